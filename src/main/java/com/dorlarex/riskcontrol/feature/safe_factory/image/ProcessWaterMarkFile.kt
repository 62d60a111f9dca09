/*
 * Wraps a file and the dialog so that watermarking the file can later run as one suspend call.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import java.io.File

internal class ProcessWaterMarkFile(
    private val dialog: ReportSelectImgOtherFragmentDialog,
    private val oldFile: File
) {
    suspend operator fun invoke() = dialog.waterMark(oldFile)
}
