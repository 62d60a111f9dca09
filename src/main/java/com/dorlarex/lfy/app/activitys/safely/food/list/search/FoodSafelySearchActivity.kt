/*
 * Search form for the food list, where the view model emits events that this screen turns into
 * dialogs and results. Three dictionary lists open as single-choice dialogs in a cascade. A new
 * domain category clears the customer classification and customer type, and a new classification
 * clears the type, so the query model stays consistent with the parent choices. Submitting hands
 * the query back to the caller through setResult and closes the screen, while reset blanks the
 * query fields and their labels.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFoodSafelyListSearchBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.food.FoodListPageRequestModel
import com.dorlarex.model.response.dictionary.FoodCheckDicResponseModel
import java.io.Serializable

class FoodSafelySearchActivity : BaseViewModelActivity<ActivityFoodSafelyListSearchBinding, FoodSafelySearchViewModel>() {

    companion object {
        const val REQUEST_CODE = 100
    }

    // 用户勾选的选择项, 勾选后重新打开弹窗, 能显示上次的选择项
    // 领域分类
    var dcSelectIndex = 0
    // 顾客分类
    var ccSelectIndex = 0
    // 顾客分类明细
    var ctSelectIndex = 0

    override fun initInternalObserver() {
        super.initInternalObserver()

        // The emitted value is stored as a Serializable under "bean" inside a bundle, which is put
        // under "bundle", so the caller must unwrap both keys in that order.
        mBinding.viewModel?.submitQueryEvent?.observe(this) {
            val bundle = Bundle()
            bundle.putSerializable("bean", it)
            val intent = Intent()
            intent.putExtra("bundle", bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // 重置条件
        mBinding.viewModel?.resetEvent?.observe(this) {
            it.policyNo = ""
            it.serviceEnterpriseName = ""
            it.domainCategory = ""
            it.customerClassification = ""
            it.customerType = ""
            mBinding.slDomainClassification.setValueText("")
            mBinding.slCustomerClassification.setValueText("")
            mBinding.slCustomerType.setValueText("")
            // notifyChange lets views bound to searchModelObs pick up the blanked fields; the
            // three labels are set directly above.
            mBinding.viewModel?.searchModelObs?.notifyChange()
        }

        // 领域分类选择
        mBinding.viewModel?.dcObs?.observe(this) {
            // Item names are kept in list order, so a dialog index maps straight back to the list
            // entry used on selection.
            val dialogs = arrayOfNulls<CharSequence>(it.size)
            it.forEachIndexed { index, t ->
                dialogs[index] = t.name
            }
            val builder = AlertDialog.Builder(this)
            // dcSelectIndex preselects the previous choice; for example, after picking the third
            // entry it is 2, and reopening the dialog checks that entry.
            builder.setSingleChoiceItems(dialogs, dcSelectIndex) { dialog, which ->
                // 当前点击项
                it.forEach { t ->
                    t.isSelect = false
                }
                // Only the chosen entry keeps isSelect true, so the list itself records a single
                // selection.
                it[which].isSelect = true
                dcSelectIndex = which

                // 更新全局查询参数
                activityViewModel.searchModelObs.get()?.domainCategory = it[which].code
                // The lower levels are cleared because their codes belonged to the previously
                // chosen domain category.
                activityViewModel.searchModelObs.get()?.customerClassification = ""
                activityViewModel.searchModelObs.get()?.customerType = ""
                activityViewModel.searchModelObs.notifyChange()
                // 显示领域分类
                mBinding.slDomainClassification.setValueText(it[which].name)
                // 显示顾客分类
                mBinding.slCustomerClassification.setValueText("")
                // 显示顾客分类明细
                mBinding.slCustomerType.setValueText("")

                dialog.dismiss()
            }
            builder.show()
        }

        // 顾客分类选择
        mBinding.viewModel?.ccObs?.observe(this) {
            val dialogs = arrayOfNulls<CharSequence>(it.size)
            it.forEachIndexed { index, t ->
                dialogs[index] = t.name
            }
            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(dialogs, ccSelectIndex) { dialog, which ->
                it.forEach { t ->
                    t.isSelect = false
                }
                it[which].isSelect = true
                ccSelectIndex = which

                // 更新全局查询参数
                activityViewModel.searchModelObs.get()?.customerClassification = it[which].code
                // Only customer type depends on the classification, so domain category is kept.
                activityViewModel.searchModelObs.get()?.customerType = ""
                activityViewModel.searchModelObs.notifyChange()
                // 显示顾客分类
                mBinding.slCustomerClassification.setValueText(it[which].name)
                // 显示顾客分类明细
                mBinding.slCustomerType.setValueText("")

                dialog.dismiss()
            }
            builder.show()
        }

        // 顾客分类明细 选择
        mBinding.viewModel?.ctObs?.observe(this) {
            // A null or empty detail list shows a toast instead of opening an empty dialog.
            if (it.isNullOrEmpty()) {
                ToastUtils.show("该分类暂无数据！")
                return@observe
            }

            val dialogs = arrayOfNulls<CharSequence>(it.size)
            it.forEachIndexed { index, t ->
                dialogs[index] = t.name
            }
            val builder = AlertDialog.Builder(this)
            builder.setSingleChoiceItems(dialogs, ctSelectIndex) { dialog, which ->
                it.forEach { t ->
                    t.isSelect = false
                }
                it[which].isSelect = true
                ctSelectIndex = which

                // 更新全局查询参数
                activityViewModel.searchModelObs.get()?.customerType = it[which].code
                activityViewModel.searchModelObs.notifyChange()
                // 显示顾客分类明细
                mBinding.slCustomerType.setValueText(it[which].name)

                dialog.dismiss()
            }
            builder.show()
        }

    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The observers reach the view model through mBinding.viewModel with safe calls, so they
        // attach only if this assignment has already happened when initInternalObserver runs.
        mBinding.viewModel = activityViewModel
    }

    override fun createViewModel(): FoodSafelySearchViewModel {
        return FoodSafelySearchViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_food_safely_list_search
    }
}
