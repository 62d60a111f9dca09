/*
 * Lets the user pick a service area and a service type for an industry service query, editing the
 * ServiceQueryRequest handed over in the intent extras under "searchBean". The view model emits
 * option lists on serviceAreaEvent and serviceTypeEvent, and each emission opens a single-choice
 * dialog. A pick writes the chosen code into the request held in searchBeanObs and shows its name
 * in the matching field. Picking an area also blanks the chosen type, and the two index fields
 * preselect the last pick when a dialog reopens.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.query.search

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryServiceQuerySearchBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.industry.query.ServiceQueryRequest

class IndustryServiceQuerySearchActivity :
    BaseViewModelActivity<ActivityIndustryServiceQuerySearchBinding, IndustryServiceQuerySearchViewModel>() {

    /**
     * Passed to the dialog as its checked item, where -1 leaves no row checked on first open.
     */
    var saSelectIndex = -1
    var stSelectIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_service_query_search
    }

    override fun createViewModel(): IndustryServiceQuerySearchViewModel {
        return IndustryServiceQuerySearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        val bundle = intent.extras
        // The caller must put a ServiceQueryRequest under "searchBean", because the non-null cast
        // fails on missing extras.
        val searchBean = bundle?.getSerializable("searchBean") as ServiceQueryRequest
        activityViewModel.searchBeanObs.set(searchBean)
        // set() does not notify when given the same value, so notifyChange() forces the bindings
        // to refresh.
        activityViewModel.searchBeanObs.notifyChange()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        activityViewModel.serviceAreaEvent.observe(this) {
            val titles = it.map { it.name }.toTypedArray()

            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setSingleChoiceItems(titles, saSelectIndex) { dialog, which ->
                it.forEach {
                    // Every option is cleared first, so only the tapped row stays marked as
                    // selected.
                    it.isSelect = false
                }
                it[which].isSelect = true
                saSelectIndex = which

                // 切换服务区域后清空已选的服务类型
                activityViewModel.searchBeanObs.get()?.serviceRangeForIndus = it[which].code
                activityViewModel.searchBeanObs.get()?.serviceTypeForIndus = ""
                mBinding.tvServiceArea.setValueText(it[which].name)
                mBinding.tvServiceType.setValueText("")

                dialog.dismiss()
            }
            alertDialog.show()
        }

        activityViewModel.serviceTypeEvent.observe(this) {
            val titles = it.map { it.name }.toTypedArray()

            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setSingleChoiceItems(titles, stSelectIndex) { dialog, which ->
                it.forEach {
                    it.isSelect = false
                }
                it[which].isSelect = true
                stSelectIndex = which

                activityViewModel.searchBeanObs.get()?.serviceTypeForIndus = it[which].code
                mBinding.tvServiceType.setValueText(it[which].name)

                dialog.dismiss()
            }
            alertDialog.show()
        }
    }

}
