package com.dorlarex.riskcontrol.util.system

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows [message] briefly; nothing for a null or empty message. */
fun Context.toast(message: String?) {
    // A null or empty message shows no toast, so no blank bubble appears.
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: String?) {
    // context is null once the fragment is detached, and then nothing is shown.
    context?.toast(message)
}

/** Shows [dialog] over this activity. */
fun FragmentActivity.showDialog(dialog: DialogFragment) {
    // The simple class name is the fragment tag, so two dialogs of the same class share one tag.
    dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
}

/** Shows [dialog] over this fragment. */
fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(childFragmentManager, dialog.javaClass.simpleName)
}
