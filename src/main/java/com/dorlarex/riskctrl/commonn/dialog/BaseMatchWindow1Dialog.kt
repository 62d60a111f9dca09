/*
 * Shows a full-screen dialog whose caller can suspend until a typed result arrives. showAndResult
 * shows the fragment and waits for onAttach to signal on a rendezvous channel. It then suspends on
 * a Channel held in a fragment-scoped view model, which outlives configuration changes.
 * onViewCreated wires the title, back and right actions and the loading, info and re-login
 * observers before initView runs.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskctrl.R
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseMatchWindow1Dialog<T, VM : BaseViewModel> : DialogFragment() {

    /**
     * Unbuffered, so the send in onAttach suspends until showAndResult receives it.
     */
    private val onAttachEventChannel = Channel<Unit>()
    open var onDismissListener: (() -> Unit)? = null

    protected val channelViewModel: InternalViewModel<T> by lazy {
        provideViewModel()
    }

    protected val model: VM by lazy { attachVM() }

    private lateinit var loading: ProcessDialog

    protected open val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this)
    }

    /**
     * Keys the view model by the fragment tag, falling back to the class simple name, so a
     * recreated fragment with the same tag gets back the same channel.
     */
    private fun provideViewModel(): InternalViewModel<T> =
        viewModelProvider.get(tag ?: this.javaClass.simpleName, InternalViewModel::class.java) as InternalViewModel<T>

    class InternalViewModel<T> : ViewModel() {
        val channel = Channel<T>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates or fetches the view model while attached; the returned instance is discarded
        // here.
        provideViewModel()
        // Launched because the send suspends until a receiver is waiting in showAndResult.
        lifecycleScope.launch {
            onAttachEventChannel.send(Unit)
        }
    }

    protected abstract fun title(): String

    protected abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_match_window_layout, container, false)
        // The throwaway LinearLayout parent only lets inflate build layout params, so layoutParams
        // is non-null below; attachToRoot false keeps the view detached.
        val view = inflater.inflate(layoutId(), LinearLayout(requireContext()), false)
        view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.findViewById<FrameLayout>(R.id.container).addView(view)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTitleActionBar()
        model.reLoginLiveData.observe(this) {
            this.showDialog(ReLoginDialog())
        }

        model.infoShowLiveData.observe(this) {
            InfoDialog.newInstance(it).show(childFragmentManager, "Inner_InfoDialog")
        }

        // Created before the loading observer is registered, so the observer's first callback
        // finds it initialised.
        loading = ProcessDialog(requireContext())

        model.loadingLiveData.observe(this) {
            if (it) {
                loading.show()
            } else {
                loading.close()
            }
        }
        initView(view, savedInstanceState)
    }

    /**
     * Read only in setUpTitleActionBar, so a subclass must set it before onViewCreated; null keeps
     * the right action hidden, and a null lambda shows the text with a click that does nothing.
     */
    open var rightNameToAction: Pair<String, (() -> Unit)?>? = null
    private fun setUpTitleActionBar() {
        requireView().findViewById<TextView>(R.id.screenTitle).text = title()
        requireView().findViewById<View>(R.id.back_iv).setOnClickListener {
            // Runs leftAction when one is set; dismiss runs only when leftAction is null.
            leftAction?.invoke() ?: dismiss()
        }
        requireView().findViewById<TextView>(R.id.right_action).isVisible = false
        rightNameToAction?.also {
            requireView().findViewById<TextView>(R.id.right_action).isVisible = true
            requireView().findViewById<TextView>(R.id.right_action).text = it.first
            requireView().findViewById<TextView>(R.id.right_action).setOnClickListener { _ ->
                it.second?.invoke()
            }
        }
    }

    protected fun visibleRightAction() {
        requireView().findViewById<TextView>(R.id.right_action).isVisible = true
    }

    protected fun hideRightAction() {
        requireView().findViewById<TextView>(R.id.right_action).isVisible = false
    }

    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    open var leftAction: (() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wraps FullDialog so that a dismiss forwards to onDismissListener when one is set.
        return FullDialog(requireContext()).apply {
            setOnDismissListener {
                onDismissListener?.invoke()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A rotation also dismisses the dialog; the channel is kept then for the recreated one.
        if (activity?.isChangingConfigurations != true) channelViewModel.channel.close()
    }

    inner class FullDialog(context: Context) : AppCompatDialog(context, R.style.AppTheme) {

        init {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {

                // Clears translucent status and stretches the window to full screen, with the
                // title bar already removed in init.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    /**
     * Calls super.show directly, so the throwing override below is not reached, then waits for
     * onAttach's signal before reading the channel.
     */
    suspend fun showAndResult(fragmentManager: FragmentManager, tag: String? = null): T {
        super.show(fragmentManager, tag)
        onAttachEventChannel.receive()
        // Suspends until some caller sends a value on the shared channel; throws if the
        // dialog is dismissed without one.
        return channelViewModel.channel.receive()
    }

    /**
     * Shows the dialog and then throws, so only showAndResult, which calls super.show, shows it
     * without an exception.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        throw Exception("不可调用此方法")
    }

    /**
     * Suspends until a result is sent through the channel view model
     */
    suspend fun result(): T {
        // Unlike showAndResult, it neither shows the dialog nor waits for onAttach, so it suits an
        // instance that is already shown.
        return channelViewModel.channel.receive()
    }

    protected abstract fun attachVM(): VM
}
