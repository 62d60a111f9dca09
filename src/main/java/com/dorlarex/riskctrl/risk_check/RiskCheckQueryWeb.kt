/*
 * Hosts the risk-check query web page in a WebView and turns the page's JavaScript calls into
 * native actions. Most bridge methods wrap their argument in a Message whose arg1 is a code that
 * the handler dispatches to a query, a download or navigation; two methods call runOnUiThread
 * directly instead. onCreate reads the arguments before onViewCreated uses serverNo and checkModel
 * to build the page URL. onViewCreated then shows a result dialog for a saved check number or file
 * number. Downloads open .xlsx files in an external app and anything else in a PDF viewer, and
 * both downloads append a token.
 */
package com.dorlarex.riskctrl.risk_check

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.hjq.toast.ToastUtils
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.login.LoginModel
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.createXlsxFileForFiles
import com.dorlarex.riskctrl.common.downloadFile
import com.dorlarex.riskctrl.common.getOutputDirectoryForFiles
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RiskCheckQueryWeb : BaseWeb() {

    /**
     * These fields are filled in onCreate from the fragment arguments, with an empty string when
     * an argument is absent, so they are set before onViewCreated reads them.
     */
    lateinit var riskCheckNo: String
    lateinit var riskFileNo: String
    lateinit var serverNo: String
    lateinit var checkModel: String
    /**
     * Cleared in onDestroyView; clear disposes what the container holds but leaves it usable if
     * the view is created again.
     */
    private val subscription = CompositeDisposable()
    /**
     * This is the default page; onViewCreated replaces it with a query carrying serverNo and
     * checkModel when serverNo is non-empty.
     */
    override var URL = "${Config.h5}#/riskcheck/riskcheck_query"

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that builds the
     * fragment. arg1 selects the action: 1 or 2 queries by check number, 3 downloads, 5 goes back,
     * and 6 or 7 queries by file number. For the query codes, the code itself is also passed on as
     * the type, and any other code is ignored.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.arg1) {
                2, 1 -> queryRiskCheckByCheckNofun(msg.obj as String, msg.arg1)
                3 -> download((msg.obj as String))
                5 -> back()
                6, 7 -> queryRiskCheckByRiskFileNofun(msg.obj as String, msg.arg1)
            }
        }
    }

    override fun jsInterface(): Any {
        return object {
            /**
             * 查询页面 未修改 跳转到风险纪要
             */
            @JavascriptInterface
            fun callAndroidForReportView2023(riskFileNo: String) {
                // Type 0 here and type 1 in the next method is the only difference between the two
                // calls.
                requireActivity().runOnUiThread {
                    queryRiskFireByRiskNo(riskFileNo, 0)
                }
            }

            /**
             * 查询页面 已经修改 跳转到风险纪要
             */
            @JavascriptInterface
            fun callAndroidForReportModify2023(riskFileNo: String) {
                requireActivity().runOnUiThread {
                    queryRiskFireByRiskNo(riskFileNo, 1)
                }
            }


            /**
             * 查询页面 未修改 跳转到风险排查
             */
            @JavascriptInterface
            fun callAndroidForCheckSearch(riskFileNo: String) {
                // obj carries the number and arg1 1 routes it to queryRiskCheckByCheckNofun with
                // type 1; the modify variant below differs only by sending 2.
                val message = Message()
                message.obj = riskFileNo
                message.arg1 = 1
                handler.sendMessage(message)
            }

            /**
             * 查询页面 已经修改 跳转到风险排查
             */
            @JavascriptInterface
            fun callAndroidForCheckModify(riskFileNo: String) {
                val message = Message()
                message.obj = riskFileNo
                message.arg1 = 2
                handler.sendMessage(message)
            }

            /**
             * 点击返回,跳转到主页
             */
            @JavascriptInterface
            fun callAndroidForBack() {
                val message = Message()
                message.arg1 = 5
                handler.sendMessage(message)
            }

            /**
             * 点击下载
             */
            @JavascriptInterface
            fun downloadFileForAndroid(url: String) {
                // The handler's code 3 calls download, which ignores a blank url.
                val message = Message()
                message.obj = url
                message.arg1 = 3
                handler.sendMessage(message)
            }

            /**
             * 重新登录
             */
            @JavascriptInterface
            fun callAndroidForToLogin() {
                ToastUtils.show("Token已失效,请重新登录。")
                // Starts the login screen, then finishes the host activity so it leaves the back
                // stack.
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }

            @JavascriptInterface
            fun callAndroidForReportModify(riskFileNo: String) {
                // Codes 6 and 7 (next method) both reach queryRiskCheckByRiskFileNofun, which
                // receives the code as its type.
                val message = Message()
                message.obj = riskFileNo
                message.arg1 = 6
                handler.sendMessage(message)
            }

            @JavascriptInterface
            fun callAndroidForReportSearch(riskFileNo: String) {
                val message = Message()
                message.obj = riskFileNo
                message.arg1 = 7
                handler.sendMessage(message)
            }

            @JavascriptInterface
            fun callScanActionForAndroid(url: String) {
                Log.d("callScanAction", url)
                // %26 is the percent-encoded '&', so the token stays inside the srcUrlMe value
                // instead of becoming a separate parameter of the pdf route.
                val finalUrl = "${com.dorlarex.commons.BuildConfig.API_H5_HOST}#/pdf?srcUrlMe=" + url + "%26jwtToken=" + MainApplication.mainApplication.preferences.token().get()

                // the token is left out of the log
                Log.d("finalUrl", finalUrl.substringBefore("%26jwtToken="))
                // WebView methods must be called on the UI thread, while JavaScript bridge methods
                // are invoked on another thread.
                activity?.runOnUiThread {
                    mWebView.loadUrl(finalUrl)
                }
            }
        }
    }

    /**
     * download stores these so onRequestPermissionsResult can relaunch the same PDF.
     */
    var name = ""
    var path = ""
    private val requiredPermissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        riskCheckNo = arguments?.getString("riskCheckNo") ?: ""
        riskFileNo = arguments?.getString("riskFileNo") ?: ""
        serverNo = arguments?.getString("serverNo") ?: ""
        checkModel = arguments?.getString("checkModel") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before super.onViewCreated so that anything BaseWeb does with URL during
        // that call sees the query version.
        if (!TextUtils.isEmpty(serverNo)) {
            URL = Config.h5 + "#/riskcheck/riskcheck_query?riskCheckNo=$serverNo" + "&checkModel=$checkModel"
        }
        super.onViewCreated(view, savedInstanceState)
        //处理从风险排查返回
        processForBackResult()
        processForBackFileNoResult()
    }

    private fun download(path: String) {
        // A blank or whitespace-only path does nothing.
        if (path.trim().isEmpty()) return
        if (path.endsWith(".xlsx")) {
            val outputDir = getOutputDirectoryForFiles(requireContext())
            val file = createXlsxFileForFiles(outputDir)
            // The token from tokenBak, not token, is appended here and in launchPdf.
            val url = Config.host + "riskcontrol_file/" + path + "%26jwtToken=" + MainApplication.mainApplication.preferences.tokenBak().get()
            requireActivity().downloadFile(url, file) {
                val it = Intent(Intent.ACTION_VIEW)
                val contentUri: Uri
                // Read permission lets the receiving app open the content URI.
                it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                //判断版本是否在7.0以上
                contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        requireActivity(),
                        "com.dorlarex.riskctrl.fileprovider",
                        file
                    )
                } else {
                    Uri.fromFile(file)
                }
                it.setDataAndType(contentUri, "application/vnd.ms-excel")
                startActivity(it)
            }
        } else {
            this.path = path
            // For example, 'downloadFile/report.pdf' gives the toolbar title 'report.pdf'.
            name = path.replace("downloadFile/", "")
            launchPdf(requireContext(), path, name)
        }
    }

    override fun back() {
        // Web history is consumed first; only when none is left does the double-press exit apply.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            // Exiting needs two presses within 2000 ms. The first press sets the flag and shows a
            // toast, and a delayed task clears the flag; a second press before then pops back to
            // home_container without removing it.
            if (doubleBackToExitPressedOnce) {
                if (!TextUtils.isEmpty(serverNo)) {
                    // When the page was opened with serverNo, coverToken runs with 'aqgc' first
                    // and the pop happens in its callback.
                    LoginModel.coverToken("aqgc","",requireContext()){
                        findNavController().popBackStack(R.id.home_container, false)
                    }
                }else {
                    findNavController().popBackStack(R.id.home_container, false)
                }
                return
            }
            this.doubleBackToExitPressedOnce = true
            toastShortShow("请再此点击退出页面")
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    private fun launchPdf(
        context: Context,
        path: String,
        name: String
    ) {
        // The viewer loads the file from the server URL with the token appended, allows
        // downloading, and saves to the Downloads folder.
        val it = PdfViewerActivity.launchPdfFromUrl(
            context = context,
            pdfUrl = Config.host +"riskcontrol_file/" + path + "%26jwtToken=" + MainApplication.mainApplication.preferences.tokenBak().get(),
            pdfTitle = name, // To be shown in Toolbar.
            saveTo = saveTo.DOWNLOADS, // a download goes to the downloads folder
            enableDownload = true,
        )
        startActivity(it)
    }

    /**
     * Each of the three query helpers shows a WaitingDialog and hands it an action built from the
     * number, this fragment and the type; they differ only in the action class.
     */
    private fun queryRiskCheckByCheckNofun(riskCheckNo: String, type: Int) {
        val dialog = WaitingDialog()
        dialog
            .show(
                childFragmentManager,
                "WaitingDialog",
                taskLoading = QueryRiskCheckByCheckNoAction(riskCheckNo, this, type)
            )
    }

    private fun queryRiskFireByRiskNo(riskFileNo: String, type: Int) {
        val dialog = WaitingDialog()
        dialog
            .show(
                childFragmentManager,
                "WaitingDialog",
                taskLoading = QueryRiskFireByRiskNoAction(riskFileNo, type, this)
            )
    }

    private fun queryRiskCheckByRiskFileNofun(riskFileNo: String, type: Int) {
        val dialog = WaitingDialog()
        dialog
            .show(
                childFragmentManager,
                "WaitingDialog",
                taskLoading = RiskFileNoQueryAction(riskFileNo, this, type)
            )
    }

    /**
     * 保存风险报告后,显示结果,
     * 同时新增查询到的数据
     */
    fun processForBackFileNoResult() {
        // riskFileNo comes only from the arguments, so this dialog appears only when the fragment
        // was opened with a file number.
        if (riskFileNo.isNotEmpty()) {
            requireContext().showInfoDialog(
                this,
                "保存成功: $riskFileNo",
                "查看结果"
            ) {
                val dialog = WaitingDialog()
                dialog
                    .show(
                        childFragmentManager,
                        "WaitingDialog",
                        taskLoading = FileNoResultDialogAction(this@RiskCheckQueryWeb)
                    )
            }
        }
    }

    fun processForBackResult() {
        if (riskCheckNo.isNotEmpty()) {
            requireContext().showInfoDialog(
                this,
                "保存成功: $riskCheckNo",
                "查看结果"
            ) {
                // The dialog callback's parameter is passed on to ResultDialogAction, whereas the
                // file-number variant passes only the fragment.
                val dialog = WaitingDialog()
                dialog
                    .show(
                        childFragmentManager,
                        "WaitingDialog",
                        taskLoading = ResultDialogAction(this@RiskCheckQueryWeb, it)
                    )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both results must be granted. A stored path then relaunches the PDF, while an empty path
        // shows a toast instead; a denial does nothing.
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty()) {
            val readPermissionResult = grantResults[0] == PackageManager.PERMISSION_GRANTED
            val writePermissionResult = grantResults[1] == PackageManager.PERMISSION_GRANTED
            if (readPermissionResult && writePermissionResult) {
                if (path != "") {
                    launchPdf(requireContext(), path, name)
                } else {
                    toastShortShow("权限拒绝")
                }
            }
        }
    }

    private var PERMISSION_CODE = 4040

    override fun onDestroyView() {
        // Clearing before super keeps pending work from touching the view after it is destroyed.
        subscription.clear()
        super.onDestroyView()
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. A RESULT_OK result reloads the web page, and any other result
     * leaves it as it was.
     */
    val startRiskReportTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mWebView.reload()
            }
        }
}
