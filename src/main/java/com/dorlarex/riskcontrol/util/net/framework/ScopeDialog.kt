package com.dorlarex.riskcontrol.util.net.framework

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.dorlarex.net.dialog.LoadingDialogNew
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.framework.scope.DialogScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the main thread while the loading dialog is shown; the dialog goes when the block
 * ends, and the work stops when the activity is destroyed.
 */
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    loadingScope(this, this, null, block)

/** As for an activity; the dialog is shown in [activity] and the work ends with this fragment. */
fun Fragment.scopeDialog(
    activity: FragmentActivity = requireActivity(),
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = loadingScope(this, activity, null, block)

/**
 * Both scopeDialog overloads share this. A null message shows the default text. The dialog is
 * shown by DialogScope.start() before the block is launched, and it is dismissed in onFinally.
 */
internal fun loadingScope(
    owner: LifecycleOwner,
    context: Context,
    message: String?,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = DialogScope(
    owner,
    LoadingDialogNew.Builder(context).setMessage(message ?: "加载中...").create()
).launch(block)
