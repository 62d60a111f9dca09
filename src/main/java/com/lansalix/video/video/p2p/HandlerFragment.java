/*
 * Call-control panel that inflates switches, check boxes and buttons and turns each user action
 * into a call on the host activity. The host must implement OnHandlerFragmentInteractionListener.
 * onAttach captures that listener. onCreateView binds the views, registers this fragment as their
 * click and checked-change handler, tells the listener the view exists and starts the call timer.
 * Handlers dispatch by view id, and the record, remote-audio and snapshot actions pass the trimmed
 * remote name label as their target. initPresent creates a HandlerFragmentPresentImp with this
 * fragment registered as its event sink.
 */
package com.lansalix.video.video.p2p;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lansalix.video.R;
import com.lansalix.video.video.base.BaseFragment;
import com.lansalix.video.video.base.BaseFragmentPresent;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.util.List;

public class HandlerFragment extends BaseFragment  implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, HandlerFragmentPresentImp.P2PHandlerFragmentEvents {
    /**
     * Set in onAttach and cleared in onDetach. The handlers dereference it without a null check,
     * so they assume the fragment is attached.
     */
    private OnHandlerFragmentInteractionListener mListener;

    private CheckBox audioAbleCb;
    private CheckBox audioRmCb;

    private CheckBox  videoAbleCb ;
    private CheckBox recorderCb ;
    private ImageButton snapshotCb;


    private LinearLayout roomLl;
    private LinearLayout nameLl;
    private CheckBox camera_audio_cb;


    /**
     * LinearLayouts used as buttons. closeBtn and cameraSwitchBtn get this fragment as their click
     * listener; camera_audio_btn gets none in onCreateView.
     */
    private LinearLayout closeBtn, cameraSwitchBtn, camera_audio_btn;


    TextView roomTv;
    private TextView localNameTv, remoteNameTv;

    private Switch renderSwitchBtn, beautySwitchBtn;

    private TextView textView2;
    private Chronometer video_time_tv;
    /**
     * Created in initPresent, which also registers this fragment to receive its
     * P2PHandlerFragmentEvents.
     */
    private  HandlerFragmentPresentImp handlerFragmentPresentImp = null;

    /**
     * Binds every control from the inflated layout. It must run before the listeners are attached
     * in onCreateView, because each field is null until then.
     */
    private void init(View view) {
        roomTv = (TextView) view.findViewById(R.id.roomTv);
        roomLl = (LinearLayout) view.findViewById(R.id.room_ll);

        localNameTv  = (TextView) view.findViewById(R.id.local_nameTv);
        nameLl = (LinearLayout) view.findViewById(R.id.name_ll);
        remoteNameTv  = (TextView) view.findViewById(R.id.remote_nameTv);
        //cameraswitch
        cameraSwitchBtn = (LinearLayout) view.findViewById(R.id.camera_switch_btn);
        video_time_tv = (Chronometer) view.findViewById(R.id.video_time_tv);

        //camera stop
        closeBtn = (LinearLayout) view.findViewById(R.id.camera_stop_btn);

        //camera audio
        camera_audio_btn = (LinearLayout) view.findViewById(R.id.camera_audio_btn);

        //render
        renderSwitchBtn= (Switch) view.findViewById(R.id.render_switch_btn);
        beautySwitchBtn = (Switch)view.findViewById(R.id.beauty_switch_btn);
        textView2 = (TextView) view.findViewById(R.id.textView2);

        audioAbleCb = (CheckBox) view.findViewById(R.id.audio_able_cb);
        videoAbleCb = (CheckBox) view.findViewById(R.id.video_able_cb);
        recorderCb = (CheckBox) view.findViewById(R.id.recorder_cb);
        camera_audio_cb = (CheckBox) view.findViewById(R.id.camera_audio_cb);


        snapshotCb = (ImageButton) view.findViewById(R.id.snapshot_cb);
        audioRmCb = (CheckBox) view.findViewById(R.id.audio_rm_cb);
    }


    public HandlerFragment() {
    }

    /**
     * Attaches an empty argument bundle, so getArguments() returns non-null for fragments built
     * here.
     */
    public static HandlerFragment newInstance() {
        HandlerFragment fragment = new HandlerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        NBMLogCat.debug(" onConfigurationChanged " + "HandlerFragment onConfigurationChanged" );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NBMLogCat.debug(" onConfigurationChanged " + "onConfigurationChanged onConfigurationChanged");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_handler, container, false);

        init(view);

        cameraSwitchBtn.setOnClickListener(this);

        closeBtn.setOnClickListener(this);

        renderSwitchBtn.setOnCheckedChangeListener(this);
        beautySwitchBtn.setOnCheckedChangeListener(this);

        videoAbleCb.setOnCheckedChangeListener(this);
        audioAbleCb.setOnCheckedChangeListener(this);
        recorderCb.setOnCheckedChangeListener(this);

        camera_audio_cb.setOnCheckedChangeListener(this);

        snapshotCb.setOnClickListener(this);
        audioRmCb.setOnCheckedChangeListener(this);



        // Called only after all listeners are wired, so the host can set names or state on the
        // controls during this call. It relies on onAttach having already set mListener.
        mListener.onFramgmentViewCreated();
        // The timer runs from here until onDestroy stops it.
        video_time_tv.start();
        return view;
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        video_time_tv.stop();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException at attach time if the host lacks the listener, instead of
        // failing on the first user action.
        if (context instanceof OnHandlerFragmentInteractionListener) {
            mListener = (OnHandlerFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Dispatches by view id, and ids not listed are ignored. Both camera_audio_cb and
        // video_able_cb call onVideoChecked with the new state.
        int id = compoundButton.getId();
        if(id == R.id.render_switch_btn){
            mListener.onSwitchRender(b);
        }else if (id == R.id.beauty_switch_btn){
            mListener.onBeautySwitch(b);
        }else if (id == R.id.audio_able_cb){
            mListener.onAudioChecked(b);
        }else if (id == R.id.camera_audio_cb){
            mListener.onVideoChecked(b);
        } else if (id == R.id.video_able_cb){
            mListener.onVideoChecked(b);
        }else if (id == R.id.recorder_cb){
            // The target is the remote name currently shown, trimmed. A blank label yields an
            // empty string.
            mListener.onRecordChecked(remoteNameTv.getText().toString().trim(), b);
        }
        else if (id == R.id.audio_rm_cb){
            mListener.onRemotAudioChecked(remoteNameTv.getText().toString().trim(), b);
        }
    }

    @Override
    public void setSepctrumLevel(int level) {

    }
    @Override
    public void onClick(View view) {
        // camera_stop_btn calls goBack, and camera_switch_btn always passes true to
        // onCameraChecked. camera_audio_btn has an empty branch.
        int id = view.getId();
        if(id == R.id.camera_stop_btn){
            mListener.goBack();
        }else if(id == R.id.camera_switch_btn){
            mListener.onCameraChecked(true);
        }else if(id == R.id.camera_audio_btn){

        }else if (id == R.id.snapshot_cb){
            // Uses the same trimmed remote-name label as the record and remote-audio toggles.
            mListener.onSnapshotClick(remoteNameTv.getText().toString().trim());
        }
    }

    /**
     * These setters use views bound in init, so they work only after onCreateView, for example
     * from onFramgmentViewCreated.
     */
    public void setRoomName(String room) {
        roomTv.setText(room);
    }
    public void setLocalUserName(String name){localNameTv.setText(name);}
    public void setRemoteUserName(String name){remoteNameTv.setText(name);}
    /**
     * Contract for the host activity. Each control action above maps to one of these methods, and
     * onFUPropSelected comes from the prop dialog.
     */
    public interface OnHandlerFragmentInteractionListener {
        void onSwitchRender(boolean b);

        void onBeautySwitch(boolean b);

        void onFUChecked(boolean b);

        void onFUPropSelected(int i);

        void  onFramgmentViewCreated();

        void  onCameraChecked(boolean b);

        void onAudioChecked(boolean b);

        void onVideoChecked(boolean b);

        void goBack();

        void onRecordChecked(String name,boolean b);

        void onSnapshotClick(String name);

        void onScreenShare(boolean b);

        void onRemotAudioChecked(String name,boolean b);
    }
    /**
     * Shows a single-choice dialog built from the FUPropList resource array, with -1 meaning no
     * item is preselected. The dialog is not cancelable, so choosing an item is the only way to
     * close it. The choice passes the item's index to onFUPropSelected and then dismisses the
     * dialog.
     */
    public void showPropListView(List<String> list) {
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(R.array.FUPropList, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mListener.onFUPropSelected(i);
                        dialogInterface.dismiss();
                    }
                }).setTitle("请选择贴图").create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected BaseFragmentPresent initPresent() {
        // The fragment is registered before the presenter is returned, so the presenter already
        // has its event sink when the caller receives it.
        handlerFragmentPresentImp = new HandlerFragmentPresentImp();
        handlerFragmentPresentImp.setP2PHandlerFragmentEvents(this);
        return handlerFragmentPresentImp;
    }
}
