package com.dorlarex.riskctrl.risk_report.engineering

import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The callbacks ImageOperateDialog hands to the photo upload, the remark dialog and the delete
 * request. The dialog works on the report's own picture list (riskReportPictureList is the
 * caller's list), so what is added or removed here is in the report that is saved.
 */

/** An uploaded photo joins the list under the dialog's childPath, the grid is redrawn, the next photo goes up. */
internal fun uploadSuccessCallback(dialog: ImageOperateDialog, pathList: MutableList<String>): suspend (RiskDcode.ConfigList) -> Unit =
    { configList ->
        configList.configs?.forEach { config ->
            dialog.riskReportPictureList.add(
                ReportPictureInfo(
                    riskFileNo = dialog.riskFileNo,
                    childPath = config.extra?.childPath ?: dialog.childPath,
                    imageName = config.extra?.imageName ?: "",
                    imageUrl = config.url ?: "",
                    remark = config.remark ?: ""
                )
            )
        }
        dialog.updateAdapter()
        dialog.uploadImg(pathList)
    }

/** A failed upload stops the remaining ones and says why. */
internal val uploadErrorCallback: (String) -> Unit = { msg -> toastShortShow(msg) }

/** The remark typed in the dialog is kept on the photo's record. */
internal fun addRemarkCallback(picture: ReportPictureInfo?, dialog: ImageOperateDialog): (MaterialDialog, String) -> Unit =
    { _, content ->
        picture?.let {
            // The remark is set on the record object itself. A null picture changes nothing.
            it.remark = content
            dialog.updateAdapter()
        }
    }

/** Removes the photo on the server, then from the list, and redraws the grid. */
internal suspend fun CoroutineScope.deleteItemRequest(picture: ReportPictureInfo, dialog: ImageOperateDialog) {
    // Null fields are sent as empty strings.
    val response = FullRepository().deletePicture(
        picture.riskFileNo ?: "",
        picture.imageUrl ?: "",
        picture.imageName ?: "",
        picture.childPath ?: "",
        "",
        ""
    )
    // Only a reply carrying data removes the photo locally; otherwise the list and grid stay as
    // they were.
    response.data?.let {
        // The list and grid are changed on the main thread, where the dialog's adapter lives.
        withContext(Dispatchers.Main) {
            dialog.riskReportPictureList.remove(picture)
            dialog.updateAdapter()
        }
    }
}
