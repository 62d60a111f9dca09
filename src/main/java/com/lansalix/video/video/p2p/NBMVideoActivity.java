/*
 * Runs a two-view WebRTC call screen whose video, audio and screen-share actions are carried out
 * by a presenter. onCreate loads the layout, caches the views and checks RECORD_AUDIO and CAMERA.
 * When both are granted, init() adds the HandlerFragment control panel, binds both renderers to
 * one EGL context and enters full-screen mode. That happens straight away or after the permission
 * result. initPresent, the base-class hook, builds the LoginParam from intent extras or
 * preferences and creates the presenter. The presenter calls back through the NBMVideoView methods
 * to attach streams and toggle renderers, and the fragment's toggles are forwarded to the
 * presenter.
 */
package com.lansalix.video.video.p2p;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lansalix.video.R;
import com.lansalix.video.Util.Constants;
import com.lansalix.video.Util.FinalVideoLayout;
import com.lansalix.video.bean.LoginParam;
import com.lansalix.video.video.OrientationManager;
import com.lansalix.video.video.base.BaseFragmentEvents;
import com.lansalix.video.video.base.BaseFragmentPresent;
import com.lansalix.video.video.base.BasePresent;
import com.lansalix.video.video.base.NBMBaseVideoActivity;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.view.PercentFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class NBMVideoActivity extends NBMBaseVideoActivity implements NBMVideoView, HandlerFragment.OnHandlerFragmentInteractionListener, OrientationManager.OnOrientationListener, BaseFragmentEvents {

    /**
     * Only activity results carrying this code are handled in onActivityResult; all others return
     * right after super.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "NBMVideoActivity";
    /**
     * Written together with the code below by onActivityResult; being static, both outlive this
     * activity instance.
     */
    private static Intent mediaProjectionPermissionResultData;
    private static int mediaProjectionPermissionResultCode;
    /**
     * Created in initPresent. Its context is shared by both renderers and the presenter, and it is
     * released in onDestroy only after the two renderers.
     */
    private EglBase rootEglBase;
    private SurfaceViewRenderer smallRender;
    /**
     * Keyed by the id passed to addView; a repeated id overwrites the earlier entry.
     */
    private Map<String, SurfaceViewRenderer> _videoViews = new HashMap<>();
    /**
     * Holds each ProxyVideoSink under its stream id so the sink stays referenced after addView
     * returns.
     */
    private Map<String, ProxyVideoSink> _sinks = new HashMap<>();
    /**
     * Grows by one MemberBean on every addView call, so a repeated id adds a second entry here
     * while the maps above keep one.
     */
    private List<MemberBean> _infos = new ArrayList<>();
    private VideoPresenter presenter;
    private RelativeLayout activityVideo;
    private SurfaceViewRenderer bigRender;
    private PercentFrameLayout smallVideoLayout;
    private PercentFrameLayout bigVideoLayout;
    private ProgressBar bigVideoProgress;
    private ImageView snImage;
    private FinalVideoLayout oriView;
    private FrameLayout handleFrame;
    private int roomImage;
    /**
     * Created in onCreate; clearDialog cancels and empties it on every onStop.
     */
    private ArrayList<DialogInterface> dialogs;
    private OrientationManager orientationManager;
    /**
     * Set true by setFullScreenMode and false by setLiteScreenMode. While true, onKeyDown consumes
     * Back and setSystemUiImmersive hides the system bars.
     */
    private boolean isFullScreen;
    /**
     * True between onResume and onPause.
     */
    private boolean forground;
    /**
     * Created only in init(), so the room, peer-name and prop-list updates below require the
     * permissions to have been granted first.
     */
    private HandlerFragment handlerFragment;
    /**
     * The order matters: checkPermission and onRequestPermissionsResult read index 0 as the audio
     * result and index 1 as the camera result.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private void startRequestPermission() {
        // Request code 1021 is the value onRequestPermissionsResult filters on.
        ActivityCompat.requestPermissions(NBMVideoActivity.this, permissions, 1021);
    }

    /**
     * Checks both permissions against the application context. If both are already granted, init
     * runs synchronously inside onCreate; otherwise init is deferred to the permission result.
     */
    private void checkPermission() {

        int hasRecordPerm = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[0]);
        int hasCapPerm = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[1]);
        if (hasRecordPerm == PackageManager.PERMISSION_GRANTED
                && hasCapPerm == PackageManager.PERMISSION_GRANTED) {
            init();
        } else {
            startRequestPermission();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1021 matches the request code used in startRequestPermission. Both results, RECORD_AUDIO
        // and CAMERA, decide between finishing with a toast and calling init().
        if (requestCode == 1021) {
            // Denying either permission finishes the activity before init, leaving
            // orientationManager null; that is why onResume and onStop null-check it.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                    || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,"获取权限失败",Toast.LENGTH_LONG).show();
                finish();
                return;
            } else {
                init();
            }
        }
    }

    /**
     * Must run after setContentView and before checkPermission, because init uses bigRender,
     * smallRender and oriView.
     */
    private void setView() {

        smallRender = (SurfaceViewRenderer) findViewById(R.id.small_video_view);
        smallVideoLayout = (PercentFrameLayout) findViewById(R.id.small_video_layout);
        bigRender = (SurfaceViewRenderer) findViewById(R.id.big_video_view);
        bigVideoProgress = (ProgressBar) findViewById(R.id.big_video_progress);
        bigVideoLayout = (PercentFrameLayout) findViewById(R.id.big_video_layout);
        handleFrame = (FrameLayout) findViewById(R.id.handle_frame);
        activityVideo = (RelativeLayout) findViewById(R.id.activity_video);
        oriView = (FinalVideoLayout) findViewById(R.id.ori_view);
        snImage = (ImageView) findViewById(R.id.sn_image);


    }

    /**
     * Assigned only in initLoginParam, so the bitrate, fps and resolution helpers below work only
     * when called after that assignment.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * setDefaultValues with readAgain false writes the defaults from R.xml.preferences only if
     * they were never applied, so user changes survive. Each boolean falls back to its string
     * resource through Boolean.valueOf, which yields false for anything but "true", ignoring case.
     */
    public LoginParam initLoginParam(String roomName, String userName, String roomUrl, Context context) {

        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        LoginParam loginParams = new LoginParam();
        //房间名称
        loginParams.setRoomName(roomName);
        //用户名称
        loginParams.setUserName(userName);


        loginParams.setVideoAble(mSharedPreferences.getBoolean((context.getString(R.string.pref_videoreceive_key)), Boolean.valueOf(context.getString(R.string.pref_videoreceive_default))));
        loginParams.setAudioAble(mSharedPreferences.getBoolean((context.getString(R.string.pref_audioreceive_key)), Boolean.valueOf(context.getString(R.string.pref_audioreceive_default))));

        //服务器地址
        loginParams.setUrl(roomUrl);
        loginParams.setVideoCallEnable(mSharedPreferences.getBoolean(context.getString(R.string.pref_videocall_key), Boolean.valueOf(context.getString(R.string.pref_videocall_default))));
        loginParams.setAudioCallEnable(mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key), Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));

        NBMLogCat.debug("jch audio 1: "+mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key), Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));
        //视频编解码格式
        String videoCodec = mSharedPreferences.getString((context.getString(R.string.pref_videocodec_key)), context.getString(R.string.pref_videocodec_default));
        loginParams.setVideoCodec(videoCodec);
        //音频编解码格式
        String audioCodec = mSharedPreferences.getString(context.getString(R.string.pref_audiocodec_key), context.getString(R.string.pref_audiocodec_default));
        loginParams.setAudioCodec(audioCodec);

        //是硬编码
        boolean hwCodec = mSharedPreferences.getBoolean(context.getString(R.string.pref_hwcodec_key), Boolean.valueOf(context.getString(R.string.pref_hwcodec_default)));
        loginParams.setHwCodec(hwCodec);

        //捕获表面
        boolean captureToTexture = mSharedPreferences.getBoolean(context.getString(R.string.pref_capturequalityslider_key), Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default)));
        loginParams.setCaptureToTexture(captureToTexture);

        //关闭内部处理
        boolean noAudioProcessing = mSharedPreferences.getBoolean(context.getString(R.string.pref_noaudioprocessing_key), Boolean.valueOf(context.getString(R.string.pref_noaudioprocessing_default)));
        loginParams.setNoAudioProcessing(noAudioProcessing);

        boolean aecDump = mSharedPreferences.getBoolean(context.getString(R.string.pref_aecdump_key), Boolean.valueOf(context.getString(R.string.pref_aecdump_default)));
        loginParams.setAecDump(aecDump);

        boolean useOpenSLES = mSharedPreferences.getBoolean(context.getString(R.string.pref_opensles_key), Boolean.valueOf(context.getString(R.string.pref_opensles_default)));
        loginParams.setUseOpenSLES(useOpenSLES);

        boolean disableBuiltInAEC = mSharedPreferences.getBoolean(context.getString(R.string.pref_disable_built_in_aec_key), Boolean.valueOf(context.getString(R.string.pref_disable_built_in_aec_default)));
        loginParams.setDisableBuiltInAEC(disableBuiltInAEC);

        // The width and height set here are overwritten in initPresent with the display size, so
        // this result does not reach the presenter.
        initVideoResolution(loginParams);

        initCameraFps(loginParams);
        boolean captureQualitySlider = mSharedPreferences.getBoolean(context.getString(R.string.pref_capturequalityslider_key), Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default)));
        loginParams.setCaptureQualitySlider(captureQualitySlider);

        initStartVideoBitrate(loginParams);
        initMaxVideoBitrate(loginParams);

        initStartAudioBitrate(loginParams);

        boolean displayhud = mSharedPreferences.getBoolean(context.getString(R.string.pref_displayhud_key), Boolean.valueOf(context.getString(R.string.pref_displayhud_default)));
        loginParams.setDisplayHud(displayhud);
        boolean tracing = mSharedPreferences.getBoolean(context.getString(R.string.pref_tracing_key), Boolean.valueOf(context.getString(R.string.pref_tracing_default)));
        loginParams.setTracing(tracing);

        // Publishing and receiving video are forced on whatever the preferences hold.
        loginParams.setPublishVideo(true);
        loginParams.setReceiveVideo(true);


        return loginParams;
    }

    /**
     * The selector preference decides. While it equals its default string, 30 is used. Otherwise
     * the separate value key is parsed, e.g. a stored "64" gives 64. A non-numeric value throws
     * NumberFormatException out of initLoginParam.
     */
    private void initStartAudioBitrate(LoginParam loginParams) {
        String videoStartBitrateDefaultValue = getString(R.string.pref_startaudiobitrate_default);
        String videoStartBitrate = mSharedPreferences.getString(getString(R.string.pref_startaudiobitrate_key), videoStartBitrateDefaultValue);

        int audioIniateBrateValue = 30;
        if (!videoStartBitrate.equals(videoStartBitrateDefaultValue)) {

            String startVideoBitrate =
                    mSharedPreferences.getString(getString(R.string.pref_startaudiobitratevalue_key), getString(R.string.pref_startaudiobitratevalue_default));
            audioIniateBrateValue = Integer.parseInt(startVideoBitrate);
        }

        loginParams.setAudioStartBitrate(audioIniateBrateValue);
    }

    /**
     * The max-bitrate selector decides: when it still holds its default, 500 is used; otherwise
     * the value key is parsed.
     */
    private void initMaxVideoBitrate(LoginParam loginParams) {
        String videoStartBitrateDefaultValue = getString(R.string.pref_maxvideobitrate_default);
        String videoStartBitrate = mSharedPreferences.getString(getString(R.string.pref_maxvideobitrate_key), videoStartBitrateDefaultValue);

        int videomaxBrateValue = 500;
        if (!videoStartBitrate.equals(videoStartBitrateDefaultValue)) {
            String startVideoBitrate =
                    mSharedPreferences.getString(getString(R.string.pref_maxvideobitratevalue_key), getString(R.string.pref_maxvideobitratevalue_default));
            // Same rule as the start bitrates: a non-numeric value throws NumberFormatException,
            // since nothing here catches it.
            videomaxBrateValue = Integer.parseInt(startVideoBitrate);
        }

        loginParams.setVideoMaxBitrate(videomaxBrateValue);

    }

    /**
     * Same selector-then-value rule as initStartAudioBitrate, with 480 as the fallback while the
     * selector holds its default.
     */
    private void initStartVideoBitrate(LoginParam loginParams) {
        String videoStartBitrateDefaultValue = getString(R.string.pref_startvideobitrate_default);
        String videoStartBitrate = mSharedPreferences.getString(getString(R.string.pref_startvideobitrate_key), videoStartBitrateDefaultValue);

        int videoBrateValue = 480;
        if (!videoStartBitrate.equals(videoStartBitrateDefaultValue)) {
            String startVideoBitrate =
                    mSharedPreferences.getString(getString(R.string.pref_startvideobitratevalue_key), getString(R.string.pref_startvideobitratevalue_default));
            videoBrateValue = Integer.parseInt(startVideoBitrate);
        }

        loginParams.setVideoStartBitrate(videoBrateValue);
    }

    /**
     * Non-default entries lose their last four characters before parsing, e.g. "30 fps" becomes
     * "30 " and then, after trim, 30. An entry shorter than four characters throws
     * StringIndexOutOfBoundsException. A non-numeric rest throws NumberFormatException.
     */
    private void initCameraFps(LoginParam loginParams) {
        String frameRates = mSharedPreferences.getString(getString(R.string.pref_fps_key), getString(R.string.pref_fps_default));

        int camerFps = 15;
        if (!frameRates.equals(getString(R.string.pref_fps_default))) {

            String fps = frameRates.substring(0, frameRates.length() - 4).trim();
            camerFps = Integer.valueOf(fps);
        }
        loginParams.setCamerFps(camerFps);
    }

    private void initVideoResolution(LoginParam loginParams) {
        String resolutionDefault = getString(R.string.pref_resolution_default);
        String resolution = mSharedPreferences.getString(getString(R.string.pref_resolution_key), resolutionDefault);
        // Splits on runs of spaces and 'x', so "1280 x 720" yields ["1280", "720"] and sets
        // 1280x720. Any other part count keeps 640x480.
        final String[] dimensions = resolution.split("[ x]+");
        int videoWidth = 640;
        int videoHeight = 480;
        if (dimensions.length == 2) {
            try {
                // If the width parses but the height does not, the parsed width is kept with a
                // height of 480 and the error is only logged.
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                NBMLogCat.error("Wrong video resolution setting: " + resolution);
            }
        }

        loginParams.setVideoWidth(videoWidth);
        loginParams.setVideoHeight(videoHeight);
    }

    /**
     * The order is layout, dialog list, view lookup, then the permission check, because the check
     * may call init synchronously and init needs the cached views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBMLogCat.debug("--onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        NBMLogCat.debug("NBMVideoActivity onConfigurationChanged onCreate");

        dialogs = new ArrayList<>();
        setView();
        checkPermission();


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NBMLogCat.debug("NBMVideoActivity onConfigurationChanged onConfigurationChanged");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }


    /**
     * Registers the listener and enables sensing before super.onResume; orientationManager stays
     * null until init has run.
     */
    @Override
    protected void onResume() {

        if (orientationManager != null) {
            orientationManager.setOnOrientationListener(this);
            orientationManager.enable();
        }

        super.onResume();

        NBMLogCat.debug("NBMVideoActivity.onResume: ");
        forground = true;
    }

    @Override
    protected void onStart() {
        NBMLogCat.debug("--onStart");
        super.onStart();

    }

    @Override
    protected void onPause() {
        NBMLogCat.debug("NBMVideoActivity.onPause: ");

        forground = false;

        super.onPause();
    }

    /**
     * Cancels tracked dialogs and stops orientation sensing so no side changes arrive while
     * stopped.
     */
    @Override
    protected void onStop() {
        NBMLogCat.debug("--onStop");
        clearDialog();
        // not created when the permissions were denied
        if (orientationManager != null) {
            orientationManager.disable();
            orientationManager.setOnOrientationListener(null);
        }

        super.onStop();
    }

    /**
     * The renderers are released before rootEglBase, whose context they were initialised with.
     */
    @Override
    protected void onDestroy() {
        NBMLogCat.debug("--onDestroy");


        super.onDestroy();

        if (orientationManager != null) {
            orientationManager.setOnOrientationListener(null);
            orientationManager = null;
        }
        bigRender.release();
        smallRender.release();
        NBMLogCat.debug("---destory");

        rootEglBase.release();
    }

    /**
     * While full screen, Back is reported as handled, so it never reaches the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullScreen) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * setClassLoader lets getParcelable rebuild the app's LoginParam class. Without a parcelable
     * under LOGIN_PARAM_KEY, the room, user and URL strings are combined with the stored
     * preferences instead.
     */
    @Override
    protected BasePresent initPresent() {
        rootEglBase = EglBase.create();
        Bundle extras = getIntent().getExtras();
        extras.setClassLoader(getClassLoader());

        // The sign-in screen hands a whole LoginParam; the call screens name the room, user and URL.
        loginParam = extras.getParcelable(Constants.LOGIN_PARAM_KEY);
        if (loginParam == null) {
            String roomName = getIntent().getStringExtra("roomName");
            String userName = getIntent().getStringExtra("userName");
            String roomUrl = getIntent().getStringExtra("roomUrl");
            loginParam = initLoginParam(roomName, userName, roomUrl, this);
        }

        // Reports the display size in the current orientation, e.g. a portrait 1080x1920 screen
        // sets width 1080 and height 1920, replacing whatever the intent or preferences gave.
        WindowManager mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int mWindowWidth = mWindowManager.getDefaultDisplay().getWidth();
        int mWindowHeight = mWindowManager.getDefaultDisplay().getHeight();
        loginParam.setVideoWidth(mWindowWidth);
        loginParam.setVideoHeight(mWindowHeight);
        // Both the EGL context and the whole EglBase are passed, and the activity serves as the
        // presenter's view.
        presenter = new VideoPresenterImp(this, getApplicationContext(), rootEglBase.getEglBaseContext(), loginParam,this,0,rootEglBase);
        return presenter;
    }


    /**
     * commit() only schedules the fragment add, so handlerFragment has no view yet when this
     * returns. The renderers are initialised before any sink targets them, and the current device
     * side is applied at once.
     */
    private void init() {

        handlerFragment = HandlerFragment.newInstance();
        FragmentTransaction fragmentfoo = getSupportFragmentManager().beginTransaction();
        fragmentfoo.add(R.id.handle_frame, handlerFragment).commit();
        initRender();
        orientationManager = new OrientationManager(getApplicationContext());
        orientationManager.setOnOrientationListener(this);
        OrientationManager.Side currentSide = orientationManager.getCurrentSide();
        // Also calls presenter.changeCameraOrientation, so the presenter must already exist.
        setFullScreenMode(currentSide);
    }

    private LoginParam loginParam;


    /**
     * Both renderers use rootEglBase's context; their callbacks only log the first frame, and
     * resolution changes are ignored.
     */
    private void initRender() {
        bigRender.init(rootEglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                NBMLogCat.debug("big on first frame renderer");

            }

            @Override
            public void onFrameResolutionChanged(int i, int i1, int i2) {

            }
        });

        smallRender.init(rootEglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
                NBMLogCat.debug("small on first frame renderer");

            }

            @Override
            public void onFrameResolutionChanged(int i, int i1, int i2) {

            }
        });
    }


    /**
     * setPosition takes x, y, width and height as percentages. When the small view is hidden, the
     * big view fills the screen, e.g. a local-only call gives (0, 0, 100, 100). When it is
     * visible, the small view fills the screen and the big one becomes a 30% inset in the
     * top-right corner.
     */
    @Override
    public void updateVideoView() {


        RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        if (smallRender.getVisibility() != View.VISIBLE) {//only local has render while producting
            Log.e(TAG, "updateVideoView");
            bigVideoLayout.setPosition(0, 0, 100, 100);
        } else {
            // Makes the inset's surface draw above the full-screen one, since both are
            // SurfaceViews.
            bigRender.setZOrderMediaOverlay(true);
            bigVideoLayout.setPosition(70, 0, 30, 30);
        }
        bigRender.setScalingType(scalingType);
        bigRender.setMirror(false);


        bigRender.invalidate();
        bigRender.requestLayout();

        if (smallRender.getVisibility() != View.VISIBLE) {//only local has render while producting
            smallRender.setZOrderMediaOverlay(true);
            // The hidden small view is parked as a 30% inset in the lower-left corner, ready for
            // when it becomes visible again.
            smallVideoLayout.setPosition(0, 70, 30, 30);
        } else {
            smallRender.setZOrderMediaOverlay(false);
            smallVideoLayout.setPosition(0, 0, 100, 100);
            // Raises the top-right inset above the full-screen small layout in the view hierarchy
            // as well.
            bigVideoLayout.bringToFront();
        }

        smallRender.setScalingType(scalingType);
        smallRender.setMirror(false);
        smallRender.invalidate();
        smallRender.requestLayout();
    }

    @Override
    public void showErrorDialog(final String title, final String msg) {
        runOnUiThread(() -> {
            Log.e(TAG, msg);
        });

    }

    /**
     * Cancels every tracked dialog, then clears the list so none is cancelled twice.
     */
    private void clearDialog() {

        for (DialogInterface dialog : dialogs) {
            dialog.cancel();
        }
        dialogs.clear();
    }

    @Override
    public void showWarnAlert(final String msg) {
        Log.w(TAG, msg);

    }

    @Override
    public void showWaitProgress() {

    }

    @Override
    public void hidWaitProgress() {

    }

    /**
     * Posts finish() to the UI thread, so it may be called from any thread.
     */
    @Override
    public void close() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NBMVideoActivity.this.finish();
            }
        });

    }

    /**
     * Local streams go to bigRender and remote ones to smallRender. Only the first video track
     * gets the sink, so an audio-only stream is recorded under its id without rendering anything.
     */
    @Override
    public void addView(String id, MediaStream stream, boolean local) {

        ProxyVideoSink sink = new ProxyVideoSink();
        if (local) {
            bigVideoLayout.setVisibility(View.VISIBLE);
            bigRender.setVisibility(View.VISIBLE);
            sink.setTarget(bigRender);
        } else {

            smallVideoLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
            sink.setTarget(smallRender);


        }


        //绑定数据流并显示
        if (stream.videoTracks.size() > 0) {
            stream.videoTracks.get(0).addSink(sink);
        }

        //维护到集合里面
        _videoViews.put(id, bigRender);
        _sinks.put(id, sink);

        _infos.add(new MemberBean(id));

        int size = _infos.size();
        for (int i = 0; i < size; i++) {
            MemberBean memberBean = _infos.get(i);
            SurfaceViewRenderer videoView = _videoViews.get(memberBean.getId());
        }


    }


    /**
     * These presenter-to-fragment updates need init to have created handlerFragment.
     */
    @Override
    public void updateRoomTv(String room) {
        handlerFragment.setRoomName(room);
    }

    @Override
    public void updateLocaPeerTv(String name) {
        handlerFragment.setLocalUserName(name);

    }

    @Override
    public void updateRemotePeerTv(String name) {
        handlerFragment.setRemoteUserName(name);
    }

    @Override
    public void showFuPropList(List<String> propList) {
        handlerFragment.showPropListView(propList);
    }

    /**
     * Joining waits for the control fragment's view, so presenter callbacks into handlerFragment
     * find its view built.
     */
    @Override
    public void onFramgmentViewCreated() {

        presenter.joinRoom();

    }

    @Override
    public void onCameraChecked(boolean cameraToggleOn) {

        // The boolean is not forwarded; each call asks the presenter to switch cameras.
        presenter.switchCamera();
    }

    @Override
    public void onScreenShare(boolean screenShareOn) {
        // Screen sharing is on when true; the choice is passed straight to the presenter.
        presenter.selectStream(screenShareOn);
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    public void onSwitchRender(boolean isReplace) {
        presenter.switchRender(isReplace);
    }

    @Override
    public void onBeautySwitch(boolean isChecked) {
        presenter.switchBeauty(isChecked);

    }

    /**
     * A scale of 1.0 requests a full-resolution bitmap of the next rendered big frame; EglRenderer
     * frame listeners fire once and are then dropped. onFrame runs on the render thread, hence the
     * UI post. The name argument is not used.
     */
    @Override
    public void onSnapshotClick(String name) {
        bigRender.addFrameListener(new EglRenderer.FrameListener() {
            @Override
            public void onFrame(final Bitmap bitmap) {

                runOnUiThread(() -> snImage.setImageBitmap(bitmap));

            }
        }, 1.0f);
    }

    @Override
    public void onRemotAudioChecked(String id, boolean checked) {
        presenter.setAudioEnable(id, checked);
    }

    /**
     * When true, the spinner is hidden and the big layout shown. When false, the spinner shows and
     * the layout turns INVISIBLE, keeping its space. The layout is then re-run.
     */
    @Override
    public void updateBigRenderer(String userName, boolean isBig) {
        Log.e(TAG, "NBMVideoActivity updateBigRenderer Renderer. for show ??:  " + isBig);
        bigRender.invalidate();
        if (isBig) {
            bigVideoProgress.setVisibility(View.GONE);
            bigVideoLayout.setVisibility(View.VISIBLE);
        } else {
            bigVideoProgress.setVisibility(View.VISIBLE);
            bigVideoLayout.setVisibility(View.INVISIBLE);
        }

        updateVideoView();

    }


    /**
     * Hides both spinner and layout; no sink is detached here, so the track may still feed
     * bigRender.
     */
    @Override
    public void removeBigRenderer(String userId) {
        Log.e(TAG, "NBMVideoActivity remove big Renderer.");
        bigVideoProgress.setVisibility(View.INVISIBLE);
        bigVideoLayout.setVisibility(View.INVISIBLE);

        updateVideoView();
    }


    /**
     * Toggling the small view's visibility switches which branch updateVideoView takes, so showing
     * it turns the big view into an inset.
     */
    @Override
    public void updateSmallRenderer(String userName, boolean isBig) {

        NBMLogCat.debug("NBMVideoActivity updateSmallRenderer Renderer. for show :  " + isBig);
        Log.e(TAG, "NBMVideoActivity updateSmallRenderer Renderer. for show :  " + isBig);


        if (isBig) {
            smallVideoLayout.setVisibility(View.VISIBLE);
            smallRender.setVisibility(View.VISIBLE);
        } else {
            smallVideoLayout.setVisibility(View.INVISIBLE);

            smallRender.setVisibility(View.INVISIBLE);
        }

        updateVideoView();

    }

    @Override
    public void removeSmallRenderer(String userId) {
        Log.e(TAG, "NBMVideoActivity remove small Renderer.");
        smallRender.setVisibility(View.INVISIBLE);
        smallVideoLayout.setVisibility(View.INVISIBLE);

        updateVideoView();

    }

    @Override
    public void onFUChecked(boolean checked) {
        presenter.fuChecked(checked);
    }

    @Override
    public void onFUPropSelected(int position) {
        presenter.playFuProp(position);
    }

    @Override
    public void onAudioChecked(boolean checked) {
        presenter.audioEnable(checked);
    }

    /**
     * checked means video off: true sets both layouts to GONE and disables video, and false shows
     * both and re-enables it. The log text marks the video stream being turned off.
     */
    @Override
    public void  onVideoChecked(boolean checked) {
        if (checked) {
            Log.e("", "关闭视频流");
        }
        bigVideoLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
        smallVideoLayout.setVisibility(!checked ? View.VISIBLE : View.GONE);
        presenter.videoEnable(!checked);
    }


    /**
     * The media-projection result and data are kept in the static fields, handed to the presenter
     * with screen capture flagged false, and the room is joined again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE)
            return;
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;

        presenter.screenEnable(false, data);
        presenter.joinRoom();
    }

    @Override
    public void onRecordChecked(String userName, boolean checked) {
        presenter.recorderEnable(userName, checked);
    }


    /**
     * Sensor changes are not acted on here; the orientation is applied in init and through
     * changeMobileOrientation.
     */
    @Override
    public void onOrientationChanged(OrientationManager.Side currentSide) {

    }

    protected void changeMobileOrientation(OrientationManager.Side currentSide) {
        setFullScreenMode(currentSide);
    }

    /**
     * Returns to portrait, drops the window full-screen flag, and with isFullScreen now false
     * restores visible system bars.
     */
    private void setLiteScreenMode() {
        isFullScreen = false;
        oriView.setFullScreen(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemUiImmersive();
    }

    /**
     * isFullScreen must be set before setSystemUiImmersive, which reads it to choose the immersive
     * flags.
     */
    public void setFullScreenMode(OrientationManager.Side orientation) {
        isFullScreen = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        oriView.setFullScreen(true);
        setPlayerScreenOrientation(orientation);
        setSystemUiImmersive();
    }

    /**
     * On KitKat and later, sticky immersive mode hides the status and navigation bars, which
     * reappear briefly on a swipe. Older versions rely on the window full-screen flag alone.
     */
    private void setSystemUiImmersive() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isFullScreen) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    /**
     * TOP and BOTTOM lock normal and reversed portrait; LEFT and RIGHT both request sensor
     * landscape, letting the sensor choose the direction. Every Exception thrown, including one
     * from a null side or presenter, is swallowed.
     */
    protected void setPlayerScreenOrientation(OrientationManager.Side orientation) {
        try {
            NBMLogCat.debug("screen orientation : " + orientation.name());
            switch (orientation) {
                case TOP:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case RIGHT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                case BOTTOM:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case LEFT:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;

            }


            // Runs after the requested orientation so the camera is told the same side the screen
            // now uses.
            presenter.changeCameraOrientation(orientation);


        } catch (java.lang.IllegalStateException e) {

        } catch (Exception e) {
        }
    }

    /**
     * A fragment presenter that arrives before initPresent has built the presenter is dropped.
     */
    @Override
    public void setPresent(BaseFragmentPresent present) {
        if (presenter == null) {
            return;
        }
        presenter.setFragmentPresent(present);
    }
}
