/*
 * Hosts the risk assessment list. It copies its launch extras into RiskAssessmentListViewModel,
 * fills the shared adapter with any list it was given, and writes rows returned by
 * RiskAssessmentDetailActivity back into that adapter. The flags must reach the view model, and
 * loadData must run, before rows are bound, because loadData is what copies the read-only and
 * rectification flags onto the adapter.
 */
package com.dorlarex.lfy.app.activitys.safely.risk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityRiskAssessmentListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailActivity
import com.dorlarex.model.response.risk.RiskAssessmentModel

class RiskAssessmentActivity : BaseViewModelActivity<ActivityRiskAssessmentListBinding, RiskAssessmentListViewModel>() {
    override fun createViewModel(): RiskAssessmentListViewModel {
        return RiskAssessmentListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // With no extras at all, the flags keep their defaults and no rows are loaded.
        intent.extras?.run {
            val list = this.getSerializable(ARGS_LIST)
            activityViewModel.readOnlyObs.set(getBoolean(ARGS_READ_ONLY, false))
            activityViewModel.rectification = getBoolean(ARGS_rectification, false)
            activityViewModel.staffCode = getString(ARGS_staffCode, "")
            // Runs before refreshItems so the adapter already has its flags when the passed rows
            // are bound.
            activityViewModel.loadData()
            if (list != null) {
                activityViewModel.adapter.refreshItems((list as List<RiskAssessmentModel>).toMutableList())
            }
        }
    }

    companion object {
        const val ARGS_LIST = "list"
        const val ARGS_READ_ONLY = "readOnly"
        const val ARGS_rectification = "rectification"
        const val ARGS_staffCode = "staffCode"

        /**
         * The list goes into the bundle as given and initialize reads it back with
         * getSerializable, so a null list leaves the screen empty.
         */
        fun newIntent(context: Context, list: List<RiskAssessmentModel>?, readOnly: Boolean, rectification: Boolean, staffCode: String): Intent {
            val intent = Intent(context, RiskAssessmentActivity::class.java)
            val extras = bundleOf(ARGS_LIST to list, ARGS_READ_ONLY to readOnly, ARGS_rectification to rectification, ARGS_staffCode to staffCode)
            intent.putExtras(extras)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RiskAssessmentDetailActivity.REQUEST_CODE) {
            if (RESULT_OK == resultCode && data != null) {
                val extras = data.extras!!
                val resultBean = extras.getSerializable("bean") as RiskAssessmentModel
                val position = extras.getInt("position", -1)
                // Position -1 is what the add path sends, so the new assessment is appended. Any
                // other value replaces the row that was edited from its update button; for
                // example, position 2 overwrites the third row.
                if (position == -1) {
                    activityViewModel.adapter.addItem(resultBean)
                } else {
                    activityViewModel.adapter.refreshItem(position, resultBean)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_risk_assessment_list
}
