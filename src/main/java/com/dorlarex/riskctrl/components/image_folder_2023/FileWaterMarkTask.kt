/*
 * Invoking the task suspends on the dialog's waterMark for its one bound file.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import java.io.File

class FileWaterMarkTask(
  private val dialog: ReportSelectImgOtherFragmentDialog,
  private val oldFile: File
) {

  suspend operator fun invoke() = dialog.waterMark(oldFile)

}
