/*
 * Base for bottom sheets that put a subclass's view under a title bar with an optional popup menu.
 * createView starts a fresh coroutine scope, draws edge to edge, sets the title, builds the popup
 * only when menus() is true, and adds getView() to the pager. The scope is cancelled on dismiss,
 * and viewScope and popup are set only inside createView.
 */
package com.dorlarex.riskcontrol.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.widget.sheet.BaseBottomSheetDialog
import com.dorlarex.riskctrl.databinding.CommonToolbarBottomSheetDialogBinding
import com.ixvitro.www.R
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class ToolbarBottomSheetDialog(private val activity:Activity) : BaseBottomSheetDialog(activity,1.0) {
    /**
     * When menus() returns true, a subclass must override this with a real menu resource, because
     * it is inflated as is.
     */
    open val menuId = -1
    abstract fun getView(): View
    abstract fun getTitle():String
    open fun menus() = false

    lateinit var binding: CommonToolbarBottomSheetDialogBinding
    override fun createView(inflater: LayoutInflater): View {
        viewScope = MainScope()
        binding = CommonToolbarBottomSheetDialogBinding.inflate(activity.layoutInflater)
        // Drawing behind the system bars is why the title bar needs the status-bar padding below.
        window!!.run { WindowCompat.setDecorFitsSystemWindows(this,false) }
        // keep the title bar clear of the status bar
        binding.titleCl.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        binding.title.text = getTitle()
        binding.menu.isVisible = menus()
        if(menus()){
            popup = PopupMenu(context, binding.menu, 0, R.attr.actionOverflowMenuStyle, 0)
            popup.apply {
                menuInflater.inflate(menuId, menu)
                initMenu(menu)
                setOnMenuItemClickListener {
                    onMenuItemClick(it)
                    return@setOnMenuItemClickListener true
                }
            }
            binding.menu.setOnClickListener { popup.show() }
        }
        setOnDismissListener {
            viewScope.cancel()
        }
        binding.pager.addView(getView(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return binding.root
    }
    /**
     * Accessing popup when menus() is false throws, because it is never assigned.
     */
    lateinit var popup: PopupMenu
    open fun onMenuItemClick(item:MenuItem){}
    open fun initMenu(menu: Menu){}
    lateinit var viewScope:CoroutineScope

}
