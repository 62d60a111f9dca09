/*
 * Base fragment that inflates its layout with data binding once and reuses the resulting view.
 * onCreateView inflates getLayoutId without attaching it to the container, makes the fragment the
 * binding's lifecycle owner and stores the root in rootView. It then calls initialize, and
 * onDestroy unbinds the binding.
 */
package com.dorlarex.commons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    @get:JvmName("mBindingValue")
    lateinit var mBinding: B
        private set

    /** The binding in the call form some Kotlin pages use. */
    fun getMBinding(): B = mBinding

    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A kept rootView is returned as is, skipping inflation and initialize, so a recreated
        // view reuses the first binding and its setup.
        if (rootView != null) return rootView
        injectDataBinding(inflater, container)
        initialize(savedInstanceState)
        return rootView
    }

    protected open fun injectDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        rootView = mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    abstract fun getLayoutId(): Int

    abstract fun initialize(savedInstanceState: Bundle?)
}
