package com.dorlarex.commons.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.RouterPath
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.http.HandlerException
import com.dorlarex.model.AppGlobals
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the pages' view models. A view model never touches its page: it raises events (toast,
 * loading dialog, navigation, finish) that the BaseViewModelActivity or BaseViewModelFragment
 * observing it carries out, and it hears the page's lifecycle through onCreate, onResume, onPause
 * and onDestroy. Requests started with launchRequest run on the main thread (their network calls
 * suspend without blocking it), so what they write never races; their failures are shown as a
 * toast, and an expired sign-in sends the user back to the login page.
 */
open class BaseViewModel : ViewModel(), LifecycleEventObserver {

    companion object {
        /** Map key of the ARouter path of the page to open. */
        const val PAGE_KEY = "page"

        /** Map key of the Bundle whose entries become the opened page's intent extras. */
        const val BUNDLE_KEY = "bundle"

        /** Map key of the request code, for a page opened for a result. */
        const val REQUEST_CODE_KEY = "requestCode"

        /** ApiException code of an expired or missing sign-in (see BaseRepository). */
        const val CODE_INVALID_TOKEN = -9000102
    }

    /** A loading dialog to show (with its message) or to hide. */
    data class Loading(val isShow: Boolean, val msg: String? = null)

    /** The events the observing page carries out. */
    class UIChange {
        val toastEvent = SingleLiveEvent<String>()
        val loadingEvent = SingleLiveEvent<Loading>()
        val navigateEvent = SingleLiveEvent<Any?>()
        val finishEvent = SingleLiveEvent<Intent?>()
    }

    val uiChange = UIChange()

    private val compositeDisposable = CompositeDisposable()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Named application on the JVM so it does not clash with the generic getApplication() below.
     */
    @get:JvmName("application")
    val application: Application
        get() = AppGlobals.getApplication()

    /** The application, in AndroidViewModel's form (`getApplication()`, `getApplication<Application>()`). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T

    /** Sets the value on the main thread, posts it from any other. */
    protected fun <T> MutableLiveData<T>.emit(value: T) {
        // LiveData accepts setValue only on the main thread. Values posted from elsewhere before
        // the main thread runs collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    fun showToast(msg: String) = uiChange.toastEvent.emit(msg)

    /** Shows the loading dialog with its default text, or hides it. */
    fun showLoadingUI(isShow: Boolean) = uiChange.loadingEvent.emit(Loading(isShow))

    /** Shows the loading dialog with [msg]. */
    fun showLoadingUI(msg: String) = uiChange.loadingEvent.emit(Loading(true, msg))

    /** Keeps [disposable] until the view model is cleared, then disposes of it. */
    fun addDispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** Opens the ARouter page whose path is `page.toString()`. */
    open fun navigate(page: Any?) = uiChange.navigateEvent.emit(page)

    /** Opens the page described by [map]: PAGE_KEY, and optionally BUNDLE_KEY and REQUEST_CODE_KEY. */
    open fun navigate(map: Map<String, *>) = uiChange.navigateEvent.emit(map)

    /** Closes the page; a non-null [intent] goes back to the caller as the RESULT_OK result. */
    fun finishPage(intent: Intent? = null) = uiChange.finishEvent.emit(intent)

    /** For a layout's back button: closes the page without a result. */
    fun onFinishPage(view: View) = finishPage()

    /** Runs [block] on the main thread (at once when already there). */
    fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs before this returns; from elsewhere it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /**
     * Runs [apiCall] on the main thread with the loading dialog showing [msg]. A failure is turned
     * into its message (HandlerException) and handed to [onError], or shown as a toast when there
     * is none; an expired sign-in also clears the stored token and lock pattern, opens the login
     * page and closes this one.
     */
    fun launchRequest(
        msg: String = "加载中...",
        onError: ((String) -> Unit)? = null,
        apiCall: suspend CoroutineScope.() -> Unit
    ) {
        request(true, msg, onError, apiCall)
    }

    /** The same for callers that name the result type and choose whether the dialog shows. */
    fun <T> launchRequest(
        showLoading: Boolean = true,
        error: ((String) -> Unit)? = null,
        request: suspend CoroutineScope.() -> Unit
    ) {
        // No message is passed, so the dialog shows its default text.
        request(showLoading, null, error, request)
    }

    private fun request(
        showLoading: Boolean,
        msg: String?,
        onError: ((String) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Shown before the coroutine starts, so the dialog is up before the block first suspends.
        if (showLoading) uiChange.loadingEvent.emit(Loading(true, msg))
        // viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch (e: Exception) {
                // Every failure is reduced here to one code and message.
                val exception = HandlerException.handlerException(e)
                // The token and lock pattern are removed before the login page opens, so it does
                // not find the old sign-in; the message is still delivered below.
                if (exception.code == CODE_INVALID_TOKEN) {
                    BaseApplication.getInstance().preferences.token().delete()
                    BaseApplication.getInstance().preferences.lockPattern().delete()
                    navigate(RouterPath.ROUTE_LOGIN_ACTIVITY)
                    finishPage()
                }
                val message = exception.message ?: ""
                // An empty string takes the place of a missing message.
                if (onError != null) onError(message) else showToast(message)
            } finally {
                // Hidden on success, failure and cancellation alike, and only when this call
                // showed it.
                if (showLoading) uiChange.loadingEvent.emit(Loading(false))
            }
        }
    }

    /**
     * ON_START and ON_STOP are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // Removed first so the lifecycle stops holding this view model, and onDestroy runs
                // once per owner.
                source.lifecycle.removeObserver(this)
                onDestroy()
            }
            else -> {}
        }
    }

    /*
     * The page's lifecycle as the view model hears it (from onStateChanged): a view model that
     * registers for events, starts a notification or watches downloads does so in these, and a
     * view model that does not need them keeps the base's nothing-to-do.
     */

    open fun onCreate() = Unit

    open fun onResume() = Unit

    open fun onPause() = Unit

    open fun onDestroy() = Unit

    override fun onCleared() {
        super.onCleared()
        // Disposes of every kept subscription so none outlives the view model.
        compositeDisposable.clear()
    }
}
