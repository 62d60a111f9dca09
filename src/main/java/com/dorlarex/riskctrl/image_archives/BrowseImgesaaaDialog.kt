package com.dorlarex.riskctrl.image_archives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.dorlarex.riskctrl.databinding.DialogImageBrowserALayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Bottom sheet that shows a single image, loaded from the uri passed to show().
 */
class BrowseImgesaaaDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageBrowserALayoutBinding>() {
    override var title = "查看照片"
    var viewScope: CoroutineScope = MainScope()
    override fun initArgs() {

    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageBrowserALayoutBinding {
        return DialogImageBrowserALayoutBinding.inflate(inflater)
    }

    /**
     * Runs only after show() has set uri. Reading uri before it is set throws.
     */
    override fun initView(view: View) {
        requireActivity().let {
            Glide.with(it).asBitmap()
                .load(uri).into(binding.img)
        }
    }

    /**
     * Cancels viewScope so its coroutines stop once the dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewScope.cancel()
    }

    private lateinit var uri: String
    /**
     * show() commits the fragment transaction asynchronously, so uri is assigned before initView
     * reads it.
     */
    fun show(manager: FragmentManager, tag: String, uri: String) {
        this.show(manager, tag)
        this.uri = uri
    }


}
