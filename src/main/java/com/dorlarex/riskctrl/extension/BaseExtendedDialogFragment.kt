package com.dorlarex.riskctrl.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.BaseExtendedLayoutBinding

/**
 * Full-window dialog with the shared title bar (back arrow, title, right action): the subclass
 * binding is inflated by viewBind into the container and set up in initView.
 */
abstract class BaseExtendedDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * Read only in onCreateView. This class has no updateTitle, so a later change to title does
     * not show.
     */
    abstract var title: String

    lateinit var containerBinding: BaseExtendedLayoutBinding

    lateinit var binding: B

    abstract fun viewBind(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppTheme rather than a dialog style, together with the full-window layout in onStart,
        // makes the dialog fill the screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        containerBinding = BaseExtendedLayoutBinding.inflate(inflater, container, false)
        // viewBind must not attach the root: it is added to the container here, and a second
        // parent makes addView throw.
        binding = viewBind(inflater, containerBinding.container)
        containerBinding.container.addView(binding.root)
        containerBinding.screenTitle.text = title
        containerBinding.backIv.setOnClickListener { dismiss() }
        return containerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding.root, savedInstanceState)
    }

    /** The word at the right of the title bar and what a tap on it does. */
    fun setRightAction(action: () -> Pair<String, () -> Unit>) {
        // Valid only after onCreateView. Before it, the lateinit containerBinding throws.
        val (text, onClick) = action()
        containerBinding.rightAction.text = text
        containerBinding.rightAction.setOnClickListener { onClick() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
