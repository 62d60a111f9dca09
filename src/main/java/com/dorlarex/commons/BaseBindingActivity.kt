/*
 * Base activity that inflates its layout with data binding before handing control to the subclass.
 * onCreate runs injectDataBinding, which sets pan-mode keyboard handling, calls setContentView
 * with getLayoutId and makes the activity the binding's lifecycle owner. It then runs init, so
 * mBinding is usable from init onward and is unbound in onDestroy.
 */
package com.dorlarex.commons

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorlarex.commons.viewmodel.ViewBehavior

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity(), ViewBehavior {

    @get:JvmName("mBindingValue")
    lateinit var mBinding: B

    /** The binding in the call form some Kotlin pages use. */
    fun getMBinding(): B = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDataBinding()
        init(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    /**
     * Overrides must assign mBinding, since init and onDestroy read it and an unassigned lateinit
     * property throws.
     */
    protected open fun injectDataBinding() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun init(savedInstanceState: Bundle?)


}
