/*
 * Shows one PrimaryScreeningResponseModel in a data-bound tab. createFragment stores the model as
 * a Serializable under the key "bean", and initialize reads it back from that same key. initialize
 * then binds the view model and pushes the model into its observable field, so the layout can
 * display it.
 */
package com.dorlarex.lfy.app.fragment.house.screening.detail.basic

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerRiskScreeningBasicBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.model.response.house.risk.PrimaryScreeningResponseModel

class RiskScreeningDetailTabBasicFragment : BaseViewModelFragment<FragmentHouseManagerRiskScreeningBasicBinding, RiskScreeningDetailTabBasicViewModel>() {
    companion object {
        fun createFragment(bean: PrimaryScreeningResponseModel?): RiskScreeningDetailTabBasicFragment {
            val fragment = RiskScreeningDetailTabBasicFragment()
            // When bean is null, no arguments bundle is attached at all.
            bean?.let {
                val bundle = Bundle()
                bundle.putSerializable("bean", it)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun createViewModel(): RiskScreeningDetailTabBasicViewModel {
        return RiskScreeningDetailTabBasicViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_risk_screening_basic
    }

    override fun initialize(savedInstanceState: Bundle?) {
        getMBinding().viewModel = getViewModel()
        val bean = arguments?.getSerializable("bean") as PrimaryScreeningResponseModel
        getViewModel().beanObs.set(bean)
        // ObservableField.set only notifies when the value differs, so notifyChange forces the
        // bound views to refresh even if the same instance was already set.
        getViewModel().beanObs.notifyChange()
    }
}
