/*
 * Shows a service enterprise's details for viewing or editing, and lets the user fill three linked
 * dictionary fields through single-choice dialogs. initialize reads the list item and edit flag
 * from the intent and asks the view model to load the detail. The view model's dcObs, ccObs and
 * ctObs each open a dialog when they emit a list. A choice writes its code and name into the model
 * held by dataObs and clears the fields below it, in the order domain category, customer
 * classification, customer type.
 */
package com.dorlarex.lfy.app.activitys.safely.food.service

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityServiceObjectBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.food.FoodListResponseModel

class ServiceObjectActivity : BaseViewModelActivity<ActivityServiceObjectBinding, ServiceObjectViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_service_object

    override fun createViewModel(): ServiceObjectViewModel = ServiceObjectViewModel()

    private lateinit var foodListResponseModel: FoodListResponseModel
    /**
     * Needs a FoodListResponseModel under "bean" and a boolean under ARGS_EDIT in the extras;
     * without them the cast or the !! throws before loading starts.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        foodListResponseModel = intent.extras?.getSerializable("bean") as FoodListResponseModel
        activityViewModel.isEdit = intent.extras?.getBoolean(ARGS_EDIT)!!
        // In view-only mode the save control is hidden, so the loaded detail cannot be submitted
        // from this screen.
        if (!activityViewModel.isEdit) {
            mBinding.tvSave.visibility = View.GONE
        }
        activityViewModel.loadDetail(foodListResponseModel.serviceEnterpriseCode)
    }

    /**
     * 初始化 viewModel 内部事件观察器
     */
    override fun initInternalObserver() {
        super.initInternalObserver()
        // Each emission rebuilds the dialog from the new list, so names and indices match the list
        // just received.
        mBinding.viewModel?.dcObs?.observe(this, Observer { dicList ->
            val list = ArrayList<String?>().apply { dicList.forEach { item -> add(item.name) } }.toTypedArray()
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            // dcSelectIndex marks the item checked when the dialog opens, which is the last choice
            // made here, or item 0 before any choice.
            alertDialog.setSingleChoiceItems(list, dcSelectIndex, DialogInterface.OnClickListener { dialog, which ->
                dicList.forEach { it.isSelect = false }
                dicList[which].isSelect = true
                dcSelectIndex = which
                activityViewModel.dataObs.get()?.apply { domainCategory = dicList[which].code }

                // Classification and type depend on the domain category, so a new domain category
                // blanks both codes and both names.
                activityViewModel.dataObs.get()?.apply { customerClassification = "" }
                activityViewModel.dataObs.get()?.apply { customerType = "" }

                activityViewModel.dataObs.get()?.apply { domainCategoryName = dicList[which].name }

                activityViewModel.dataObs.get()?.apply { customerClassificationName = "" }
                activityViewModel.dataObs.get()?.apply { customerTypeName = "" }

                // The fields were changed inside the held object rather than set again, so dataObs
                // must be told to refresh its bindings.
                activityViewModel.dataObs.notifyChange()
                dialog.dismiss()
            })
            alertDialog.show()
        })
        mBinding.viewModel?.ccObs?.observe(this, Observer { dicList ->
            val list = ArrayList<String?>().apply { dicList.forEach { item -> add(item.name) } }.toTypedArray()
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setSingleChoiceItems(list, ccSelectIndex, DialogInterface.OnClickListener { dialog, which ->
                dicList.forEach { it.isSelect = false }
                dicList[which].isSelect = true
                // Choosing a classification clears only the customer type; the domain category is
                // kept.
                ccSelectIndex = which

                activityViewModel.dataObs.get()?.apply { customerClassification = dicList[which].code }

                activityViewModel.dataObs.get()?.apply { customerType = "" }

                activityViewModel.dataObs.get()?.apply { customerClassificationName = dicList[which].name }

                activityViewModel.dataObs.get()?.apply { customerTypeName = "" }

                activityViewModel.dataObs.notifyChange()
                dialog.dismiss()
            })
            alertDialog.show()
        })
        mBinding.viewModel?.ctObs?.observe(this, Observer { dicList ->
            if (dicList.isNullOrEmpty()) {
                ToastUtils.show("该分类暂无数据！")
                return@Observer
            }
            val list = ArrayList<String?>().apply { dicList.forEach { item -> add(item.name) } }.toTypedArray()
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setSingleChoiceItems(list, ctSelectIndex, DialogInterface.OnClickListener { dialog, which ->
                dicList.forEach { it.isSelect = false }
                dicList[which].isSelect = true
                ctSelectIndex = which

                activityViewModel.dataObs.get()?.apply { customerType = dicList[which].code }

                activityViewModel.dataObs.get()?.apply { customerTypeName = dicList[which].name }

                activityViewModel.dataObs.notifyChange()
                dialog.dismiss()
            })
            alertDialog.show()
        })
    }

    /**
     * One saved index per dialog. All three start at 0 and are only changed by a choice in their
     * own dialog.
     */
    var dcSelectIndex = 0
    var ccSelectIndex = 0
    var ctSelectIndex = 0


    companion object {
        const val ARGS_EDIT = "isEdit"
    }
}
