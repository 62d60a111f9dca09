/*
 * Callbacks that a RiskInsQueryWeb page hands to dialogs and to its location helper. Each one is a
 * lambda built here, usually around the page, and run later by whoever receives it. A location fix
 * either goes back to the page's handler as a place bean or ends in a toast. Uploads, report
 * downloads and report queries follow the same pattern. The WaitingDialog receivers launch their
 * work on that dialog's own lifecycleScope and call dismiss() on it once a result is shown.
 */
package com.dorlarex.riskctrl.risk_report

import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.api.filterInvalidToken
import com.dorlarex.riskctrl.api.processResponseException
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.WaitingDialog
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import kotlinx.coroutines.launch

/** The address of a fix: DiskUtil already holds it for the watermark. */
internal val ignoreFixAddress: (String) -> Unit = {}

/** A fix that failed: the reason is shown. */
internal val showFixError: (String) -> Unit = { toastShortShow(it) }

/** A fix asked for by the page (callAndroidForGetLocation) goes back to it as a picked place does. */
internal fun sendFixToPage(web: RiskInsQueryWeb): (AMapLocation) -> Unit = { fix ->
    val message = Message()
    message.arg1 = 4
    message.obj = LocationMapBean().apply {
        // The fix maps onto the bean as follows: address to addressDetail, longitude to
        // update_x_84, latitude to update_y_84, and district to area.
        addressDetail = fix.address
        update_x_84 = fix.longitude
        update_y_84 = fix.latitude
        province = fix.province
        city = fix.city
        area = fix.district
    }
    web.handler.sendMessage(message)
}

/** A photo of the page's report stored: said so. */
internal fun showUploadSuccess(web: RiskInsQueryWeb): suspend (RiskDcode.ConfigList) -> Unit = {
    toastShortShow("上传成功")
}

internal val showUploadError: (String) -> Unit = { toastShortShow(it) }

/** A report file (pdf) of the page opened in the viewer, which can save it to the downloads. */
internal fun downloadRequest(fileUrl: String, web: RiskInsQueryWeb): (LoadingDialog) -> Unit = { dialog ->
    val url = Config.host + "riskcontrol_file/" + fileUrl + "%26jwtToken=" + MainApplication.mainApplication.preferences.tokenBak().get()
    web.startActivity(PdfViewerActivity.launchPdfFromUrl(context = web.requireContext(), pdfUrl = url,
        pdfTitle = fileUrl.substringAfterLast("/"), saveTo = saveTo.DOWNLOADS, enableDownload = true))
    dialog.dismiss()
}

/** 查看 (type 1) or 修改 (type 2) of a report of the page: opens it as its model is opened. */
internal fun queryRiskCheckCallback(riskFileNo: String, web: RiskInsQueryWeb, type: Int): WaitingDialog.() -> Unit = {
    val dialog = this
    lifecycleScope.launch { web.queryRiskCheckByRiskFileNo(riskFileNo, dialog, type) }
}

/** Back from an editor that saved: the saved report's score. */
internal fun processForBackResultCallback(web: RiskInsQueryWeb): WaitingDialog.() -> Unit = {
    lifecycleScope.launch {
        try {
            val re = ApiClient.serviceShort.queryRiskReport(web.riskFileNo)
            // A non-2xx response becomes a plain Exception so that it takes the same catch path as
            // a network error. A null body also fails here, at the !! on the next line.
            if (!re.isSuccessful) throw Exception()
            val vo = re.body()!!
            if (!filterInvalidToken(vo.errorMessage ?: "", web)) dismiss()
            // A reply without a riskFileNo counts as a failure. The server's errorMessage is shown
            // when it is present, and otherwise the fixed retry text.
            if (vo.riskReportMainVo?.riskFileNo.isNullOrEmpty()) {
                throw CustomNetException(if (vo.errorMessage.isNullOrEmpty()) "请求失败，请重试" else vo.errorMessage!!)
            }
            ScoreShowFragmentDialog().show(web.childFragmentManager, "ScoreShowFragmentDialog", vo)
            dismiss()
        } catch (e: Exception) {
            // Every failure, including the ones thrown above, is turned into text by
            // processResponseException and shown on the waiting dialog.
            showTip(processResponseException(e))
        }
    }
}
