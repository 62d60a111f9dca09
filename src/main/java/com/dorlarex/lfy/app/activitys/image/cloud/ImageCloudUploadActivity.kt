/*
 * Shows the screenshots stored for one serial number. newIntent carries the serial number, and
 * initialize copies it into the view model, sets up the view model's layout manager and then asks
 * it to load data.
 */
package com.dorlarex.lfy.app.activitys.image.cloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityImageCloudUploadBinding
import com.dorlarex.commons.BaseViewModelActivity

class ImageCloudUploadActivity :
    BaseViewModelActivity<ActivityImageCloudUploadBinding, ImageCloudUploadViewModel>() {

    override fun createViewModel(): ImageCloudUploadViewModel {
        return ImageCloudUploadViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_cloud_upload
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // This throws when the extra is missing, so the activity must be started through
        // newIntent.
        val serialno = intent.getStringExtra(ARGS_PARAM_SERIALNO)!!
        activityViewModel.serialno = serialno
        // serialno is assigned first, then the layout manager is set up with this activity as the
        // context, and only then is loadData called.
        activityViewModel.initLayoutManager(this)
        activityViewModel.loadData()
    }

    companion object {
        const val ARGS_PARAM_SERIALNO = "serialno"

        fun newIntent(context: Context, serialno: String): Intent {
            val intent = Intent(context, ImageCloudUploadActivity::class.java)
            intent.putExtra(ARGS_PARAM_SERIALNO, serialno)
            return intent
        }
    }
}
