/*
 * The contract the login screen relies on: name and stream validation, building a LoginParam for a
 * default or given VideoType, and requesting permissions for an Activity.
 */
package com.lansalix.video.login;

import android.app.Activity;

public interface LoginPresenter {
    boolean validRoomName(String roomName);

    boolean validUserName(String name);

    boolean validCallSteam();

    boolean validReceiveStream();

    void initLoginParam(String roomName, String userName, boolean publishVideo, boolean receiveVideo);

    void initLoginParam(String roomName, String userName, boolean publishVideo, boolean receiveVideo, VideoType type);

    void getPermission(Activity activity);

}
