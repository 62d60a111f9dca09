package com.dorlarex.launcher

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Stand-in for the phone's cameras as CameraX uses them (not app code; registered in
 * robolectric.properties, with just these two classes instrumented), which the JVM lacks: binding
 * use cases to a lifecycle takes the back or the front camera that the selector asks for (the app
 * uses no Camera it returns), until unbindAll or the lifecycle's end. A bound ImageCapture takes a
 * picture as the camera would: a JPEG of one plain colour (blue from the back camera, green from
 * the front, as ShadowCamera's frames), saved where its output options say (a new media store
 * entry), then handed to onImageSaved with its uri on the given executor.
 */
@Implements(value = ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    private val bound = mutableListOf<UseCase>()

    @Implementation
    protected fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
        for (useCase in useCases) {
            bound += useCase
            if (useCase is ImageCapture) Shadow.extract<ShadowImageCapture>(useCase).lens = selector.lensFacing ?: CameraSelector.LENS_FACING_BACK
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) release(useCases.toList()) })
        // CameraX returns the bound Camera; this stub gives null.
        return null
    }

    @Implementation
    protected fun unbindAll() = release(bound.toList())

    private fun release(useCases: List<UseCase>) {
        bound -= useCases
        useCases.filterIsInstance<ImageCapture>().forEach { Shadow.extract<ShadowImageCapture>(it).lens = null }
    }
}

@Implements(value = ImageCapture::class, isInAndroidSdk = false)
class ShadowImageCapture {
    /** The side of the camera it is bound to; null while unbound. */
    var lens: Int? = null

    @Implementation
    protected fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val side = lens ?: return executor.execute {
            callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null))
        }
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        picture.eraseColor(if (side == CameraSelector.LENS_FACING_FRONT) Color.rgb(0, 160, 0) else Color.rgb(0, 0, 200))
        // Only media store output works here; CameraX also saves to a file or stream.
        val resolver = options.contentResolver!!
        val uri = resolver.insert(options.saveCollection!!, ContentValues(options.contentValues))!!
        resolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(uri)) }
    }
}
