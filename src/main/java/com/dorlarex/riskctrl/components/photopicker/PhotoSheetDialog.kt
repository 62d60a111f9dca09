package com.dorlarex.riskctrl.components.photopicker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The photo sheets of the image folders: a full-screen PickerDialog holding the sheet layout,
 * with the camera (the device's, through MeOnCameraInterceptListener, from PictureSelector's
 * transparent activity) and the album
 * (PictureSelector's gallery); the photos taken or chosen come to [onPhotos] as files.
 */
abstract class PhotoSheetDialog<B : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView, before initView runs.
     */
    lateinit var binding: B

    /** Lives as long as the view: image loads and uploads started for it stop with it. */
    lateinit var viewScope: CoroutineScope

    abstract fun viewBind(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun onPhotos(files: List<File>)

    override fun onCreateDialog(savedInstanceState: Bundle?) = PickerDialog(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBind(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh scope for each view: the one before was cancelled in onDestroyView and can no
        // longer launch.
        viewScope = MainScope()
        initView()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so running uploads stop and never touch a released
        // binding.
        viewScope.cancel()
        super.onDestroyView()
    }

    fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(MeOnCameraInterceptListener(requireContext(), true))
            .setCompressEngine(PictureCompressEngine())
            // in PictureSelector's own activity: the in-place camera pops the host's back stack on return
            .forResultActivity(picked)
    }

    fun choosePhotos(max: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setCompressEngine(PictureCompressEngine())
            .forResult(picked)
    }

    private val picked = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val files = result.orEmpty().map {
                val path = it.availablePath
                if (PictureMimeType.isContent(path) && !it.isCut && !it.isCompressed) {
                    File(FileUtils.getPath(requireContext(), Uri.parse(path)))
                } else {
                    File(path)
                }
            }
            // A null or empty result never reaches onPhotos.
            if (files.isNotEmpty()) onPhotos(files)
        }

        // Cancelling leaves the sheet as it was.
        override fun onCancel() = Unit
    }
}
