/*
 * Shows BrowseImgesaaDialog for a tapped photo, with the local path at that index in the config
 * list; a null path throws.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import com.dorlarex.riskctrl.components.imgs_folder.BrowseImgesaaDialog

val ReportSelectImgOtherFragmentDialog.imageClick: SelectionStateProvider<String>.(index: Int, view: AppCompatImageView) -> Unit
	get() = { index, _ ->
		BrowseImgesaaDialog().show(childFragmentManager,"BrowseImgesaaDialog", getRiskDcode().configList?.configs!![index].localPath!!)
	}
