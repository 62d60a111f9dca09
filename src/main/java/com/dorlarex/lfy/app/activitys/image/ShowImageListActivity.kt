/*
 * Opens a screen of images from one comma-separated string. newIntent puts the string in the
 * Intent, initialize splits it into imageList, and that list goes to the view model, whose adapter
 * shows each entry.
 */
package com.dorlarex.lfy.app.activitys.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityShowImageListBinding
import com.dorlarex.commons.BaseViewModelActivity

class ShowImageListActivity : BaseViewModelActivity<ActivityShowImageListBinding, ShowImageListViewModel>() {

    val imageList = ArrayList<String>()

    override fun createViewModel(): ShowImageListViewModel = ShowImageListViewModel()

    override fun getLayoutId(): Int = R.layout.activity_show_image_list

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // This throws if the Intent lacks the extra, so start the activity through newIntent.
        val urlStr = intent.getStringExtra(ARGS_URL_STR)!!
        if (urlStr.contains(",")) {
            // For example, "a,b" gives two entries, and a trailing comma in "a," also adds an
            // empty last entry.
            val urlArr = urlStr.split(",")
            urlArr.forEach {
                imageList.add(it)
            }
        } else {
            imageList.add(urlStr)
        }
        activityViewModel.loadData(imageList)
    }

    companion object {

        const val ARGS_URL_STR = "args_url_str"

        fun newIntent(context: Context, str: String): Intent {
            val intent = Intent(context, ShowImageListActivity::class.java)
            intent.putExtra(ARGS_URL_STR, str)
            return intent
        }

    }

}
