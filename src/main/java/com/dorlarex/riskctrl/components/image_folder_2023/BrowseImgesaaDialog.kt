package com.dorlarex.riskctrl.components.image_folder_2023

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.databinding.DialogImageBrowserALayoutBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.jvm.JvmStatic

/**
 * Bottom sheet that loads one image from a URL and shows it.
 */
class BrowseImgesaaDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageBrowserALayoutBinding>() {

    private lateinit var uri: String
    var viewScope: CoroutineScope = MainScope()

    override var title: String = "查看照片"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("uri")?.let { uri = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("uri", uri)
    }

    /**
     * Cancels the image loading started in initView so it cannot finish on a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewScope.cancel()
    }

    /**
     * The uri is assigned after super.show, which works only because the fragment transaction is
     * committed asynchronously and initView runs later; initView reads the lateinit uri and throws
     * if it is never set. A dialog the system recreates gets it back in onCreate.
     */
    fun show(
        manager: FragmentManager,
        tag: String,
        uri: String
    ) {
        super.show(manager, tag)
        this.uri = uri
    }

    override fun initArgs() {
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageBrowserALayoutBinding {
        return DialogImageBrowserALayoutBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        binding.img.setHttpUrl(viewScope, uri)
    }

    companion object {
        /**
         * Static so callers outside Kotlin can open the dialog without reaching through the
         * companion.
         */
        @JvmStatic
        fun reflexShow(manager: FragmentManager, tag: String, uri: String) {
            val dialog = BrowseImgesaaDialog()
            dialog.show(manager, tag, uri)
        }
    }
}
