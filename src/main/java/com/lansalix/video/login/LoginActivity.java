/*
 * The login screen: it collects a user name, a room name and publish and receive checkbox choices,
 * and hands the checks and the setup work to a LoginPresenter. onCreate loads default preference
 * values, builds a LoginPresenterImp from the shared preferences, the application context and this
 * activity as its LoginView, and finds the input views. Each onResume asks the presenter for
 * permissions again. joinRoom runs the validation chain and then calls one of the two
 * initLoginParam overloads. login, the LoginView callback, packs the resulting LoginParam into an
 * Intent and starts NBMVideoActivity.
 */
package com.lansalix.video.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalix.video.R;
import com.lansalix.video.bean.LoginParam;
import com.lansalix.video.video.p2p.NBMVideoActivity;

public class LoginActivity extends AppCompatActivity implements LoginView, CompoundButton.OnCheckedChangeListener {

    private EditText mUserName;
    private EditText mRoomName;
    private CheckBox mPublishCb;
    private CheckBox mReceiveCb;
    private TextView mShowTextView;
    private TextView mBottomShowText;
    private Context mContext;
    private String TAG = "LoginActivity";


    private LoginPresenter presenter;
    private SharedPreferences mSharedPreferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mContext = this;
        // With readAgain set to false, the defaults from R.xml.preferences are applied only once,
        // so values the user has already saved are not overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The presenter is given the preferences loaded just above, so this line must stay after
        // them.
        presenter = new LoginPresenterImp(mSharedPreferences, getApplicationContext(), this);
        mUserName = (EditText) findViewById(R.id.username);
        mRoomName = (EditText) findViewById(R.id.roomname);
        mPublishCb = (CheckBox) findViewById(R.id.publish_cb);
        mReceiveCb = (CheckBox) findViewById(R.id.receive_cb);
        mShowTextView = (TextView) findViewById(R.id.id_show_text);
        mBottomShowText = (TextView) findViewById(R.id.id_showInfo_text);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not just the first, so the permission request repeats
        // whenever the screen comes back into view.
        presenter.getPermission(this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    /**
     * The LoginParam is stored as a Parcelable under "login_param_key". The receiving activity has
     * to read that same key, and LoginParam's CREATOR rebuilds the object there.
     */
    @Override
    public void login(LoginParam loginParam, VideoType videoType) {
        Intent intent;
        intent = new Intent(this, NBMVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("login_param_key", loginParam);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void showValidateUrlDialog(String url, CharSequence message) {
        // The dialog cannot be cancelled, so only the OK button closes it. The message is used as
        // the title and the url as the body.
        new AlertDialog.Builder(this).setTitle(message).setMessage(url)
                .setCancelable(false)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create().show();
    }


    /**
     * setError marks the field with the given text; the presenter's validation presumably routes
     * its messages here.
     */
    public void nameError(String error) {
        mUserName.setError(error);
    }

    public void roomError(String error) {
        mRoomName.setError(error);
    }

    /**
     * && short-circuits, so the room name is not validated when the user name fails. The stream
     * checks then return early on failure without launching anything. The clicked view's id picks
     * the overload: R.id.button uses the four-argument form, R.id.buttonM adds VideoType.MULTYPLE,
     * and any other id does nothing.
     */
    public void joinRoom(View view) {
        String userName = mUserName.getText().toString();
        String roomName = mRoomName.getText().toString();
        if (presenter.validUserName(userName) && presenter.validRoomName(roomName)) {
            if (!presenter.validReceiveStream()) {
                return;
            }
            if (!presenter.validCallSteam()) {
                return;
            }
            switch (view.getId()) {
                case R.id.button:
                    presenter.initLoginParam(roomName, userName, mPublishCb.isChecked(), mReceiveCb.isChecked());
                    break;
                case R.id.buttonM:
                    presenter.initLoginParam(roomName, userName, mPublishCb.isChecked(), mReceiveCb.isChecked(), VideoType.MULTYPLE);
                    break;
            }
        }
    }


    public void showToast(String content) {
        // An exception from building or showing the toast is printed and swallowed, so a failed
        // toast never interrupts the caller.
        try {
            Toast toast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            default:
                break;
        }
    }
}
