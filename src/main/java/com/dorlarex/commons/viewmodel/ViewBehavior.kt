package com.dorlarex.commons.viewmodel

import android.content.Intent

/**
 * What a page does on behalf of its view model: the view model raises the events, the activity or
 * fragment observing it carries them out.
 */
interface ViewBehavior {

    /** Shows [msg] as a short toast. */
    fun showToast(msg: String)

    /** Shows the loading dialog with [msg], or hides it when [isShow] is false. */
    fun showLoadingUI(isShow: Boolean, msg: String?)

    /**
     * Opens the ARouter page whose path is `page.toString()`. (A page described by a map, see
     * [BaseViewModel.PAGE_KEY], is opened by the page's own navigate(map).)
     */
    fun navigate(page: Any?)

    /** Closes the page; a non-null [intent] is handed back as the RESULT_OK result. */
    fun finishPage(intent: Intent?)
}
