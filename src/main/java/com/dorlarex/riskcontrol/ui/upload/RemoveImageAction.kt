/*
 * Removes the image at the bound index from dataSource and from riskDcode's configs, then
 * recomputes the album and camera buttons.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.view.View
import com.dorlarex.riskcontrol.util.storage.DiskUtil

internal class RemoveImageAction(
    private val activity: ImagesSelectActivity,
    private val index: Int
) : (() -> Unit)
{
    override fun invoke() {
        activity.dataSource.removeAt(index)
        // Configs are copied, trimmed and reassigned to stay aligned by position with dataSource.
        val tempList = activity.riskDcode.configList?.configs?.toMutableList()
        tempList?.removeAt(index)
        activity.riskDcode.configList?.configs = tempList
        // The album button also requires DiskUtil.switch to equal "0".
        activity.binding.album.visibility = if (!activity.readOnly && activity.dataSource.size < activity.maxSize && DiskUtil.switch == "0") View.VISIBLE else View.GONE
        activity.binding.camera.visibility = if (!activity.readOnly && activity.dataSource.size < activity.maxSize) View.VISIBLE else View.GONE
    }
}
