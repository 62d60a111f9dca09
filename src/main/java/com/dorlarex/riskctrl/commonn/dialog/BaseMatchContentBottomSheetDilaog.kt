/*
 * Shows a full-height bottom-sheet dialog from a coroutine and suspends until a typed result
 * arrives. showAndResult shows the fragment and waits for onAttach to signal through a rendezvous
 * channel. It then receives from a channel held in a ViewModel, which outlives the dialog's own
 * lifetime. onCreateDialog builds the dialog and hooks the view model's loading, info and re-login
 * LiveData, then hands the view to initView. Subclasses supply the layout, view model and view
 * setup, and send the result into channelViewModel.channel.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dorlarex.riskctrl.R
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseMatchContentBottomSheetDilaog<T,VM : BaseViewModel> : DialogFragment() {

    open val title: String? = null
    open val positiveButton: (() -> Unit)? = null

    //用来等待dialog初始化完成
    private val onAttachEventChannel = Channel<Unit>()

    protected open val viewModelProvider by lazy {
        ViewModelProvider(this)
    }

    protected val channelViewModel by lazy { provideViewModel() }
    protected val model by lazy { attachVM() }

    class InternalViewModel<T> : ViewModel() {
        val channel: Channel<T> = Channel()
    }
    
    open protected fun scrollable():Boolean = false

    private fun provideViewModel(): InternalViewModel<T> {
        // The key is the tag, or the simple class name when there is no tag, so untagged instances
        // of one class share a channel.
        return viewModelProvider.get(tag ?: this::class.java.simpleName, InternalViewModel::class.java) as InternalViewModel<T>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates the view model as soon as the fragment attaches, before any result is awaited.
        provideViewModel()
        lifecycleScope.launch {
            onAttachEventChannel.send(Unit)
        }
    }

    @LayoutRes
    protected abstract fun layoutId(): Int

    /**
     * super.show still runs before the exception. showAndResult calls super.show directly and so
     * skips this throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        throw Exception("不可调用此方法")
    }

    private lateinit var loading:ProcessDialog

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext(),BottomSheet(LayoutMode.MATCH_PARENT)).apply {
            title?.let { title(text = it) }
            customView(
                viewRes = layoutId(),
                scrollable = scrollable(),
                horizontalPadding = false
            )
            // The largest peek height opens the sheet fully expanded.
            setPeekHeight(Int.MAX_VALUE)
            lifecycleOwner(this@BaseMatchContentBottomSheetDilaog)
        }
        // With noAutoDismiss, confirm leaves the dialog open and onPositive decides what happens
        // next. Cancel must dismiss explicitly.
        positiveButton?.let { onPositive ->
            dialog.noAutoDismiss()
            dialog.positiveButton(R.string.confirm, null) {
                onPositive.invoke()
            }
            dialog.negativeButton(android.R.string.cancel, null) {
                dialog.dismiss()
            }
        }
        loading = ProcessDialog(requireContext())
        model.loadingLiveData.observe(this){
            if(it){
                loading.show()
            }else{
                loading.close()
            }
        }
        model.infoShowLiveData.observe(this){
            InfoDialog.newInstance(it).show(childFragmentManager,"Inner_InfoDialog")
        }

        model.reLoginLiveData.observe(this) {
            showDialog(ReLoginDialog())
        }
        // Runs after the observers are attached and receives the root of the custom view.
        initView(dialog.view, savedInstanceState)
        return dialog
    }

    suspend fun showAndResult(fragmentManager: FragmentManager,tag:String? = null):T{
        super.show(fragmentManager, tag)
        onAttachEventChannel.receive()
        // Suspends until a subclass sends a value, and each value reaches only one receiver.
        return channelViewModel.channel.receive()
    }

    /**
     * Awaits the same channel without showing the dialog again.
     */
    suspend fun result():T{
        return channelViewModel.channel.receive()
    }

    open protected abstract fun attachVM():VM

    protected abstract fun  initView(view: View, savedInstanceState: Bundle?)

}
