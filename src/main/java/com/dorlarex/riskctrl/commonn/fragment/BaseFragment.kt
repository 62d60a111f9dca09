/*
 * Base for fragments that get their view binding from a subclass and turn the view model's four
 * LiveData signals into dialogs. onCreateView stores the binding that viewBind returns.
 * onViewCreated creates the loading dialog and registers every observer on the view lifecycle, and
 * only then calls initView. The view model is built by attachVM the first time model is read.
 */
package com.dorlarex.riskctrl.commonn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.commonn.dialog.InfoDialog
import com.dorlarex.riskctrl.commonn.dialog.InfoNonCancelableDialog
import com.dorlarex.riskctrl.commonn.dialog.ProcessDialog

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView, or if viewBind returned null.
     */
    protected val binding: VB get() = _binding!!
    /**
     * Lazy, so attachVM runs at most once per fragment instance, on first access.
     */
    protected val model: VM by lazy { attachVM() }
    private lateinit var loading: ProcessDialog

    protected abstract fun viewBind(inflater: LayoutInflater, container: ViewGroup?): VB?
    protected abstract fun attachVM(): VM
    protected abstract fun initView(view: View, savedInstanceState: Bundle?)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If viewBind returns null, the fragment has no view, and onViewCreated is not reached.
        _binding = viewBind(inflater, container)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = ProcessDialog(requireContext())
        // true shows the shared dialog and false closes it, so repeated true values reuse the one
        // dialog.
        model.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) loading.show() else loading.close()
        }
        model.infoShowLiveData.observe(viewLifecycleOwner) {
            InfoDialog.newInstance(it).show(childFragmentManager, "Inner_InfoDialog")
        }
        model.reLoginLiveData.observe(viewLifecycleOwner) {
            showDialog(ReLoginDialog())
        }
        model.infoShowForStopFlowLiveData.observe(viewLifecycleOwner) {
            // Dismissing through the callback pops the navigation back stack, which ends the
            // current flow.
            InfoNonCancelableDialog.newInstance(it) { findNavController().popBackStack() }
                .show(childFragmentManager, null)
        }
        // Runs last, so the subclass starts with the dialogs and observers ready.
        initView(view, savedInstanceState)
    }
}
