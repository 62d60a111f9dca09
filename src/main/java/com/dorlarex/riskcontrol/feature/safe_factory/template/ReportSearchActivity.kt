/*
 * Collects the filter fields for a service report query into one QueryMainPage.Bean. When the
 * toolbar search action is chosen, it opens either the report list or the audit list screen with
 * that bean. The page type from the launching intent picks both the bean's businessType and which
 * list screen opens. Company details come either from a parcelable passed in, which locks the name
 * field, or from typed text. The insurer fields are filled from picker activity results, and the
 * service type comes from a bottom sheet built from the bundled ServiceType.json asset.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.QueryRiskReportMechanismActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.QueryRiskReportNextLevelMechanismActivity
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetConidByUserCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetLevelOrganizationResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskReportMechanismResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPage
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceReportsSearchControllerBinding
import okio.buffer
import okio.source

/**
 * 服务报告查询
 */
class ReportSearchActivity : BaseWIthTitleActivity<ServiceReportsSearchControllerBinding>() {

    /**
     * Chooses the businessType sent with the query and which list screen the search action opens.
     */
    enum class PageType {
        ReportSearch,
        ReportAudit
    }

    companion object {
        const val ARGS_companyInfo = "companyInfo"
        const val ARGS_PageType = "PageType"

        const val BusinessType_ReportAudit = "underwrite" //报告预审
        const val BusinessType_ReportSearch = "query"   //报告查询
        /**
         * Only this overload passes company info, which makes initView fill and lock the company
         * name; the other overload leaves the name editable.
         */
        fun newIntent(
            context: Context, companyInfo: GetConidByUserCodeResponse.Bean, type: PageType
        ): Intent {
            val intent = Intent(context, ReportSearchActivity::class.java)
            intent.putExtra(ARGS_companyInfo, companyInfo)
            intent.putExtra(ARGS_PageType, type)
            return intent
        }

        fun newIntent(context: Context, type: PageType): Intent {
            return Intent(context, ReportSearchActivity::class.java).apply {
                putExtra(ARGS_PageType, type)
            }
        }
    }

    /**
     * Parsed from the app's assets when the activity object is constructed, before onCreate; if
     * parsing yields null, the !! in initView throws.
     */
    val serviceType: ServiceType? = MoshiClient.client.adapter(ServiceType::class.java)
        .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())

    /**
     * Filled in initView; each entry pairs a service type code with its display name for the
     * bottom sheet.
     */
    var serviceTypeFirstList: List<SingleItemListSheet.Category> = emptyList()


    /**
     * Set in initView, so the menu action below must not run before initView has.
     */
    private lateinit var pageType: PageType
    /**
     * One mutable filter written by every input callback below; the search action hands this same
     * instance to the list screen, so it carries whatever was entered up to that moment.
     */
    val bean = QueryMainPage.Bean("", "", "", "", "", "", "", "", "", "", "")


    override fun getToolbarTitle() = "服务报告查询"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_application_search, menu)
        return true
    }

    override fun createBinding(inflater: LayoutInflater) =
        ServiceReportsSearchControllerBinding.inflate(inflater)


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_service_applications_search -> {

                // Any page type other than ReportSearch opens the audit list.
                if (pageType == PageType.ReportSearch) {
                    startActivity(ReportListActivity.newIntent(this, bean))
                } else {
                    startActivity(ReportAuditListActivity.newIntent(this, bean))
                }
            }
        }
        // Falls through to the superclass for every item, including the handled search action, so
        // the superclass result is what the menu receives.
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the asset parse gave null or the parsed object has no data list.
        serviceTypeFirstList = serviceType?.data!!.map {
            SingleItemListSheet.Category(it.code, it.name)
        }
        // Both newIntent overloads set this extra; an intent without it stops the screen with an
        // error.
        pageType =
            intent.getSerializableExtra(ARGS_PageType) as PageType? ?: error("Required value was null.")

        if (pageType == PageType.ReportSearch) {
            bean.businessType = BusinessType_ReportSearch
        } else if (pageType == PageType.ReportAudit) {
            bean.businessType = BusinessType_ReportAudit
        }

        val companyInfo =
            intent.getParcelableExtra<GetConidByUserCodeResponse.Bean>(ARGS_companyInfo)
        // Without passed company info the name is free text, copied into the bean on every change;
        // with it, the field is read-only and the bean takes the user code, registration codes and
        // name from that info.
        if (companyInfo == null) {
            binding.companyName.setAfterTextChanged {
                bean.companyName = it
            }
        } else {
            binding.companyName.setReadOnly(true)
            bean.userCode = companyInfo.userCode
            bean.registrationComCode = companyInfo.comCode
            bean.registrationNumber = companyInfo.contid
            bean.companyName = companyInfo.customerName
            binding.companyName.setText(companyInfo.customerName)
        }
        // Picker screens are started through the launchers registered below; their results reach
        // the bean only when they return RESULT_OK.
        binding.serviceInsures.setNextAction {
            startMechanismForResult.launch(
                QueryRiskReportMechanismActivity.newIntent(this, "")
            )
        }
        binding.nextInsures.setNextAction {
            startNextLevelMechanismForResult.launch(
                QueryRiskReportNextLevelMechanismActivity.newIntent(this, "")
            )
        }

        binding.riskModel.setNextAction {
            // Gives -1 when bean.riskModel matches no category code, so the sheet opens with no
            // row preselected.
            val index = serviceTypeFirstList.indexOfFirst {
                it.code == bean.riskModel
            }
            // On selection the bean keeps the category code while the field shows the category
            // name.
            SingleItemListSheet(this,
                "服务类型(一级)",
                index,
                serviceTypeFirstList,
                action = { index, category ->
                    bean.riskModel = category.code
                    binding.riskModel.setText(category.name)
                }).show()

        }


    }

    /**
     * Takes only the first bean of the returned beanList, so an empty list makes get(0) throw; it
     * fills the same company fields as passed-in company info, but from insuredCode and
     * insuredName.
     */
    private val startCompanyNameForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                it?.data?.getParcelableArrayListExtra<QueryInsuredEnterPriseResponse.Bean>("beanList")
                    ?.get(0)?.let { it1 ->
                        bean.userCode = it1.userCode
                        bean.registrationComCode = it1.comCode
                        bean.registrationNumber = it1.insuredCode
                        bean.companyName = it1.insuredName
                        binding.companyName.setText(it1.insuredName)

                    }

            }
        }

    /**
     * The returned bean's companyname goes to both the text field and bean.thirdName, and its us
     * value to bean.thirdNumber.
     */
    private val startMechanismForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                it?.data?.getParcelableExtra<QueryRiskReportMechanismResponse.Bean>("BEAN")
                    ?.let { it1 ->
                        binding.serviceInsures.setText(it1.companyname)
                        it1.inserusercode
                        bean.thirdName = it1.companyname
                        bean.thirdNumber = it1.us
                    }

            }
        }

    /**
     * Shows the chosen next-level organisation's name but stores only its comCode in the bean.
     */
    private val startNextLevelMechanismForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {

                it?.data?.getParcelableExtra<GetLevelOrganizationResponse.Bean>("BEAN")
                    ?.let { it1 ->
                        binding.nextInsures.setText(it1.comCName)
                        bean.nextComCode = it1.comCode
                    }

            }
        }

}
