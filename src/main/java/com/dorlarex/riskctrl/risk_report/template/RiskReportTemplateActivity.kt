/*
 * Opens the risk report template screen and wires it to its view model. The extras that newIntent
 * packs are read back in initialize. The report and edit flag go to the view model, and the
 * watermark and photo-tip helpers are registered with the lifecycle. The frame is then filled with
 * a TemplateFragment built from the report's detail section and the same edit flag.
 */
package com.dorlarex.riskctrl.risk_report.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.riskctrl.LocationHelper
import com.dorlarex.riskctrl.PhotoTipsHelper
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.WaterMarkDataHelper
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.databinding.ActivityRiskReportTemplateBinding
import com.dorlarex.lfy.app.fragment.template.TemplateFragment

class RiskReportTemplateActivity:BaseViewModelActivity<ActivityRiskReportTemplateBinding,RiskReportTemplateViewModel>() {
    companion object {
        /**
         * The keys "isEdit" and "requestModel" must match the ones initialize reads, or the screen
         * falls back to its defaults.
         */
        fun newIntent(context: Context, isEdit: Boolean, requestModel: RiskInsRiskReportVo): Intent {
            val intent = Intent(context, RiskReportTemplateActivity::class.java)
            intent.putExtras(bundleOf("isEdit" to isEdit, "requestModel" to requestModel))
            return intent
        }
    }

    override fun createViewModel(): RiskReportTemplateViewModel {
        return RiskReportTemplateViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_risk_report_template
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel=activityViewModel

        // Without extras nothing else is set up
        val bundle = intent.extras ?: return
        // A missing report becomes an empty RiskInsRiskReportVo, and a missing flag means editing
        // is allowed.
        val requestModel= bundle.getParcelable<RiskInsRiskReportVo>("requestModel")?:RiskInsRiskReportVo()
        val isEdit = bundle.getBoolean("isEdit",true)
        // The view model's menu handlers read these fields, so they must be set before the user
        // can open the menu.
        activityViewModel.requestModel=requestModel
        activityViewModel.isEdit=isEdit
        LocationHelper(this)
        //设置水印信息
        lifecycle.addObserver(WaterMarkDataHelper(this,riskReport = requestModel))
        //拍照
        lifecycle.addObserver(PhotoTipsHelper(this,riskReport = requestModel))

        val beginTransaction = supportFragmentManager.beginTransaction()
        // Replace swaps out any fragment already in frameLayout, so only one template form is
        // shown at a time.
        beginTransaction.replace(R.id.frameLayout, TemplateFragment.createFragment(requestModel.queryModelDetailVO,isEdit))
        beginTransaction.commit()
    }
}
