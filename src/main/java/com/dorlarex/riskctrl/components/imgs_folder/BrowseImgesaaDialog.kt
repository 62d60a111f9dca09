/*
 * A bottom-to-up dialog shows a single image loaded from a url string. The url arrives through
 * show, is kept across recreation in the saved instance state, and initView passes it to
 * setHttpUrl with viewScope. viewScope runs on the main dispatcher and is cancelled in onDestroy,
 * so pending loads end with the dialog.
 */
package com.dorlarex.riskctrl.components.imgs_folder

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

class BrowseImgesaaDialog : BaseBottomToUpExtendedFragmentDialog<DialogImageBrowserALayoutBinding>() {

  override var title: String = "查看照片"
  var viewScope: CoroutineScope = MainScope()
  private lateinit var uri: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On first creation the bundle is null, so uri stays unassigned until show sets it.
    savedInstanceState?.getString("uri")?.let { uri = it }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("uri", uri)
  }

  override fun onDestroy() {
    super.onDestroy()
    viewScope.cancel()
  }

  /**
   * uri is assigned after super.show, which only schedules the fragment transaction, so it is set
   * before initView reads it; a dialog the system recreates gets it back in onCreate.
   */
  fun show(manager: FragmentManager, tag: String, uri: String) {
    super.show(manager, tag)
    this.uri = uri
  }

  override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageBrowserALayoutBinding {
    return DialogImageBrowserALayoutBinding.inflate(inflater)
  }

  /**
   * No arguments are read here; the url comes only from show or the saved state.
   */
  override fun initArgs() {
  }

  override fun initView(view: View) {
    binding.img.setHttpUrl(viewScope, uri)
  }

}
