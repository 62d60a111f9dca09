/*
 * Holds shared keys, the external-storage recording folder and fixed geometry values for local and
 * remote video. getRecordPath builds the same folder path as VIDEO_RECORDER_PATH and creates the
 * directory when it is needed.
 */
package com.lansalix.video.Util;

import android.os.Environment;

import java.io.File;

public class Constants {
    public static final String VIDEO_ABLE_KEY = "video_able_key";
    public static final String LOGIN_PARAM_KEY = "login_param_key";

    public static final String VIDEO_RECORDER_PATH = Environment.getExternalStorageDirectory() + "/lianmai/";

    public static String getRecordPath() {
        String path = Environment.getExternalStorageDirectory() + "/lianmai/";
        File file = new File(path);
        // The path is returned even if mkdir fails, and mkdir creates only the final folder, not
        // any missing parent folders.
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    public static final int VIDEO_LOCAL_X_CONNECTED = 0;
    public static final int VIDEO_LOCAL_Y_CONNECTED = 0;
    public static final int VIDEO_LOCAL_WIDTH_CONNECTED = 100;
    public static final int VIDEO_LOCAL_HEIGHT_CONNECTED = 100;
    public static final int VIDEO_REMOTE_X = 0;
    public static final int VIDEO_REMOTE_Y = 70;
    public static final int VIDEO_REMOTE_WIDTH = 30;
    public static final int VIDEO_REMOTE_HEIGHT = 30;

}
