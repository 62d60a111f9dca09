/*
 * Opens a task-performing screen for a template: newIntent packs the template model, the edit flag
 * and the ids into extras, and initialize unpacks them. The ids and the model are copied into the
 * view model, which sends them later when saving or submitting. The model and the edit flag are
 * also passed to TemplateFragment.createFragment, and the resulting fragment is placed in
 * frameLayout.
 */
package com.dorlarex.lfy.app.activitys.safely.house.risk.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerRiskPerformTemplateBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.template.TemplateFragment
import com.dorlarex.model.response.template.TemplateResponseModel

/**
 * 执行任务页面
 */
class PerformTaskTemplateActivity : BaseViewModelActivity<ActivityHouseManagerRiskPerformTemplateBinding, PerformTaskTemplateViewModel>() {

    companion object {
        /**
         * The extra keys written here must match the keys read in initialize; the three id strings
         * default to empty.
         */
        fun newIntent(context: Context, isEdit: Boolean,
                      houseId: String = "",
                      taskId: String = "",
                      model: TemplateResponseModel,
                      taskType: String = "") =
                Intent(context, PerformTaskTemplateActivity::class.java).apply {
                    putExtras(bundleOf(
                            "bean" to model,
                            "isEdit" to isEdit,
                            "houseId" to houseId,
                            "taskId" to taskId,
                            "taskType" to taskType
                    ))
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_risk_perform_template
    }

    override fun createViewModel(): PerformTaskTemplateViewModel {
        return PerformTaskTemplateViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // Without extras nothing below runs, so no fragment is shown and the view model keeps its
        // empty ids and blank model.
        intent.extras?.run {
            // The cast is unchecked: a missing or differently typed bean extra throws here.
            val bean = getSerializable("bean") as TemplateResponseModel
            val taskId = getString("taskId", "")
            val taskType = getString("taskType", "")
            val houseId = getString("houseId", "")
            // Edit mode is assumed when the flag is absent.
            val isEdit = getBoolean("isEdit", true)

            activityViewModel.run {
                this.taskId = taskId
                this.houseId = houseId
                this.responseModel = bean
            }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameLayout, TemplateFragment.createFragment(bean, isEdit))
            transaction.commit()
        }
    }
}
