/*
 * Configures a recyclical item for string rows shown in ImageVH holders, taking every callback
 * from the owning dialog. Image and delete clicks go to the dialog's handlers. A remark click
 * opens an input dialog prefilled with that row's remark, stores the entered text in the matching
 * config and redraws only that row.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import com.afollestad.recyclical.ItemDefinition
import com.afollestad.recyclical.itemdefinition.RealItemDefinition
import com.afollestad.recyclical.itemdefinition.realDefinition
import com.afollestad.recyclical.viewholder.SelectionStateProvider
import android.widget.TextView
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog.ImageVH

/**
 * Because it is itself a function type, an instance can be passed as an item configuration block.
 */
internal class ImageItemConfig(
    private val dialog: ReportSelectImgOtherFragmentDialog
) : (ItemDefinition<String, ImageVH>) -> Unit {
    override fun invoke(withItem: ItemDefinition<String, ImageVH>) {
        withItem.onBind(::ImageVH, dialog.bindImage)

        // Each ChildClickData pairs the holder class, a selector for the child view and the
        // handler that is called with the clicked position.
        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    { image },
                    dialog.imageClick
                )
            )

        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    { delete },
                    dialog.delete
                )
            )

        // The row index doubles as an index into configList.configs, so that list must match the
        // adapter data in order and length.
        withItem
            .realDefinition().childClickDataList
            .add(
                RealItemDefinition.ChildClickData(
                    ImageVH::class.java,
                    { remark },
                    { _: SelectionStateProvider<String>, index: Int, _: TextView ->
                        inputContentDialog(
                            dialog.requireContext(), dialog,
                            info = dialog
                                .getRiskDcode()
                                .configList
                                ?.configs!![index]
                                .remark!!
                        ) { _, it ->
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
