/*
 * Shows a dialog fragment and suspends the caller until a value of type T arrives through a
 * channel held in a ViewModel, so the channel outlives a rotation. showAndResult shows the dialog,
 * waits for onAttach to signal on a private channel, then waits on the ViewModel channel. result
 * waits on that channel alone. Once the view exists, the subclass's own ViewModel drives a loading
 * dialog, info dialogs and a re-login dialog.
 */
package com.dorlarex.riskctrl.commonn.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseCoroutine1Dialog<T,VM : BaseViewModel> : DialogFragment() {

    /**
     * This channel has no buffer, so the send in onAttach suspends until showAndResult receives
     * it. The wait for a result therefore starts only after the fragment is attached.
     */
    private val onAttachEventChannel = Channel<Unit>()

    protected val channelViewModel by lazy {
        provideViewModel()
    }

    protected val model: VM by lazy {
        attachVM()
    }

    protected abstract fun attachVM(): VM

    /**
     * 自处理的viewModelProvider
     */
    protected open val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this)
    }

    private fun provideViewModel():InternalViewModel<T>{
        // Without a tag, every instance of the same class gets the same ViewModel and so the same
        // channel.
        val key = tag ?: javaClass.simpleName
        // The class literal carries no T, hence the unchecked cast.
        return viewModelProvider.get(key, InternalViewModel::class.java) as InternalViewModel<T>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creates or fetches the ViewModel while the fragment is attached, before any wait for a
        // result begins.
        provideViewModel()
        lifecycleScope.launch {
            onAttachEventChannel.send(Unit)
        }
    }

    private lateinit var loading: ProcessDialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = ProcessDialog(requireContext())
        // These observers use the fragment as owner, so updates stop once it is destroyed.
        model.loadingLiveData.observe(this) {
            if (it) loading.show() else loading.close()
        }
        model.infoShowLiveData.observe(this) {
            InfoDialog.newInstance(it).show(childFragmentManager, "Inner_InfoDialog")
        }
        model.reLoginLiveData.observe(this) {
            showDialog(ReLoginDialog())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closed without a value, the waiting caller is cancelled instead of waiting for ever. A
        // rotation also dismisses the dialog; the channel is kept then for the recreated one.
        if (activity?.isChangingConfigurations != true) channelViewModel.channel.cancel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // super.show has already run, so the dialog is shown before this throws; callers go
        // through showAndResult.
        throw Exception("不可调用此方法")
    }

    /**
     * 展示并获取结果
     * @param fragmentManager FragmentManager
     * @param tag String?
     * @return T
     */
    suspend fun showAndResult(fragmentManager: FragmentManager, tag: String? = null):T{
        super.show(fragmentManager, tag)
        onAttachEventChannel.receive();
        return channelViewModel.channel.receive()
    }

    /**
     * 获取结果
     * @return T
     */
    suspend fun result():T{
        // Waits on the same ViewModel channel without showing anything.
        return channelViewModel.channel.receive()
    }

    class InternalViewModel <T>: ViewModel(){
        val channel = Channel<T>()
    }
}
