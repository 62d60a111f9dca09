/*
 * Hosts a web page for risk inspection records inside a fragment and gives it a JavaScript bridge
 * for photos, location, map picks, file downloads, navigation and re-login. Bridge methods run on
 * the WebView's background thread, so most of them post a Message whose arg1 code the handler
 * dispatches on the fragment's thread. A photo goes from callAndroidForFile, which stores the
 * upload target and watermark text in fields, through the picker callback, then watermarking and
 * compression, then upload. Arguments read in onCreate set the starting URL in onViewCreated and
 * decide whether a saved-result dialog appears.
 */
package com.dorlarex.riskctrl.risk_report

import android.Manifest
import android.app.Activity
import android.content.Intent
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
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.flyco.dialog.widget.ActionSheetDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.commons.AndroidBug5497Workaround
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.AppGlobals
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskcontrol.ui.upload.uploadImage
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.createXlsxFileForFiles
import com.dorlarex.riskctrl.common.downloadFile
import com.dorlarex.riskctrl.common.getOutputDirectoryForFiles
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.web.BaseWeb
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File

class RiskInsQueryWeb : BaseWeb() {
    /**
     * Default page route; onViewCreated replaces it with a route that carries a query parameter
     * when serverNo is non-empty.
     */
    override var URL = Config.h5 + "#/riskins/riskIns_query"

    //风险记录编号号
    lateinit var riskFileNo: String
    //风险记录服务编号号
    lateinit var serverNo: String
    /**
     * Collects subscriptions from non-xlsx downloads; it is cleared when the loading dialog is
     * dismissed and again in onDestroyView.
     */
    var subscription = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so later code checks emptiness instead of null;
        // an empty riskFileNo skips the saved-result dialog.
        riskFileNo = arguments?.getString("riskFileNo", "") ?: ""
        serverNo = arguments?.getString("serverNo", "") ?: ""
        //抽出键盘遮挡问题
        lifecycle.addObserver(AndroidBug5497Workaround(requireActivity()))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //修改URL
        if (TextUtils.isEmpty(serverNo).not()) {
            // Assigned before super.onViewCreated, so the new value is already in place while the
            // base class sets up the view; serverNo "S1" gives
            // "#/riskins/riskIns_query?riskFileNo=S1".
            URL = Config.h5 + "#/riskins/riskIns_query?riskFileNo=$serverNo"
        }
        super.onViewCreated(view, savedInstanceState)
        processForBackResult()
    }

    /**
     * Created with the Looper of the thread that builds the fragment, so bridge calls posted here
     * leave the WebView thread before touching views, dialogs or the page.
     */
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 picks the action and obj carries a payload whose type depends on the code;
            // codes with no case are ignored.
            when (msg.arg1) {
                //查询风险查勘记录
                1, 2 -> {
                    val riskFileNo = msg.obj as String
                    // The code is passed on so the query callback can tell a search (1) from a
                    // modify (2).
                    queryRiskCheckByRiskFileNofun(riskFileNo, msg.arg1)
                }
                3 -> {
                    val fileUrl = msg.obj as String
                    download(fileUrl)
                }
                4 -> {
                    //详细地址选择界面
                    val locationMapBean: LocationMapBean = msg.obj as LocationMapBean
                    val json =
                        JSONObject()
                    json["addressDetail"] = locationMapBean.addressDetail
                    json["longitude"] = locationMapBean.update_x_84
                    json["latitude"] = locationMapBean.update_y_84
                    json["province"] = locationMapBean.province
                    json["city"] = locationMapBean.city
                    json["area"] = locationMapBean.area

                    // 转义后放入JS单引号字符串
                    val menthon = "getMapMessages('" + json.toJSONString().replace("\\", "\\\\").replace("'", "\\'") + "')"
                    mWebView.evaluateJavascript(menthon) { value -> }
                }
                5 ->{
                    back()
                }
                6 ->{
                    back1()
                }
            }
        }
    }
    /**
     * Lazy so requireContext is only called once the fragment is attached.
     */
    private val location by lazy { Location(requireContext()) }
    val CREATE_FILE = 20001
    var base64: String = ""
    /**
     * Requests fine and coarse location. When both are granted and location services are on,
     * needMap true opens the map picker and false asks for one position fix whose result goes to
     * sendFixToPage. A denial does nothing.
     */
    private fun location(needMap: Boolean = true)=XXPermissions.with(this).permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)).request(object : OnPermissionCallback{
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            // A partial grant, such as coarse only, returns without any message.
            if (!all) return
            if (LocationPermission.isLocationEnable(requireContext())) {
                if (needMap) {
                    startLocationMapResult.launch(LocationMapActivity.newIntent(requireActivity()))
                    return
                }
                location.request(lifecycleScope,ignoreFixAddress,showFixError,sendFixToPage(this@RiskInsQueryWeb))
            } else toastShortShow("请检查是否开始定位服务")
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        }
    })
    /**
     * Each method here runs on the WebView's bridge thread, which is why most of them hand their
     * work to the handler.
     */
    override fun jsInterface() = object : Any() {
        @JavascriptInterface
        fun callAndroidForFile(
            riskFileNo: String,
            childPath: String,
            fileName: String,
            reportType: String,
            name: String,
            unit: String,
            client: String,
            needGallery: String
        ) {
            // A position fix is requested alongside the photo dialog. The fields are filled before
            // the dialog opens because the picker callback reads them later.
            location(false)
            imageRiskFileNo = riskFileNo
            imageChildPath = childPath
            imageFileName = fileName
            this@RiskInsQueryWeb.reportType = reportType
            this@RiskInsQueryWeb.name = name
            this@RiskInsQueryWeb.unit = unit
            this@RiskInsQueryWeb.client = client
            showTypeSelectDiag(needGallery)
        }
        @JavascriptInterface
        fun callAndroidForSearchMap(riskFileNo: String) {
            //跳转详细地址选择界面
            location()
        }
        @JavascriptInterface
        fun callAndroidForGetLocation() {
            location(false)
        }
        @JavascriptInterface
        fun callAndroidForReportSearch(riskFileNo: String) {
            // Code 1 reaches queryRiskCheckByRiskFileNofun as a search; callAndroidForReportModify
            // below sends the same payload with code 2.
            val message = Message()
            message.obj = riskFileNo
            message.arg1 = 1
            handler.sendMessage(message)
        }
        @JavascriptInterface
        fun callAndroidForReportModify(riskFileNo: String) {
            val message = Message()
            message.obj = riskFileNo
            message.arg1 = 2
            handler.sendMessage(message)

        }
        @JavascriptInterface
        fun downloadFileForAndroid(url: String) {
            val message = Message()
            message.obj = url
            message.arg1 = 3
            handler.sendMessage(message)
        }
        @JavascriptInterface
        fun callAndroidForBack() {
            val message = Message()
            message.arg1 = 5
            handler.sendMessage(message)
        }

        @JavascriptInterface
        fun callAndroidForEventBack() {
            val message = Message()
            message.arg1 = 6
            handler.sendMessage(message)
        }

        @JavascriptInterface
        fun callAndroidForToLogin() {
            // Opens the login screen and finishes the host activity; finish is skipped when the
            // fragment has no activity.
            ToastUtils.show("Token已失效,请重新登录。")
            val intent = Intent(activity, LoginActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }

        @JavascriptInterface
        fun callScanActionForAndroid(url: String) {
            Log.d("callScanAction", url)
            // Builds a PDF viewer route on the H5 host with the given url as srcUrlMe and the
            // current token joined by %26, the encoded form of "&".
            val finalUrl = "${com.dorlarex.commons.BuildConfig.API_H5_HOST}#/pdf?srcUrlMe=" +
                    url + "%26jwtToken=" + MainApplication.mainApplication.preferences.token().get()
            // Logs only the part before the token parameter.
            Log.d("finalUrl", finalUrl.substringBefore("%26jwtToken="))
            // loadUrl is posted to the UI thread because this method is called on the bridge
            // thread.
            activity?.runOnUiThread { mWebView.loadUrl(finalUrl) }
        }
    }

    //快速获取地图精确信息
    private val startLocationMapResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Non-OK results and results with no data are dropped; the !! throws if the data lacks the
        // "args_location_map" extra.
        if (it.resultCode == Activity.RESULT_OK) {
            val args = it.data
            if (args != null) {
                val locationMapBean: LocationMapBean = args.getParcelableExtra("args_location_map")!!
                val message = Message()
                message.obj = locationMapBean
                message.arg1 = 4
                // Code 4 sends the map result through the handler, which builds the JSON and calls
                // getMapMessages in the page.
                handler.sendMessage(message)
            }
        }
    }
    /**
     * Shared by the camera and the gallery; an empty or null result list ends without an upload.
     */
    private var resultCallbackListener: OnResultCallbackListener<LocalMedia>? = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result == null) return
            uploadImg(result.map { item ->
                val availablePath = item.availablePath
                // Content URIs that were neither cropped nor compressed are turned into file
                // paths, because uploadImg builds a File from the string; every other item keeps
                // availablePath as it is.
                if (PictureMimeType.isContent(availablePath) && !item.isCut && !item.isCompressed) {
                    // content类型的Uri转换为文件路径
                    FileUtils.getPath(AppGlobals.getApplication(), Uri.parse(availablePath))
                } else availablePath
            }.firstOrNull() ?: return)
        }

        override fun onCancel() {
        }
    }
    //影像上传File
    var imageRiskFileNo = ""
    var imageChildPath = ""
    var imageFileName = ""
    var reportType: String = ""
    var name: String = ""
    var unit: String = ""
    var client: String = ""
    fun showTypeSelectDiag(needGallery: String) {
        // needGallery "1" offers only the camera; any other value adds the album, so position 0 is
        // always the camera and 1 the gallery.
        val titles = if ("1"==needGallery) arrayOf("拍照") else arrayOf("拍照", "相册")
        val dialog = ActionSheetDialog(activity, titles, null)
        dialog.isTitleShow(false)
            .show()
        dialog.layoutAnimation(null)
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> takeAPhotograph()
                1 -> enterGallery()
            }
            dialog.dismiss()
        }
    }

    private fun enterGallery() {
        // Opens the gallery for a single image with the camera tile hidden, and compresses the
        // picked image.
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1) //设置最大照片选择数量
            .setImageSpanCount(4) //每行显示个数
            .isPreviewImage(true) //启动预览
            .isDisplayCamera(false) //不显示相机条目
            .setCompressEngine(PictureCompressEngine()).forResult(resultCallbackListener)
    }

    private fun takeAPhotograph() {
        PictureSelector.create(requireActivity()).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureCompressEngine()).setCameraInterceptListener(MeOnCameraInterceptListener(requireActivity(), true))
            .forResultActivity(resultCallbackListener)
    }

    /**
     * Runs inside scopeDialog: the photo is watermarked and compressed first, then uploaded to the
     * target stored by callAndroidForFile, with the success and error handlers attached.
     */
    private fun uploadImg(path: String) = scopeDialog(requireActivity()) {
        val newFile = waterMark(File(path))
        uploadImage(this,newFile,imageRiskFileNo,imageChildPath,imageFileName,"",showUploadSuccess(this@RiskInsQueryWeb),showUploadError)
    }

    /**
     * The watermark text comes from reportType, name, unit and client as set by the last
     * callAndroidForFile; the returned file is the compressed JPG, not the original.
     */
    suspend fun waterMark(fileO: File): File {
        val maskView = DiskUtil.getMaskViewCoroutine(requireActivity(), reportType, name, unit, client)
        val file = DiskUtil.waterMark(requireActivity(), fileO, maskView)
        return DiskUtil.compressJPG(file)
    }
    private fun download(fileUrl: String) {
        // An empty URL only shows a toast.
        if (fileUrl.isEmpty()) {
            toastShortShow("文件为空")
            return
        }
        // Spreadsheets are fetched straight into a new file in the app's output folder and opened
        // in a viewer; every other URL goes through LoadingDialog with downloadRequest.
        if (fileUrl.endsWith(".xlsx")) {
            val file = createXlsxFileForFiles(getOutputDirectoryForFiles(requireContext()))
            // Uses tokenBak rather than token, and joins it with %26 like the PDF route.
            val url = Config.host + "riskcontrol_file/" + fileUrl + "%26jwtToken=" + MainApplication.mainApplication.preferences.tokenBak().get()
            requireActivity().downloadFile(url, file) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0以上需要通过FileProvider创建一个content类型的Uri
                    FileProvider.getUriForFile(requireActivity(),
                        "com.dorlarex.riskctrl.fileprovider", file)
                } else Uri.fromFile(file)
                intent.setDataAndType(uri, "application/vnd.ms-excel")
                startActivity(intent)
            }
            return
        }
        // Dismissing the dialog clears the subscriptions, which disposes any download still
        // running.
        LoadingDialog(requireContext(),this, taskLoading = downloadRequest(fileUrl,this))
            .setOnDismissListener { subscription.clear() }
            .showLoading()
    }

    //查询风险查勘记录
    private fun queryRiskCheckByRiskFileNofun(riskFileNo:String,type:Int) {
        // type is the handler code, 1 for search and 2 for modify.
        WaitingDialog().show(childFragmentManager,"WaitingDialog",taskLoading = queryRiskCheckCallback(riskFileNo,this@RiskInsQueryWeb,type))
    }
    /**
     * Reloads the page when an activity launched through this launcher returns RESULT_OK; any
     * other result leaves the page as it is.
     */
    val startRiskReportTemplateActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mWebView.reload()
            }
        }

    /**
     * Only a non-empty riskFileNo argument shows the dialog; its action button starts
     * processForBackResultCallback behind a WaitingDialog.
     */
    fun processForBackResult() {
        //处理返回逻辑
        if (riskFileNo.isNotEmpty()) showInfoDialog(requireContext(),this,"保存成功: $riskFileNo","查看结果") {
            WaitingDialog().show(childFragmentManager,"WaitingDialog",taskLoading = processForBackResultCallback(this@RiskInsQueryWeb))
        }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so no download subscription outlives the view.
        subscription.clear()
        super.onDestroyView()
    }
}
