/*
 * Holds one process-wide MediaProjection in a public static field that any code can set or read.
 */
package com.sohu.jch.rloud.util;

import android.media.projection.MediaProjection;

public class ScreenUtil {
	public static MediaProjection mediaProjection;
}
