/*
 * Binds one image row. It loads the item URL into the image within the dialog's view scope, shows
 * the remark of the config at the same index, and sets whether the remark and delete views are
 * visible.
 */
package com.dorlarex.riskctrl.components.image_folder_2023

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.util.view.setHttpUrl

internal class ReportSelectImgOtherFragmentDialogOnBind(val self: ReportSelectImgOtherFragmentDialog) :
    (ReportSelectImgOtherFragmentDialog.ImageVH, Int, String) -> Unit {
    override fun invoke(
        holder: ReportSelectImgOtherFragmentDialog.ImageVH,
        index: Int,
        item: String
    ) {
        holder.image.setHttpUrl(self.viewScope, item)
        // The remark is looked up by index, so configs must be at least as long as the list being
        // bound.
        holder.remark.text =
            self.getRiskDcode().configList?.configs!![index].remark
        // The remark view is hidden unless the have-remark flag in the arguments is true.
        holder.remark.isGone = !with(ReportSelectImgOtherFragmentDialog) { self.requireArguments().getHaveRemark() }
        //region 是否是删除 图片上的 红色删除按钮
        holder.delete.isVisible = self.isEdit == 1
        //endregion
    }
}
