/*
 * Opens with the question id, read-only flag and file type taken from the launching intent, copies
 * them into the view model, then asks it to load the file list. When the view model's addFileEvent
 * fires, a photo popup offers album or camera. Either choice opens the image picker for one
 * compressed image. The result goes back through the shared callback to the view model's upload.
 * The popup reference is kept so the click handler can dismiss it after any choice.
 */
package com.dorlarex.lfy.app.activitys.image.upload

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFileUploadBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.components.view.PhotoPopupWindow

class FileUploadActivity : BaseViewModelActivity<ActivityFileUploadBinding, FileUploadViewModel>(),PhotoPopupWindow.OnItemClickListener{

    companion object{
        const val ARGS_QUESTION_ID = "questionId"
        const val ARGS_FILE_TYPE = "fileType"
        const val ARGS_READ_ONLY = "readOnly"
    }

    override fun createViewModel(): FileUploadViewModel = FileUploadViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        // Binds the view model into the layout before the view model is configured.
        mBinding.viewModel = activityViewModel
        activityViewModel.initLayoutManager(this@FileUploadActivity)
        // Without extras the view model keeps its current values. A missing single key falls back
        // to the default given in each getString/getBoolean call.
        intent?.extras?.let {bundle ->
            activityViewModel.apply {
                riskFileNo = bundle.getString(ARGS_QUESTION_ID,"")
                // The adapter checks this flag when it binds a row, so only rows bound after this
                // assignment hide their add and delete controls.
                adapter.readOnly = bundle.getBoolean(ARGS_READ_ONLY,false)
                fileType = bundle.getString(ARGS_FILE_TYPE,"")
            }
        }
        // Runs after the extras are copied, so the load sees the riskFileNo and fileType from the
        // intent.
        activityViewModel.loadFileData()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        activityViewModel.apply {
            // Each event builds a fresh popup and overwrites popWindow, and registers this
            // activity so the chosen item reaches setOnItemClick.
            addFileEvent.observe(this@FileUploadActivity){
                popWindow = PhotoPopupWindow(this@FileUploadActivity)
                popWindow!!.setOnItemClickListener(this@FileUploadActivity)
                popWindow!!.showPopUpWindow(window)
            }
        }
    }

    /**
     * Null until the first add event, and afterwards the most recently shown popup.
     */
    var popWindow : PhotoPopupWindow?=null

    override fun setOnItemClick(v: View) {
        when ( v.id ) {
            R.id.tv_album ->{
                // Gallery mode with min and max both 1, so exactly one image is returned. It shows
                // four columns, offers preview, hides the in-grid camera tile and compresses
                // before the callback runs.
                PictureSelector.create(this as AppCompatActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .isPreviewImage(true)
                    .isDisplayCamera(false)
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }
            R.id.tv_camera ->{
                // Camera capture goes through the same compress engine and result callback as the
                // gallery path.
                PictureSelector.create(this as AppCompatActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCameraInterceptListener(MeOnCameraInterceptListener(this,true))
                    .setCompressEngine(PictureCompressEngine())
                    .forResult(resultCallbackListener)
            }
            // Cancel and unknown ids open nothing, but they still reach the dismissal below.
            R.id.tv_cancel -> {}
            else -> {}
        }
        // Runs for every clicked id after any picker has been launched, so the popup never stays
        // open behind the picker.
        popWindow?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    /**
     * Shared by the gallery and camera paths. A null list is ignored, while a non-null list is
     * passed whole, with entries typed nullable, to upload with this activity.
     */
    var resultCallbackListener = object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>?) {
            result?.let {
                val images  = it
                activityViewModel.upload(this@FileUploadActivity,images)
            }
        }

        // Cancelling the picker needs no action because the popup was already dismissed.
        override fun onCancel() {

        }
    }

    override fun getLayoutId() = R.layout.activity_file_upload

}
