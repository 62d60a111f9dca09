/*
 * Shows a list of emergency plans handed in by the launching screen, either editable or read-only,
 * and merges back each plan returned from the add/edit screen. newIntent packs the list and the
 * read-only flag into extras. initialize reads them back, sets the view model's flag before
 * loadData copies it into the adapter, and then fills the adapter. onActivityResult either appends
 * a new plan or replaces an existing row, depending on the returned position.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryEmergencyPlanListBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddActivity
import com.dorlarex.model.response.report.EmergencyPlanModel

class EmergencyPlanListActivity : BaseViewModelActivity<ActivityFactoryEmergencyPlanListBinding, EmergencyPlanListViewModel>() {

    override fun createViewModel(): EmergencyPlanListViewModel = EmergencyPlanListViewModel()

    override fun getLayoutId(): Int = R.layout.activity_factory_emergency_plan_list

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        val bundle = this.intent.extras
        if (bundle != null) {
            val list = bundle.getSerializable(ARGS_LIST)
            // Set the flag before loadData, because loadData copies readOnlyObs into the adapter
            // and rows read that value when they are bound.
            activityViewModel.readOnlyObs.set(bundle.getBoolean(ARGS_READ_ONLY,false))
            activityViewModel.loadData()
            // When newIntent was given a null list, nothing is read back here and the adapter
            // stays empty.
            if (list != null) {
                // The deserialized list is copied into a mutable list for the adapter.
                activityViewModel.adapter.refreshItems((list as List<EmergencyPlanModel>).toMutableList())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == EmergencyPlanAddActivity.REQUEST_CODE && Activity.RESULT_OK == resultCode && data != null){
            val bundle = data.extras!!
            val bean = bundle.getSerializable("bean") as EmergencyPlanModel
            val position = bundle.getInt("position",-1)
            // The view model's add menu sends position -1 for a new plan, so -1 means append. Any
            // other value is the index of the edited row, for example 2 replaces the third item.
            if(position == -1)
                activityViewModel.adapter.addItem(bean)
            else
                activityViewModel.adapter.refreshItem(position,bean)
        }
    }

    companion object {

        const val ARGS_LIST = "list"

        const val ARGS_READ_ONLY = "readOnly"

        /**
         * The list may be null; initialize then skips filling the adapter.
         */
        fun newIntent(context: Context, list: List<EmergencyPlanModel>?,readOnly:Boolean): Intent {
            val intent = Intent(context, EmergencyPlanListActivity::class.java)
            intent.putExtras(bundleOf(ARGS_LIST to list,ARGS_READ_ONLY to readOnly))
            return intent
        }

    }
}
