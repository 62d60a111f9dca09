/*
 * Opens a single-choice sheet over the activity's industryDataTypes, preselecting the entry whose
 * code matches riskTaskApply.industryDataType, and passes the pick to
 * TrainingMaterialCategoryHandler.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import com.dorlarex.riskcontrol.widget.SingleItemListSheet

internal class TrainingMaterialTypePicker(
    private val activity: ApplyInfoEditActivity
) : () -> Unit {

    override fun invoke() {
        showCategoryPicker()
    }

    private fun showCategoryPicker() {
        // This gives -1 when no type is set or none matches, and that value is passed to the sheet
        // unchanged.
        val currentIndex = activity.industryDataTypes.indexOfFirst {
            it.code == activity.riskTaskApply.industryDataType
        }
        SingleItemListSheet(
            activity,
            "资料类型选择",
            currentIndex,
            activity.industryDataTypes,
            TrainingMaterialCategoryHandler(activity),
        ).show()
    }
}
