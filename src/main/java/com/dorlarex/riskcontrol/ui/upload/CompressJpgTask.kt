/*
 * Wraps DiskUtil.compressJPG for a single file as a suspendable callable object.
 */
package com.dorlarex.riskcontrol.ui.upload

import com.dorlarex.riskcontrol.util.storage.DiskUtil
import java.io.File

private class CompressJpgTask(
    private val oldFile: File
) {
    suspend operator fun invoke() = DiskUtil.compressJPG(oldFile)
}
