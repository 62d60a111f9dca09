package com.dorlarex.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the phone's camera app (not app code): answers the photo request that the app
 * started (ACTION_IMAGE_CAPTURE, as MeOnCameraInterceptListener asks) with a JPEG picture written
 * to the request's output, as the camera app does when the user takes a photo.
 */
object StandInCamera {
    fun takePhoto(activity: Activity, color: Int = Color.rgb(0x3E, 0x7C, 0x5A)) {
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult
            ?: throw IllegalStateException("the app has not asked the camera for a photo")
        check(request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { "not a camera request: ${request.intent}" }
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            ?: throw IllegalStateException("the camera request names no output")
        // Every photo is one plain colour at 640 by 480, whatever the request asks.
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        activity.contentResolver.openOutputStream(output)!!.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }
}
