/*
 * A Fragment base that inflates the subclass layout into a plain FrameLayout and runs one delayed
 * loading step. onCreate calls initArgument, onCreateView inflates getLayoutID(), and
 * onViewCreated calls initView. The first loading() call after onCreate starts a worker thread
 * that sleeps three seconds, then messages handler, which runs loadingOperation and then
 * hideLoading. showloading, showFailedInfo and hideLoading have empty bodies.
 */
package com.dorlarex.riskctrl.extension

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

abstract class BaseWithLoadingFragment : Fragment() {
    private lateinit var contentFrameLayout: View
    /**
     * Set in onCreate and cleared by the first loading() call, so only that call schedules work.
     */
    private var isCreating = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
        isCreating = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FrameLayout(requireContext()).apply {
            // Inflated with this as parent but not attached, so its layout params are resolved,
            // then added with MATCH_PARENT in both directions.
            contentFrameLayout = inflater.inflate(getLayoutID(), this, false)
            addView(contentFrameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    @Throws(InterruptedException::class)
    protected fun loading() {
        if(isCreating){
            showloading()
            Thread {
                // Waits three seconds on a worker thread, so the calling thread is not blocked.
                Thread.sleep(3000)
                handler.sendMessage(Message())
            }.start()
        }
        isCreating = false
    }

    private fun showloading() {

    }

    protected fun showFailedInfo(info:String){

    }

    /**
     * A Handler built without a Looper binds to the thread constructing the fragment, so
     * loadingOperation runs there rather than on the sleeping worker thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            loadingOperation()
            hideLoading()
        }
    }

    abstract fun loadingOperation()
    protected fun hideLoading() {

    }

    abstract fun initView(view: View)
    abstract fun initArgument()
    abstract fun getLayoutID(): Int
}
