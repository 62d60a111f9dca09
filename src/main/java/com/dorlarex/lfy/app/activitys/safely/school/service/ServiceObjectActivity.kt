/*
 * Shows the details of a school service enterprise. It reads the "bean" and "isEdit" extras and
 * hides the save button when the screen is not editable. It then asks the view model to load the
 * detail by serviceEnterpriseCode. Each list emitted by dcObs opens a single-choice dialog.
 * Picking an item writes its code and name into dataObs.
 */
package com.dorlarex.lfy.app.activitys.safely.school.service

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolServiceObjectBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.food.FoodListResponseModel

class ServiceObjectActivity: BaseViewModelActivity<ActivitySchoolServiceObjectBinding, ServiceObjectViewModel>() {
    /**
     * The index pre-checked in the dialog, starting at 0, and updated after each pick.
     */
    var dcSelectIndex = 0
    private lateinit var foodListResponseModel: FoodListResponseModel
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // The cast throws if the "bean" extra is missing.
        foodListResponseModel = intent.extras?.getSerializable("bean") as FoodListResponseModel
        // The !! throws if there are no extras, and a missing key reads as false.
        activityViewModel.isEdit = intent.extras?.getBoolean("isEdit")!!
        if (!activityViewModel.isEdit) {
            mBinding.tvSave.visibility = View.GONE
        }
        activityViewModel.loadDetail(foodListResponseModel.serviceEnterpriseCode)
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        mBinding.viewModel?.dcObs?.observe(this) { list ->
            AlertDialog.Builder(this)
                .setSingleChoiceItems(
                    list.map { it.name }.toTypedArray(),
                    dcSelectIndex
                ) { dialog, which ->
                    list.forEach { it.isSelect = false }
                    list[which].isSelect = true
                    dcSelectIndex = which
                    activityViewModel.dataObs.get()?.domainCategory = list[which].code
                    activityViewModel.dataObs.get()?.domainCategoryName = list[which].name
                    // The fields were set directly, so notifyChange is needed for the bound views
                    // to refresh.
                    activityViewModel.dataObs.notifyChange()
                    dialog.dismiss()
                }.show()
        }
    }

    override fun createViewModel(): ServiceObjectViewModel {
        return ServiceObjectViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_service_object
    }
}
