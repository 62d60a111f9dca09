package com.dorlarex.riskcontrol.feature.safe_factory.image

import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.itemdefinition.realDefinition
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH

/**
 * Item definition for each image row: binds ImageVH and registers edit, delete and remark child
 * clicks, each resolving against the dialog's configs by adapter index.
 */
internal class ImageItemConfig(
    private val dialog: ReportSelectImgOtherFragmentDialog
) : (ItemDefinition<String, ImageVH>) -> Unit {
    override fun invoke(withItem: ItemDefinition<String, ImageVH>) {
        withItem.onBind(::ImageVH, ImageBindBlock(dialog))

        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    ImageEditViewSelector,
                    ImageEditClickBlock(dialog)
                )
            )

        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    ImageDeleteViewSelector,
                    ImageDeleteClickBlock(dialog)
                )
            )

        // Remark editing assumes configList, configs and the remark at this index are all
        // non-null; any null throws NullPointerException on click.
        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    ImageRemarkViewSelector,
                    { _, index, _ ->
                        dialog.requireContext().inputContentDialog(
                            dialog = dialog,
                            content = dialog
                                .getRiskDcode()
                                .configList
                                ?.configs!![index]
                                .remark!!
                        ) {
                            // Writes the edited remark back into the same config entry, then
                            // invalidates only that row so the bound text refreshes.
                            dialog
                                .getRiskDcode()
                                .configList?.configs!![index].remark = it
                            dialog.dataSource.invalidateAt(index)
                        }
                    }
                )
            )
    }
}
