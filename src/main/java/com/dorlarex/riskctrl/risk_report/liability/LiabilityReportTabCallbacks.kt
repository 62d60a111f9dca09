package com.dorlarex.riskctrl.risk_report.liability

import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.model.dto.risk.report.request.Extra
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskctrl.common.toastShortShow

/*
 * The callbacks LiabilityReportTabActivity hands to the location request, the photo upload, the
 * photo delete and the remark dialog. Photos are kept in the report's
 * employerLiabilityInsurance.riskReportPictureList under their childPath: 1.4 training, 1.5
 * operating procedures (basic information tab), 4.1 working environment, 4.2 other (site photos
 * tab).
 */

/** The located address becomes the screen's address (the watermark and the photo records read it). */
internal fun permissionGrantedHandler(activity: LiabilityReportTabActivity): (String) -> Unit = { activity.address = it }

/** No location: the address stays empty. */
internal fun permissionDeniedHandler(activity: LiabilityReportTabActivity): (String) -> Unit = { activity.address = "" }

/** Location permission refused: the screen works on without an address. */
internal val permissionRationaleHandler: (Array<String>) -> Unit = { }

/** Redraws the photo grid that shows pictures of this childPath. */
private fun refreshImages(activity: LiabilityReportTabActivity, childPath: String?) {
    // The fragments are read from the view model when the callback runs, so they must already
    // exist before any callback fires.
    val viewModel = activity.activityViewModel
    // Only the four childPaths kept on this screen have a grid here. A null or any other path
    // redraws nothing.
    when (childPath) {
        "1.4" -> viewModel.basicInfoFragment.updateSkillImage()
        "1.5" -> viewModel.basicInfoFragment.updateProcImage()
        "4.1" -> viewModel.liveVideoFragment.updateWorkingEnvironmentImage()
        "4.2" -> viewModel.liveVideoFragment.updateOtherImage()
    }
}

/** After the server removed a photo (the view model has dropped it from the list), its grid is redrawn. */
internal fun deletePictureCallback(activity: LiabilityReportTabActivity): (Extra) -> Unit = { extra ->
    activity.runOnUiThread { refreshImages(activity, extra.childPath) }
}

/** The remark typed in the dialog is kept on the photo's record and shown in its grid. */
internal fun inputRemarkCallback(
    picture: ReportPictureInfo?,
    activity: LiabilityReportTabActivity
): (MaterialDialog, String) -> Unit = { _, content ->
    picture?.let {
        // The remark goes onto the record the dialog was opened with. With a null picture the
        // typed text is dropped and no grid is redrawn.
        it.remark = content
        // The grid is chosen by the picture's own childPath, not by anything passed to the dialog.
        refreshImages(activity, it.childPath)
    }
}

/**
 * An uploaded photo is added to the report under its childPath, its grid is redrawn, and the
 * next picked photo goes up.
 */
internal fun uploadImgSuccess(
    activity: LiabilityReportTabActivity,
    childPath: String,
    imgPaths: MutableList<String>
): suspend (RiskDcode.ConfigList) -> Unit = { configList ->
    val report = activity.activityViewModel.riskReportMainResponse
    val pictures = (report.employerLiabilityInsurance.riskReportPictureList ?: mutableListOf()).toMutableList()
    configList.configs?.forEach { config ->
        pictures.add(
            ReportPictureInfo(
                riskFileNo = report.baseInfo.riskFileNo,
                childPath = config.extra?.childPath ?: childPath,
                imageName = config.extra?.imageName ?: "",
                imageUrl = config.url ?: "",
                remark = config.remark ?: ""
            )
        )
    }
    report.employerLiabilityInsurance.riskReportPictureList = pictures
    refreshImages(activity, childPath)
    activity.uploadImg(imgPaths)
}

/** A failed upload stops the remaining ones and says why. */
internal fun uploadImgFailure(activity: LiabilityReportTabActivity): (String) -> Unit = { msg ->
    activity.runOnUiThread { toastShortShow(msg) }
}
