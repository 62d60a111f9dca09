package com.dorlarex.components.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.InverseBindingListener
import com.dorlarex.components.R
import com.dorlarex.components.view.TextInfoFormView
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView

/**
 * Two-way binding of the form rows: the bindings write a value with setText, read it back with
 * getText, and learn of the user's changes through the listener given to setListener; setShow
 * shows or hides any view.
 */
object DataBindingUtil {

    /**
     * setContentText skips equal text, so writing back what was just read does not loop.
     */
    @JvmStatic
    fun setText(view: TextInputView, text: String?) = view.setContentText(text)

    @JvmStatic
    fun setText(view: TextSelectView, text: String?) = view.setValueText(text)

    @JvmStatic
    fun setText(view: TextInfoFormView, text: String?) = view.setValueText(text)

    @JvmStatic
    fun getText(view: TextInputView): String = view.getContentText()

    @JvmStatic
    fun getText(view: TextSelectView): String = view.getValueText()

    /** Tells [listener] of every edit; a listener given before is replaced. */
    @JvmStatic
    fun setListener(view: TextInputView, listener: InverseBindingListener?) {
        (view.getTag(R.id.et_content) as? TextWatcher)?.let { view.removeTextWatch(it) }
        // The old watcher is already removed, so a null listener just stops the notices.
        if (listener == null) return
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Called after every change, including text written through setText.
            override fun afterTextChanged(s: Editable?) = listener.onChange()
        }
        // Kept in the tag so the next call can find and remove it. Without that, earlier listeners
        // would keep firing on every edit.
        view.setTag(R.id.et_content, watcher)
        view.addTextWatch(watcher)
    }

    /** Tells [listener] of every value picked. */
    @JvmStatic
    fun setListener(view: TextSelectView, listener: InverseBindingListener?) {
        // Replaces any earlier listener, and null removes it.
        view.setOnValueChangeListener(listener?.let { l -> TextSelectView.OnValueChangeListener { l.onChange() } })
    }

    @JvmStatic
    fun setShow(view: View, show: Boolean) {
        // GONE, so a hidden view takes no room.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
