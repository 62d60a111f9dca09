/*
 * Suspends while the dialog watermarks oldFile and returns its File result or null.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import java.io.File

internal suspend fun waterMarkFile(dialog: ReportSelectImgOtherFragmentDialog, oldFile: File): File? =
    dialog.waterMark(oldFile)
