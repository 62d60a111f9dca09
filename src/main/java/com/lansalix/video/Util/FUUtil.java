/*
 * Loads an asset file fully into a byte array sized by the stream's available count; the constants
 * are asset-relative paths to pass as name.
 */
package com.lansalix.video.Util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class FUUtil {
    public static final String FU_BEAUTY = "Faceunity/face_beautification.mp3";
    public static final String FU_PROP_DEER = "Faceunity/item0204.mp3";
    public static final String FU_PROP_SETUP= "Faceunity/v3.mp3";

    public static byte[] getData(Context context,String name){

        byte[] data = null;
        try {
            InputStream is = context.getAssets().open(name);
            int len = is.available();
            data = new byte[len];
            is.read(data);
            is.close();
        } catch (IOException e) {
            Log.d("io erro", e.getMessage());
            return null;
        }
        return data;
    }
}
