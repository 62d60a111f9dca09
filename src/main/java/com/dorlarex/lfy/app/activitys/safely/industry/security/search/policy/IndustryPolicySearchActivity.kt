/*
 * Fills a policy search query from the launching intent and reruns it when the user submits a
 * policy number. initialize binds the view model to the layout, copies the enterprise, expert type
 * and service range and type into activityViewModel.params, and calls refresh once. Later searches
 * only change params.policyNo before calling refresh again.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityIndustryPolicySearchBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.industry.ServiceApplyRequest

class IndustryPolicySearchActivity : BaseViewModelActivity<ActivityIndustryPolicySearchBinding, IndustryPolicySearchViewModel>() {
    lateinit var  serviceApplyRequest: ServiceApplyRequest
    override fun getLayoutId(): Int {
        return R.layout.activity_industry_policy_search
    }

    override fun createViewModel(): IndustryPolicySearchViewModel {
        return IndustryPolicySearchViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel= activityViewModel
        var bundle = intent.extras
        // Both extras are required: a missing bundle fails on !!, and an absent or mistyped value
        // fails the cast, so the screen cannot open without them.
        serviceApplyRequest = bundle!!.get("ServiceApplyRequest") as ServiceApplyRequest
        activityViewModel.params.sysCode = bundle!!.get("sysCode") as String
        activityViewModel.params.expertType = serviceApplyRequest.expertType
        activityViewModel.params.insuredName = serviceApplyRequest.enterpriseName
        // parkType goes through !! and toInt, so a null or non-numeric value throws. With parkType
        // 1, the request's Indus range and type go into the Chemical fields of params; any other
        // value keeps them in the Indus fields.
        if (serviceApplyRequest.parkType!!.toInt() == 1) {
            activityViewModel.params.serviceRangeForChemical = serviceApplyRequest.serviceRangeForIndus
            activityViewModel.params.serviceTypeForChemical = serviceApplyRequest.serviceTypeForIndus
        } else {
            activityViewModel.params.serviceRangeForIndus = serviceApplyRequest.serviceRangeForIndus
            activityViewModel.params.serviceTypeForIndus = serviceApplyRequest.serviceTypeForIndus
        }
        activityViewModel.refresh()
        initListener()
    }

    private fun initListener() {
        mBinding. etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null event means the action came from the IME button rather than a key press;
                // for a hardware key only the key down runs the search, and the key up is consumed.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    // The raw box text becomes the filter, so an empty box sends an empty policy
                    // number.
                    activityViewModel.params.policyNo = (mBinding.  etSearch.text?.toString())
                    activityViewModel.refresh()
                }
                return@OnEditorActionListener true
            }
            // Other editor actions return false, so the default handling still applies.
            false
        })
    }
}
