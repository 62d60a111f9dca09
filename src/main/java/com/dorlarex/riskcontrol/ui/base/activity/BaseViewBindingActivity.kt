/*
 * Inflates the subclass's view binding in onCreate and makes its root the whole content view,
 * after the base class has registered the activity.
 */
package com.dorlarex.riskcontrol.ui.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
    }
}
