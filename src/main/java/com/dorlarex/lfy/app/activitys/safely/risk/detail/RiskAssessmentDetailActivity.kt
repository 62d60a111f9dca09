/*
 * Shows the detail screen for one risk assessment. It copies the serialized RiskAssessmentModel
 * and the mode flags from the launching intent into the view model, then sets which of the four
 * text fields can be edited. Read-only mode locks all four fields. Rectification mode unlocks only
 * the measure field. Otherwise only the measure field is locked, and the other fields keep their
 * layout state.
 */
package com.dorlarex.lfy.app.activitys.safely.risk.detail

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentDetailBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.risk.RiskAssessmentModel

class RiskAssessmentDetailActivity :
    BaseViewModelActivity<ActivityRiskAssessmentDetailBinding, RiskAssessmentDetailViewModel>() {

    /**
     * These are the intent extra keys. ARGS_BEAN and ARGS_POSITION are also used by the view model
     * to return the edited result.
     */
    companion object {
        const val REQUEST_CODE = 220
        const val ARGS_BEAN = "bean"
        const val ARGS_READ_ONLY = "readOnly"
        const val ARGS_RECTIFICATION = "rectification"
        const val ARGS_POSITION = "position"
        const val ARGS_staffCode = "staffCode"
    }

    override fun createViewModel(): RiskAssessmentDetailViewModel {
        return RiskAssessmentDetailViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The binding gets the view model first, so the bean set below reaches the layout through
        // data binding.
        mBinding.viewModel = activityViewModel
        this.intent.extras?.let {
            // The cast is non-nullable, so extras without a bean make this line throw.
            val bean = it.getSerializable(ARGS_BEAN) as RiskAssessmentModel
            val position = it.getInt(ARGS_POSITION, -1)
            activityViewModel.readOnly.set(it.getBoolean(ARGS_READ_ONLY, false))
            activityViewModel.rectification = it.getBoolean(ARGS_RECTIFICATION, false)
            activityViewModel.staffCode = it.getString(ARGS_staffCode, "")
            activityViewModel.position = position
            activityViewModel.beanObs.set(bean)
            // This forces the bound views to refresh even if the same instance was set before.
            activityViewModel.beanObs.notifyChange()
        }
        // This runs after extras are read. Without extras, both flags stay false and only the
        // measure field is locked.
        if (activityViewModel.readOnly.get()) {
            mBinding.tvRiskUnit.setEditEnabled(false)
            mBinding.tvRiskSource.setEditEnabled(false)
            mBinding.tvAdvice.setEditEnabled(false)
            mBinding.tvMeasure.setEditEnabled(false)
        } else {
            if (activityViewModel.rectification) {
                mBinding.tvMeasure.setEditEnabled(true)
                mBinding.tvRiskUnit.setEditEnabled(false)
                mBinding.tvRiskSource.setEditEnabled(false)
                mBinding.tvAdvice.setEditEnabled(false)
            } else {
                mBinding.tvMeasure.setEditEnabled(false)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_risk_assessment_detail
    }
}
