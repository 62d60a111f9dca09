/*
 * Runs a filter form for patrol lists: newIntent packs a PrimaryScreeningRequestModel under
 * "bean", and initialize reads it back and hands it to the view model through requestModelObs.
 * Status preselection is seeded first, so the view model's reset logic knows which defaults apply.
 */
package com.dorlarex.lfy.app.activitys.safely.house.patrol.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerPatrolListFilterBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel

class HouseManagerPatrolFilterActivity : BaseViewModelActivity<ActivityHouseManagerPatrolListFilterBinding, HouseManagerPatrolFilterViewModel>() {
    override fun getLayoutId() =  R.layout.activity_house_manager_patrol_list_filter


    companion object {
        fun newIntent(context: Context, requestModel: PrimaryScreeningRequestModel) = Intent(context, HouseManagerPatrolFilterActivity::class.java).apply {
            putExtras(bundleOf("bean" to requestModel))
        }
    }


    override fun createViewModel(): HouseManagerPatrolFilterViewModel {
        return HouseManagerPatrolFilterViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The binding needs the view model before the observable is filled, so the layout picks up
        // the model set below.
        mBinding.viewModel = activityViewModel

        intent.extras?.let{
            // The cast expects the extra that newIntent writes; any other caller must put a
            // PrimaryScreeningRequestModel under "bean".
            val requestModel = it.getSerializable("bean") as PrimaryScreeningRequestModel

            // A preset accept status means the first three statuses are the default selection
            requestModel.acceptStatus?.let {
                if(it.isNotEmpty()){
                    // This flag makes onResetClick restore the first three statuses instead of
                    // clearing every checkbox.
                    activityViewModel.defaultSelected = true

                    activityViewModel.acceptStatusBooleanList[0] = true
                    activityViewModel.acceptStatusBooleanList[1] = true
                    activityViewModel.acceptStatusBooleanList[2] = true
                }
            }

            activityViewModel.requestModelObs.set(requestModel)
            // Bound views are told to refresh so they show the incoming model's fields.
            activityViewModel.requestModelObs.notifyChange()
        }

    }


}
