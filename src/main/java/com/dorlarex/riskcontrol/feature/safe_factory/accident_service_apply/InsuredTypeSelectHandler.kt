/*
 * Handles an insured-type pick by writing the chosen code into the activity's riskTaskApply and
 * showing or hiding the insurer-name and training-material views. It works directly on state owned
 * by ApplyInfoEditActivity. For code "03" it attaches a TrainingMaterialTypePicker as the material
 * field's next action.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.view.View
import com.dorlarex.riskcontrol.widget.SingleItemListSheet

/**
 * Callback invoked when the user picks an insured type from the SingleItemListSheet.
 * Adjusts field visibility (insurer name, training-material fields) based on the chosen
 * category and updates UI labels.
 */
internal class InsuredTypeSelectHandler(
    private val activity: ApplyInfoEditActivity
) : Function2<Int, SingleItemListSheet.Category, Unit> {

    override fun invoke(position: Int, category: SingleItemListSheet.Category) {
        // Only a different type clears the chosen insurer name and the cached list; picking the
        // current type again keeps them.
        if (activity.riskTaskApply.insuredType != category.code) {
            activity.binding.insurerName.setText("")
            activity.riskTaskApply.insuredName = null
            activity.hasInsurerNameList = listOf()
        }

        activity.riskTaskApply.insuredType = category.code
        activity.binding.insurerType.setText(category.name)
        // The material type is cleared on every pick, including a repeat of the current type.
        activity.riskTaskApply.industryDataType = null
        activity.binding.typeOfTrainingMaterials.setText("")

        // The three checks are independent. Any code other than "01", "02" or "03" leaves
        // insurer-name visibility unchanged and falls into the else branch, which hides the
        // material views.
        if (category.code == "01") {
            activity.binding.insurerName.visibility = View.GONE
        }
        if (category.code == "02") {
            activity.binding.insurerName.visibility = View.VISIBLE
            activity.binding.insurerName.setSupplementShow(true)
        }
        if (category.code == "03") {
            // Training material — show the material-type picker
            activity.binding.insurerName.setSupplementShow(false)
            activity.binding.rvTrainingMaterials.visibility = View.VISIBLE
            activity.binding.typeOfTrainingMaterials.visibility = View.VISIBLE
            activity.binding.typeOfTrainingMaterials.setNextAction(
                TrainingMaterialTypePicker(activity)
            )
        } else {
            activity.binding.rvTrainingMaterials.visibility = View.GONE
            activity.binding.typeOfTrainingMaterials.visibility = View.GONE
            activity.binding.selectCourse.visibility = View.GONE
        }
    }
}
