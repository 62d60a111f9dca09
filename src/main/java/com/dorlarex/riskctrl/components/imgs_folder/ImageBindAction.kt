/*
 * Binds one image row: loads item as a URL under the dialog's view scope, then shows the remark of
 * that row.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.view.View
import com.dorlarex.riskcontrol.util.view.setHttpUrl

class ImageBindAction(private val dialog : ReportSelectImgOtherFragmentDialog)  : (
    ReportSelectImgOtherFragmentDialog.ImageVH,
    Int,
    String,
) -> Unit {
    override fun invoke(
        vh: ReportSelectImgOtherFragmentDialog.ImageVH,
        index: Int,
        item: String
    ) {
        vh.image.setHttpUrl(scope = dialog.viewScope,url = item)
        // Relies on configs holding one entry per list item in the same order; a null list or a
        // missing index throws here.
        vh.remark.text =  dialog.getRiskDcode().configList!!.configs!![index].remark
        vh.remark.visibility =  if (ReportSelectImgOtherFragmentDialog.getHaveRemark(dialog.requireArguments())) View.VISIBLE else View.GONE
    }
}
