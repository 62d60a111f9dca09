/*
 * Gives the photo list a delete handler that removes a photo through removeTemplatePictures and,
 * on success, keeps list data, stored configs and add buttons in step.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.removeTemplatePictures
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskcontrol.util.system.toast

/**
 * 照片删除点击
 */
val ReportSelectImgOtherFragmentDialog.delete: SelectionStateProvider<String>.(
	index: Int,
	view: AppCompatImageView
) -> Unit
	get() = { index, _ ->
		scopeDialog {
			// The index addresses both dataSource and configs; a null config list or local path
			// throws.
			val localPath = getRiskDcode().configList?.configs!![index].localPath!!

			removeTemplatePictures(
				this,
				localPath,
				{
					dataSource.removeAt(index)
					// Removing the same index as dataSource keeps both lists aligned for later
					// clicks.
					getRiskDcode().configList?.let { list -> list.configs = list.configs?.toMutableList()?.apply { removeAt(index) } }
					update(getRiskDcode())
					binding.album.isVisible =
						!onlyCamera && dataSource.size < maxSize && DiskUtil.switch == "0"
					binding.camera.isVisible = dataSource.size < maxSize
				},
				{
					toast(it)
				}
			)
		}
	}
