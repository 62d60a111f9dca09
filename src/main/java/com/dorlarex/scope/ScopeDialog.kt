package com.dorlarex.scope

import androidx.fragment.app.FragmentActivity
import com.dorlarex.riskcontrol.util.net.framework.loadingScope
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import kotlinx.coroutines.CoroutineScope

/** scopeDialog with the text the loading dialog shows, e.g. "上传中...". */
fun FragmentActivity.scopeDialog(message: String, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    loadingScope(this, this, message, block)
