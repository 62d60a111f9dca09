package com.dorlarex.riskctrl.image_archives

import android.os.Bundle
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
 * Bottom sheet that shows a single image, loaded from the uri passed to show(); a dialog the
 * system recreates gets the uri back from its saved state.
 */
class BrowseImgesaaaDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageBrowserALayoutBinding>() {
    override var title = "查看照片"
    var viewScope: CoroutineScope = MainScope()
    override fun initArgs() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("uri")?.let { uri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("uri", uri)
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageBrowserALayoutBinding {
        return DialogImageBrowserALayoutBinding.inflate(inflater)
    }

    /**
     * Runs only after show() has set uri, or onCreate has restored it. Reading uri before it is
     * set throws.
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
