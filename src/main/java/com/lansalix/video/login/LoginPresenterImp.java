/*
 * Turns stored settings into a LoginParam and hands it to the view, and checks user input before a
 * session starts. initLoginParam reads each setting from SharedPreferences, with string resources
 * as keys and defaults, and fills the param directly or through the private helpers for
 * resolution, frame rate and bitrates. It passes the param to LoginView.login only if the room URL
 * passes validateUrl. The valid* methods run independently of it: each reports a failure through
 * the LoginView and returns false. All methods share the Context, SharedPreferences and LoginView
 * given to the constructor.
 */
package com.lansalix.video.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.URLUtil;

import com.lansalix.video.R;
import com.lansalix.video.bean.LoginParam;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.net.URI;

public class LoginPresenterImp implements LoginPresenter {

    /**
     * Source of the preference keys, defaults and message strings; every preference lookup
     * resolves its key through it.
     */
    private Context              context;
    private SharedPreferences    mSharedPreferences;
    /**
     * Receives every error message, dialog and the finished LoginParam; nothing here checks it for
     * null.
     */
    private LoginView            loginView;

    public LoginPresenterImp(SharedPreferences mSharedPreferences, Context context, LoginView loginView){
        this.mSharedPreferences = mSharedPreferences;
        this.context = context;
        this.loginView = loginView;
    }

    @Override public void getPermission(Activity mActivity) {

    }

    @Override
    public void initLoginParam(String roomname, String username, boolean isPublish, boolean isPlay) {
        // Callers that give no VideoType get P2P.
        initLoginParam(roomname, username, isPublish, isPlay, VideoType.P2P);
    }

    @Override
    public void initLoginParam(String roomname, String username, boolean isPublish, boolean isPlay, VideoType videoType) {

        LoginParam param = new LoginParam();
        param.setRoomName(roomname);
        param.setUserName(username);
        // Each boolean setting has its default in a string resource parsed by Boolean.valueOf, so
        // resource text other than "true" (ignoring case) gives false.
        param.setVideoAble(mSharedPreferences.getBoolean(context.getString(R.string.pref_videoreceive_key), Boolean.valueOf(context.getString(R.string.pref_videoreceive_default))));
        param.setAudioAble(mSharedPreferences.getBoolean(context.getString(R.string.pref_audioreceive_key), Boolean.valueOf(context.getString(R.string.pref_audioreceive_default))));
        // The stored address may be a path: it is read against the backend setting's room host.
        param.setUrl(URI.create(com.dorlarex.commons.BuildConfig.VIDEO_ROOM_HOST).resolve(mSharedPreferences.getString(context.getString(R.string.pref_room_server_url_key), context.getString(R.string.pref_room_server_url_default))).toString());
        param.setVideoCallEnable(mSharedPreferences.getBoolean(context.getString(R.string.pref_videocall_key), Boolean.valueOf(context.getString(R.string.pref_videocall_default))));
        param.setAudioCallEnable(mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key), Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));

        // Reads the audio-call setting a second time only for the debug log; the param is not
        // touched.
        NBMLogCat.debug("jch audio 1: "+ mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key), Boolean.valueOf(context.getString(R.string.pref_audiocall_default))));

        // Codec names are copied through as stored strings, with no check against a list of
        // codecs.
        param.setVideoCodec(mSharedPreferences.getString(context.getString(R.string.pref_videocodec_key), context.getString(R.string.pref_videocodec_default)));
        param.setAudioCodec(mSharedPreferences.getString(context.getString(R.string.pref_audiocodec_key), context.getString(R.string.pref_audiocodec_default)));
        param.setHwCodec(mSharedPreferences.getBoolean(context.getString(R.string.pref_hwcodec_key),Boolean.valueOf(context.getString(R.string.pref_hwcodec_default))));
        param.setCaptureToTexture(mSharedPreferences.getBoolean(context.getString(R.string.pref_capturequalityslider_key),Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default))));
        param.setNoAudioProcessing(mSharedPreferences.getBoolean(context.getString(R.string.pref_noaudioprocessing_key),Boolean.valueOf(context.getString(R.string.pref_noaudioprocessing_default))));
        param.setAecDump(mSharedPreferences.getBoolean(context.getString(R.string.pref_aecdump_key),Boolean.valueOf(context.getString(R.string.pref_aecdump_default))));
        param.setUseOpenSLES(mSharedPreferences.getBoolean(context.getString(R.string.pref_opensles_key),Boolean.valueOf(context.getString(R.string.pref_opensles_default))));
        param.setDisableBuiltInAEC(mSharedPreferences.getBoolean(context.getString(R.string.pref_disable_built_in_aec_key),Boolean.valueOf(context.getString(R.string.pref_disable_built_in_aec_default))));
        initVideoResolution(param);
        initCameraFps(param);
        param.setCaptureQualitySlider(mSharedPreferences.getBoolean(context.getString(R.string.pref_capturequalityslider_key),Boolean.valueOf(context.getString(R.string.pref_capturequalityslider_default))));

        // The three bitrate helpers share one scheme: a fixed fallback unless the type setting
        // differs from its default.
        initStartVideoBitrate(param);
        initMaxVideoBitrate(param);
        initStartAudioBitrate(param);

        param.setDisplayHud(mSharedPreferences.getBoolean(context.getString(R.string.pref_displayhud_key),Boolean.valueOf(context.getString(R.string.pref_displayhud_default))));
        param.setTracing(mSharedPreferences.getBoolean(context.getString(R.string.pref_tracing_key),Boolean.valueOf(context.getString(R.string.pref_tracing_default))));

        // The caller's flags decide whether this side sends and receives video, apart from the
        // stored receive settings.
        param.setPublishVideo(isPublish);
        param.setReceiveVideo(isPlay);

        // On an invalid URL, validateUrl has already shown a dialog, so the method returns and
        // login never starts.
        if (validateUrl(param.getUrl())){
            loginView.login(param, videoType);
        }
    }

    /**
     * Splits the resolution setting on runs of spaces and x's: "1280 x 720" gives "1280" and
     * "720", so 1280 by 720. A string that does not split into exactly two parts keeps the 640 by
     * 480 fallback.
     */
    private void initVideoResolution(LoginParam param) {
        String resolutionDefault = context.getString(R.string.pref_resolution_default);
        String resolution = mSharedPreferences.getString(context.getString(R.string.pref_resolution_key), resolutionDefault);
        final String[] dimensions = resolution.split("[ x]+");
        int videoWidth = 640;
        int videoHeight = 480;
        if (dimensions.length == 2) {
            try {
                videoWidth = Integer.parseInt(dimensions[0]);
                videoHeight = Integer.parseInt(dimensions[1]);
            } catch (NumberFormatException e) {
                NBMLogCat.error("Wrong video resolution setting: " + resolution);
            }
        }

        param.setVideoWidth(videoWidth);
        param.setVideoHeight(videoHeight);
    }

    /**
     * Uses 15 frames per second when the stored value equals the default string; otherwise drops
     * the last four characters and parses the rest, so "30 fps" gives "30" and then 30.
     */
    private void initCameraFps(LoginParam param){
        String fpsDefault = context.getString(R.string.pref_fps_default);
        String fps = mSharedPreferences.getString(context.getString(R.string.pref_fps_key),fpsDefault);
        int cameraFps = 15;
        if(!fps.equals(fpsDefault)){
            // A remainder that is not a number throws NumberFormatException, which nothing here
            // catches, so initLoginParam stops before login.
            cameraFps = Integer.valueOf(fps.substring(0, fps.length() - 4).trim());
        }
        param.setCamerFps(cameraFps);
    }

    /**
     * Starts video at 480 unless the type setting was changed; then the separate numeric value
     * setting is parsed, and a non-numeric value throws.
     */
    private void initStartVideoBitrate(LoginParam param) {
        int videoStartBitrate = 480;
        String bitrateTypeDefault = context.getString(R.string.pref_startvideobitrate_default);
        String bitrateType = mSharedPreferences.getString(context.getString(R.string.pref_startvideobitrate_key),bitrateTypeDefault);
        if (!bitrateType.equals(bitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(context.getString(R.string.pref_startvideobitratevalue_key), context.getString(R.string.pref_startvideobitratevalue_default));
            videoStartBitrate = Integer.parseInt(bitrateValue);
        }
        param.setVideoStartBitrate(videoStartBitrate);
    }

    private void initMaxVideoBitrate(LoginParam param) {
        // Fallback max video bitrate, used while the type setting still equals its default.
        int videoStartBitrate = 500;
        String bitrateTypeDefault = context.getString(R.string.pref_maxvideobitrate_default);
        // Only a non-default max-bitrate type makes the numeric max value preference count.
        String bitrateType = mSharedPreferences.getString(context.getString(R.string.pref_maxvideobitrate_key),bitrateTypeDefault);
        if (!bitrateType.equals(bitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(context.getString(R.string.pref_maxvideobitratevalue_key), context.getString(R.string.pref_maxvideobitratevalue_default));
            videoStartBitrate = Integer.parseInt(bitrateValue);
        }
        param.setVideoMaxBitrate(videoStartBitrate);
    }

    /**
     * Audio follows the same scheme: 30 unless the type setting differs from its default, then the
     * numeric value setting is parsed.
     */
    private void initStartAudioBitrate(LoginParam param){
        int audioStartBitrate = 30;
        String bitrateTypeDefault = context.getString(R.string.pref_startaudiobitrate_default);
        String bitrateType = mSharedPreferences.getString(context.getString(R.string.pref_startaudiobitrate_key),bitrateTypeDefault);
        if (!bitrateType.equals(bitrateTypeDefault)) {
            String bitrateValue = mSharedPreferences.getString(context.getString(R.string.pref_startaudiobitratevalue_key), context.getString(R.string.pref_startaudiobitratevalue_default));
            audioStartBitrate = Integer.parseInt(bitrateValue);
        }
        param.setAudioStartBitrate(audioStartBitrate);
    }

    /**
     * Accepts names of 1 to 16 characters; an empty or longer name is reported through nameError
     * and rejected. A null name throws from length().
     */
    @Override
    public boolean validUserName(String userName) {

        if (userName.length() == 0){
            loginView.nameError("Username cannot be empty.");
            return false;
        }

        if (userName.length() > 16) {
            loginView.nameError("Username too long.");
            return false;
        }
        return true;
    }

    /**
     * Same 1-to-16 character rule as user names, reported through roomError.
     */
    @Override
    public boolean validRoomName(String roomname) {
        if (roomname.length() == 0){
            loginView.roomError("Roomname cannot be empty.");
            return false;
        }

        if (roomname.length() > 16) {
            loginView.roomError("Roomname too long.");
            return false;
        }
        return true;
    }

    /**
     * Passes an https URL only if URLUtil also finds it valid, and passes any http URL; anything
     * else gets a dialog whose text embeds the URL, and false.
     */
    private boolean validateUrl(String url) {
        if ((URLUtil.isValidUrl(url) && URLUtil.isHttpsUrl(url)) || URLUtil.isHttpUrl(url)) {

            return true;
        }

        loginView.showValidateUrlDialog(context.getString(
                        R.string.invalid_url_text, url),context.getText(R.string.invalid_url_title));
        return false;
    }

    /**
     * Fails only when both the video and the audio receive settings are off; one enabled kind of
     * stream is enough.
     */
    @Override
    public boolean validReceiveStream() {
        boolean videoReceive = mSharedPreferences.getBoolean(context.getString(R.string.pref_videoreceive_key),Boolean.valueOf(context.getString(R.string.pref_videocall_default)));
        boolean audioReceive = mSharedPreferences.getBoolean(context.getString(R.string.pref_audioreceive_key),Boolean.valueOf(context.getString(R.string.pref_audioreceive_default)));

        if (!videoReceive && !audioReceive){
            loginView.showValidateUrlDialog("Other receive video or audio should be usable .", "No stream");
            return false;
        }
        return true;
    }

    @Override
    public boolean validCallSteam() {
        boolean videoReceive = mSharedPreferences.getBoolean(context.getString(R.string.pref_videocall_key),Boolean.valueOf(context.getString(R.string.pref_videocall_default)));
        boolean audioReceive = mSharedPreferences.getBoolean(context.getString(R.string.pref_audiocall_key),Boolean.valueOf(context.getString(R.string.pref_audiocall_default)));

        if (!videoReceive && !audioReceive){
            loginView.showValidateUrlDialog("Other call video or audio should be usable .", "No stream");
            return false;
        }
        return true;
    }
}
