package com.dorlarex.commons.utils.picture

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import java.io.File

/**
 * Opens the device's camera for PictureSelector's "take a photo / record a video": the shot is
 * written to a new file of the app (shared through the app's FileProvider,
 * `<package>.fileprovider`), whose Uri PictureSelector takes as the shot (its camera path) when the camera comes back.
 * With [inAppFiles] the file is kept in the app's own pictures folder, else in its cache.
 */
class MeOnCameraInterceptListener(
    private val context: Context,
    private val inAppFiles: Boolean
) : com.luck.picture.lib.interfaces.OnCameraInterceptListener {

    override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
        val video = cameraMode == SelectMimeType.ofVideo()
        val dir = if (inAppFiles) {
            // getExternalFilesDir returns null when shared storage is unavailable; the app's
            // internal files folder then takes its place.
            context.getExternalFilesDir(if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
                ?: context.filesDir
        } else {
            context.cacheDir
        }
        // The folder may not exist yet on first use.
        dir.mkdirs()
        val file = File(dir, (if (video) "VID_" else "IMG_") + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
        // The authority must match the provider declared in the manifest, and the folder must be
        // among its paths, or getUriForFile throws.
        val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        // where PictureSelector looks for the shot when the camera's answer names no output
        SelectorProviders.getInstance().selectorConfig.cameraPath = output.toString()
        val intent = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, requestCode)
    }
}
