package com.dorlarex.riskcontrol.feature.safe_factory.image

import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.util.view.setHttpUrl

/**
 * 现场照片绑定
 */
val ReportSelectImgOtherFragmentDialog.bindImage: ReportSelectImgOtherFragmentDialog.ImageVH.(index: Int, item: String) -> Unit
	get() = { index, item ->
		image.setHttpUrl(viewScope, item)
		remark.text = getRiskDcode().configList?.configs!![index].remark
		remark.isVisible = ReportSelectImgOtherFragmentDialog.getHaveRemark(requireArguments())
	}
