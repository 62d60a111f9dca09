/*
 * Builds timestamp strings for file names and debounces clicks through one shared static
 * timestamp.
 */
package com.lansalix.video.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static String getTimeName() {
        SimpleDateFormat timeForName = new SimpleDateFormat("MM_dd_HH_mm_ss");
        String timeName;

        timeName = timeForName.format(new Date());

        return timeName;
    }


    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Calls within 2000 ms of the last accepted click return true and leave the timestamp
        // unchanged.
        if (time - lastClickTime < 2000){
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
