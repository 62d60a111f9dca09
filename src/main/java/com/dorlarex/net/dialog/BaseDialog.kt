package com.dorlarex.net.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog with a data-bound layout: the layout of getLayoutId is inflated and set as content when
 * the dialog is built, so [binding] is ready right after construction; initData then sets the
 * window up.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    var binding: B? = null

    /**
     * Runs while the base class is being constructed, before any subclass property is initialised.
     * getLayoutId and initData must therefore not rely on subclass fields.
     */
    init {
        binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), getLayoutId(), null, false)
            ?.also { setContentView(it.root) }
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initData()
}
