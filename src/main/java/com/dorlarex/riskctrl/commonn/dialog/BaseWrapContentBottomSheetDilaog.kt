/*
 * Hosts a bottom-sheet dialog whose height wraps its content and lets a coroutine suspend until
 * the dialog produces a result of type T. showAndResult shows the fragment and waits for onAttach
 * to signal through a rendezvous channel. It then waits on a second channel held in a per-fragment
 * ViewModel, which subclasses fill from their own views. onCreateDialog builds the MaterialDialog,
 * inflates the subclass layout and wires the subclass ViewModel's loading, info and re-login
 * LiveData to popups before passing the view to initView.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskcontrol.util.system.showDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * 内容高度为wrapContent和bottomSheet样式的ktx
 */
abstract class BaseWrapContentBottomSheetDilaog<T, VM : BaseViewModel> : DialogFragment() {

    /**
     * Unbuffered, so the send in onAttach suspends until showAndResult receives it, and
     * showAndResult suspends until onAttach sends.
     */
    private val onAttachEventChannel = Channel<Unit>()

    protected abstract fun layoutId(): Int
    protected abstract fun initView(root: View, savedInstanceState: Bundle?)

    protected abstract fun attachVM():VM



    protected open val viewModelProvider: ViewModelProvider by lazy { ViewModelProvider(this) }
    @Suppress("UNCHECKED_CAST")
    private  fun provideViewModel() = viewModelProvider.get(tag ?: this::class.java.simpleName, InternalViewModel::class.java) as InternalViewModel<T>
    val channelViewModel by lazy { provideViewModel() }
    protected val model by lazy { attachVM() }

    private lateinit var loading: ProcessDialog


    /**
     * Passed to customView; it is not open, so subclasses cannot change it and the custom view is
     * never wrapped in a scroll view.
     */
    protected fun scrollable() :Boolean { return  false}

    open val title: String? = null

    /**
     * When set, the dialog gets confirm and cancel buttons and stops dismissing itself on button
     * clicks.
     */
    open val positiveButton: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Creates the ViewModel here so the result channel exists before anything sends to it or
        // waits on it.
        provideViewModel()
        lifecycleScope.launch {
            onAttachEventChannel.send(Unit)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            this@BaseWrapContentBottomSheetDilaog.title?.let{     title(text = it)}
            customView(layoutId(),scrollable = scrollable(),noVerticalPadding = true)
            lifecycleOwner(this@BaseWrapContentBottomSheetDilaog)
            this@BaseWrapContentBottomSheetDilaog.positiveButton?.let { onPositive ->
                noAutoDismiss()
                this.positiveButton(R.string.confirm) { _ ->
                    onPositive()
                }
                this.negativeButton(android.R.string.cancel){_ ->
                    dismiss()
                }
            }
        }

        // Assigned before the observers below, because loadingLiveData may deliver a value as soon
        // as the lifecycle starts.
        loading = ProcessDialog(requireContext())

        // 子类不用调用, 主动显示弹窗
        // 通过代理来实现显示
        model.loadingLiveData.observe(this) {
            if (it) {
                loading.show()
            } else {
                loading.close()
            }
        }
        model.infoShowLiveData.observe(this){
            InfoDialog.newInstance(it).show(childFragmentManager,"Inner_InfoDialog")
        }

        // 通往登录页面的拦截
        model.reLoginLiveData.observe(this){
            showDialog(ReLoginDialog())
        }


        // dialog.view is the MaterialDialog root, which already contains the inflated custom
        // layout.
        initView(dialog.view,  savedInstanceState)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        @Suppress("LocalVariableName")
        val TODO = "不可调用此方法"
        // showAndResult calls super.show directly, so only this override reaches the throw, which
        // happens after the show transaction is already committed.
        throw Exception(TODO)
    }
    /**
     * 弹出窗口，并返回一个用户产生的结果
     * */
    suspend fun showAndResult(
        fragmentManager: FragmentManager, tag: String? = null
    ): T {
        super.show(fragmentManager, tag)
        // Suspends until onAttach runs, because show commits the fragment transaction
        // asynchronously.
        onAttachEventChannel.receive()
        // Suspends again until a subclass sends a value; cancelling the calling coroutine abandons
        // the wait.
        return result()
    }

    suspend fun result() = channelViewModel.channel.receive()

    class InternalViewModel<T>: ViewModel() {
        /**
         * [Channel]被用于
         *  - 输出提交内容
         */
        val channel = Channel<T>()
    }
}
