package com.dorlarex.riskcontrol.util.net.framework.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

/**
 * A coroutine scope for work started from the UI: blocks run on [dispatcher] (the main thread by
 * default), a failure goes to the [catch] handlers (in the order given) instead of crashing, and
 * the [finally] handlers run once the work ends, however it ends. With a [lifecycleOwner] the work
 * is cancelled when the owner reaches [lifeEvent].
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    /**
     * The catch and finally handlers are run in the order they were added.
     */
    private val catches = ArrayList<AndroidScope.(Throwable) -> Unit>()
    private val finallies = ArrayList<AndroidScope.(Throwable?) -> Unit>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the others in this scope. The handler
     * receives uncaught failures, but never a CancellationException, so cancellation shows only in
     * the finally handlers.
     */
    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        // The observer removes itself when it fires, so the cancel happens once.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    // This is the scope's own cancel(null). It cancels every block launched in
                    // this scope.
                    cancel()
                }
            }
        })
    }

    /** Runs [block] in this scope; the handlers may be added after this call. */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        // start() runs before the coroutine is launched, so DialogScope's dialog is already
        // showing when the block begins.
        start()
        // The completion callback gets null on a normal end, or the failure or cancellation cause
        // otherwise. Handlers chained after launch() still run if they are added before the work
        // completes.
        launchJob(block = block).invokeOnCompletion { onFinally(it) }
        return this
    }

    /** Called before the block starts. */
    protected open fun start() {}

    protected open fun handleError(e: Throwable) {
        // With no catch handler, a failure is only logged.
        if (catches.isEmpty()) Log.e("AndroidScope", "unhandled failure", e)
        // The handlers are iterated over a copy, so a handler may add more handlers without
        // breaking the loop.
        catches.toList().forEach { it(e) }
    }

    protected open fun onFinally(e: Throwable?) {
        // A copy is used here for the same reason as in handleError.
        finallies.toList().forEach { it(e) }
    }

    infix fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catches += block
        return this
    }

    infix fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finallies += block
        return this
    }

    fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }
}
