/*
 * Shows one emergency plan record for editing or viewing, taking the plan, its list position and a
 * read-only flag from the launching intent and handing them to the view model the layout binds to.
 * The companion keys name both the extras read here and those the view model writes back as the
 * page result.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.plan.detail

import android.os.Bundle

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryEmergencyPlanAddBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.report.EmergencyPlanModel

class EmergencyPlanAddActivity :
    BaseViewModelActivity<ActivityFactoryEmergencyPlanAddBinding, EmergencyPlanAddViewModel>() {

    companion object {
        const val ARGS_BEAN = "bean"
        const val ARGS_POSITION = "position"
        const val ARGS_READ_ONLY = "readOnly"
        const val REQUEST_CODE = 220
    }

    override fun createViewModel(): EmergencyPlanAddViewModel {
        return EmergencyPlanAddViewModel().apply {}
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        intent.extras?.let {
            // Casting the missing bean throws, so any caller that passes extras must include a
            // plan under ARGS_BEAN.
            val bean = it.getSerializable(ARGS_BEAN) as EmergencyPlanModel
            // -1 is the default when no position was passed.
            val position = it.getInt(ARGS_POSITION, -1)
            activityViewModel.readOnly = it.getBoolean(ARGS_READ_ONLY, false)
            activityViewModel.position = position
            activityViewModel.beanObs.set(bean)
            // Forces bound views to refresh from the plan.
            activityViewModel.beanObs.notifyChange()
        }
        // Checked after the extras are read, so a read-only launch also disables the scene field.
        if (activityViewModel.readOnly) {
            mBinding.tvScene.setEditEnabled(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_factory_emergency_plan_add
    }
}
