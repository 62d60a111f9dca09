package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.util.Log
import android.view.View
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryThirdPlat
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import kotlinx.coroutines.CoroutineScope
import com.dorlarex.riskcontrol.widget.SingleItemListSheet

/**
 * Callback invoked when the user picks a training-material category. Updates UI and the
 * backing [RiskTaskApply], shows the course sub-selector for the course category ("01"),
 * and otherwise clears the course selection and starts a network request.
 */
internal class TrainingMaterialCategoryHandler(
    private val activity: ApplyInfoEditActivity
) : Function2<Int, SingleItemListSheet.Category, Unit> {

    override fun invoke(position: Int, category: SingleItemListSheet.Category) {
        activity.binding.rvTrainingMaterials.visibility = View.VISIBLE
        activity.binding.typeOfTrainingMaterials.setText(category.name)
        activity.riskTaskApply.industryDataType = category.code

        // Code "01" is the course category; the course list is emptied so an earlier category's
        // courses never show under the course picker.
        if (category.code == "01") {
            // Course category — show the course picker
            activity.thirdAdapter.clear()
            activity.thirdAdapter.notifyDataSetChanged()
            activity.binding.selectCourse.visibility = View.VISIBLE
        } else {
            // Other category — clear the course selection and request data for it
            activity.riskTaskApply.courseIdList = listOf()
            activity.binding.selectCourse.visibility = View.GONE
            activity.binding.selectCourse.setText("")
            // The two catch handlers are attached in order to the same request scope: one updates
            // the activity on error, one logs the failure.
            scopeNet(courseLoadBlock(activity))
                .catch(courseLoadErrorHandler(activity))
                .catch(courseLoadFailureLogger)
        }
    }
}

/** Loads the third-party training platforms of the user's company into the platform list. */
internal fun courseLoadBlock(activity: ApplyInfoEditActivity): suspend CoroutineScope.() -> Unit = {
    queryThirdPlat(this, MyApp.application.preferences.comCode().get(), {
        activity.thirdAdapter.refreshItems(it.toMutableList())
    }, { activity.toast(it) })
}

internal fun courseLoadErrorHandler(activity: ApplyInfoEditActivity): AndroidScope.(Throwable) -> Unit = {
    activity.handleException(it)
}

internal val courseLoadFailureLogger: AndroidScope.(Throwable) -> Unit = {
    Log.w("ApplyInfoEditActivity", "third-party training platforms not loaded", it)
}
