/*
 * Hosts the H5 risk sale query page and turns its JavaScript callbacks into native actions. Bridge
 * calls post Messages to the fragment's handler, which either starts a sale image query under a
 * loading dialog or goes back. A successful query opens the read-only archives fragment with the
 * result, and a failed one offers a retry of the same task. The fragment is registered on EventBus
 * between onViewCreated and onDestroy, so a "webRefresh" event reloads the page once the fragment
 * is resumed.
 */
package com.dorlarex.riskctrl.image_details

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController

import com.hjq.toast.ToastUtils
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.querySaleImage
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.dorlarex.riskctrl.image_archives.ArchivesReadOnlyFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.async

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RisksaleQueryWeb : BaseWeb() {

    /**
     * Cleared whenever the loading dialog is dismissed, so requests added by querySaleImage are
     * dropped when the dialog closes.
     */
    private var subscription: CompositeDisposable = CompositeDisposable()

    override var URL = Config.h5 + "#/risksale/risksale_query"

    /**
     * Without an explicit Looper this Handler uses the constructing thread's looper. arg1 selects
     * the action: 1 queries with obj as the file number, 5 goes back, and any other value is
     * ignored.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                1 -> query(msg.obj as String)
                5 -> back()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while this instance survives, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun query(riskFileNo: String) {
        LoadingDialog(
            requireContext(),
            this,
            taskLoading = {
                RemoteTaskKtQuery(riskFileNo, it)
            })
            .setOnDismissListener {
                subscription.clear()
            }.showLoading()
    }

    /**
     * On success the result goes into the bundle under RISK_REPORT_SALE_MAIN, and the dialog is
     * dismissed after navigate.
     */
    private fun RemoteTaskKtQuery(riskFileNo: String, dialog: LoadingDialog) {
        querySaleImage(
            this,
            riskFileNo,
            subscription,
            {
                findNavController().navigate(
                    R.id.archives_read_only_fragment, bundleOf(
                        ArchivesReadOnlyFragment.RISK_REPORT_SALE_MAIN to it
                    )
                )
                dialog.dismiss()
            },
            {
                // Retry runs the dialog's taskLoading again with the same dialog, which calls this
                // method once more.
                dialog.showTip("获取报告详细信息失败", leftFunc = {
                    dialog.taskLoading.invoke(dialog)
                })
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFragmentChangeEvent(event: String) {
        if ("webRefresh".equals(event)) {
            lifecycleScope.async {
                // Waits until the fragment is resumed, so a refresh sent while it is in the
                // background runs on return.
                whenResumed {
                    prgs.visibility = View.VISIBLE
                    // Clears the loaded flag and shows the progress bar before the page is
                    // requested again.
                    mLoaded = false
                    requestForWebview()
                }
            }
        }
    }

    override fun jsInterface(): Any = object : Any() {

        /**
         * js回调 搜索图像
         */
        @JavascriptInterface
        fun callAndroidForImgSearch(archiveNo: String, checkUpFlag: String) {
            // JavascriptInterface methods run off the main thread, so the work is handed to the
            // handler.
            val msg = Message()
            msg.obj = archiveNo
            msg.arg1 = 1
            handler.sendMessage(msg)
        }

        /**
         * js回调 退出页面
         */
        @JavascriptInterface
        fun callAndroidForBack() {
            val msg = Message()
            msg.arg1 = 5
            handler.sendMessage(msg)
        }

        /**
         * js回调 扫描（空实现）
         */
        @JavascriptInterface
        fun callScanAction(path: String) {
        }

        /**
         * js回调 跳转登录页
         */
        @JavascriptInterface
        fun callAndroidForToLogin() {
            ToastUtils.show("Token已失效,请重新登录。")
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            // Finishes the host activity after starting login.
            if (activity != null) activity!!.finish()
        }

        /**
         * js回调 查看pdf
         */
        @JavascriptInterface
        fun callScanActionForAndroid(url: String) {
            Log.d("callScanAction", url)
            // The ampersand is sent as %26, so once decoded jwtToken belongs to the srcUrlMe
            // value, not to the pdf route.
            val finalUrl =
                "${com.dorlarex.commons.BuildConfig.API_H5_HOST}#/pdf?srcUrlMe=" + url + "%26jwtToken=" + MainApplication.getMainApplication()
                    .getPreferences().token().get()
            // WebView methods must be called on the UI thread.
            activity?.runOnUiThread {
                mWebView.loadUrl(finalUrl)
            }
        }
    }
}
