package com.dorlarex.commons.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorlarex.commons.BaseApplication
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * PictureSelector's compression of picked or taken photos: each picture is scaled to at most
 * [MAX_SIDE] pixels on its longer side and saved as JPEG, at the highest quality that keeps it
 * under the photo size chosen in the settings (imageSize, in KB). Anything that is not a readable
 * picture (a video) is left as it is.
 */
class PictureCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Falls back to 512 KB when the setting cannot be read; 512 KB is 524288 bytes.
        val limitBytes = runCatching { BaseApplication.getInstance().preferences.imageSize().get() }
            .getOrDefault(DEFAULT_SIZE_KB) * 1024L
        // Each source Uri is answered under its own string, with null where nothing was
        // compressed.
        source.forEach { uri ->
            call?.onCallback(uri.toString(), compress(context, uri, limitBytes))
        }
    }

    private fun compress(context: Context, uri: Uri, limitBytes: Long): String? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This pass reads only the size and consumes the stream, so a new stream is opened for the
        // pixels.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return null
        // A video or an unreadable file yields no size.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Power-of-two steps: 4000×3000 goes 1 → 2 → 4 and is decoded as 1000×750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val bytes = ByteArrayOutputStream()
        // Tries 90, 80 … 10 and keeps the first result under the limit; at 10 it keeps the result
        // even if still over.
        var quality = 90
        do {
            bytes.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            quality -= 10
        } while (bytes.size() > limitBytes && quality >= 10)
        bitmap.recycle()
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        // The Uri's hash keeps names apart when several pictures are written in the same
        // millisecond.
        val out = File(dir, "IMG_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        out.writeBytes(bytes.toByteArray())
        return out.absolutePath
    }

    private companion object {
        const val MAX_SIDE = 1920
        const val DEFAULT_SIZE_KB = 512
    }
}
