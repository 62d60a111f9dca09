/*
 * Base for form screens that wrap a subclass's content binding in a shared container layout with a
 * title. onCreateView inflates the container, inflates the content through viewBind, stretches it
 * to match parent and adds it inside. onViewCreated then sets the title from title() and calls
 * initView.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorlarex.riskctrl.databinding.BaseScreenBinding

abstract class BaseScreen<VB : ViewBinding> : Fragment() {
    //需要显示内容
    private var _binding: VB? = null
    protected val binding: VB get() = _binding!!
    /**
     * Set in onCreateView, so isEnableContent must not be assigned before then.
     */
    private lateinit var containerBinding: BaseScreenBinding
    protected abstract fun title(): String
    protected abstract fun viewBind(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * false dims the content to 30% alpha and shows the cover above it. true hides the cover and
     * restores full alpha.
     */
    var isEnableContent: Boolean = true
        set(value) {
            field = value
            if (value) {
                containerBinding.cover.visibility = View.GONE
                containerBinding.container.alpha = 1f
            } else {
                containerBinding.container.alpha = 0.3f
                containerBinding.cover.visibility = View.VISIBLE
                // Even with a null listener the cover becomes clickable, so it takes taps meant
                // for the dimmed content.
                containerBinding.cover.setOnClickListener(null)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        containerBinding =
            BaseScreenBinding.inflate(inflater, container, false)
        // The container is passed only for layout params. The content is attached by hand below.
        _binding = viewBind(inflater, container)
        // The content fills the container; layoutParams must be non-null,
        // which holds because inflate with a container sets them.
        binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        containerBinding.container.addView(binding.root)
        return containerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initView, so subclasses can rely on the title being shown.
        containerBinding.screenTitle.setText(title())
        initView(view, savedInstanceState)
    }

}
