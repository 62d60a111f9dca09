/*
 * Wraps the activity's waterMark call for one file as a suspendable callable.
 */
package com.dorlarex.riskcontrol.ui.upload

import java.io.File

private class WaterMarkTask(
    private val activity: ImagesSelectActivity,
    private val oldFile: File
) {
    suspend operator fun invoke() = activity.waterMark(oldFile)
}
