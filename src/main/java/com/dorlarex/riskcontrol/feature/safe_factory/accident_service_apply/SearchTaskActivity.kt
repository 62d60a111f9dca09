/*
 * A search form for service-application tasks. Each field and picker writes into one shared
 * ApplySearch.Bean, and the toolbar search action passes that bean to ApplicationsListActivity.
 * The service-type list is parsed from a bundled JSON asset while the object is being constructed,
 * so initView can turn it into picker categories. Insurer and next-level organization choices come
 * back from other activities through result launchers declared as fields; each callback copies the
 * chosen values into both the bean and the matching view. When the activity is started with a
 * companyInfo extra, the company fields are prefilled and locked.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearch
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetConidByUserCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetLevelOrganizationResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskReportMechanismResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceApplicationsSearchControllerBinding
import com.squareup.moshi.JsonAdapter
import okio.buffer
import okio.source

class SearchTaskActivity : BaseWIthTitleActivity<ServiceApplicationsSearchControllerBinding>() {

    /**
     * Assigned once in the init block; initView dereferences both this value and its data with !!,
     * so it relies on the asset parsing to a non-null object.
     */
    val serviceType: ServiceType?

    var serviceTypeFirstList: List<SingleItemListSheet.Category> = emptyList()

    var taskFlagList: List<SingleItemListSheet.Category> = emptyList()

    /**
     * Holds every search criterion the form collects; it is mutated in place by the listeners and
     * result callbacks and sent unchanged when search is tapped.
     */
    var bean: ApplySearch.Bean = ApplySearch.Bean()


    /**
     * Launchers are registered as property initializers so they exist before the activity is
     * started, as the Activity Result API requires. Only the first entry of the returned beanList
     * is read, supplying comCode, insuredCode, userCode and insuredName.
     */
    private val startCompanyNameForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val list = intent.getParcelableArrayListExtra<QueryInsuredEnterPriseResponse.Bean>(
                    "beanList"
                )
                if (list != null) {
                    bean.registrationComCode = list[0].comCode
                    bean.registrationNumber = list[0].insuredCode
                    bean.userCode = list[0].userCode
                    binding.companyName.setText(list[0].insuredName)
                    bean.companyName = list[0].insuredName
                }
            }
        }
    }

    private val startMechanismForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.let {
                // This local bean shadows the activity's field, which is why the search bean is
                // reached through this.bean below.
                val bean =
                    it.getParcelableExtra<QueryRiskReportMechanismResponse.Bean>("BEAN")
                bean?.let {
                    binding.serviceInsures.setText(it.companyname)
                    this.bean.thirdNumber = it.inserusercode
                }
            }
        }
    }

    private val startNextLevelMechanismForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            intent?.let {
                // Shadows the field the same way, so the organization code is written through
                // this.bean.
                val bean = it.getParcelableExtra<GetLevelOrganizationResponse.Bean>("BEAN")
                bean?.let {
                    binding.nextInsures.setText(it.comCName)
                    this.bean.nextComCode = it.comCode
                }
            }
        }
    }

    override fun getToolbarTitle(): String {
        return "服务申请任务查询"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_application_search, menu)
        return true
    }

    /**
     * The search item opens the results list with ApplySearch(10, null, bean); every item,
     * including that one, still falls through to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_service_applications_search -> {

                startActivity(
                    ApplicationsListActivity.newIntent(
                        this@SearchTaskActivity,
                        ApplySearch(
                            10,
                            null, bean
                        )
                    )
                )

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        serviceTypeFirstList = serviceType!!.data!!.map {
            SingleItemListSheet.Category(it.code, it.name)
        }
        // Each taskFlag entry's value becomes the category code and its key becomes the displayed
        // name.
        taskFlagList = SafeFactory.taskFlag.map { t ->
            SingleItemListSheet.Category(t.value, t.key)
        }
        // With companyInfo, the company field is read-only and contid is stored as
        // registrationNumber. Without it, the field's text is mirrored into bean.companyName as
        // the user types.
        val companyInfo: GetConidByUserCodeResponse.Bean? =
            intent.getParcelableExtra("companyInfo")
        if (null == companyInfo) {
            binding.companyName.setAfterTextChanged {
                bean.companyName = it
            }
        } else {
            binding.companyName.isReadOnly =true
            bean.userCode = companyInfo.userCode
            bean.registrationComCode = companyInfo.comCode
            bean.registrationNumber = companyInfo.contid
            bean.companyName = companyInfo.customerName
            binding.companyName.setText(companyInfo.customerName)
        }
        binding.linkPerson.setAfterTextChanged {
            bean.linkName = it
        }
        // The current bean.riskModel preselects its entry; indexOfFirst gives -1 when nothing has
        // been chosen yet.
        binding.riskModel.setNextAction {
            SingleItemListSheet(
                this,
                "服务类型(一级)",
                serviceTypeFirstList.indexOfFirst { c ->
                    c.code == bean.riskModel
                },
                serviceTypeFirstList
            ) { _, category ->
                bean.riskModel = category.code
                binding.riskModel.setText(category.name)
            }.show()
        }

        // taskFlag is stored as a single-element list; preselection looks for the first category
        // whose code that list contains.
        binding.taskFlag.setNextAction {
            SingleItemListSheet(
                this,
                "服务状态",
                taskFlagList.indexOfFirst { c ->
                    bean.taskFlag?.contains(c.code) ?: false
                },
                taskFlagList
            ) { _, category ->
                bean.taskFlag = listOf(category.code)
                binding.taskFlag.setText(category.name)
            }.show()
        }

        // Opens the insurer picker with an empty string argument; the chosen insurer's code is
        // stored through startMechanismForResult.
        binding.serviceInsures.setNextAction {
            startMechanismForResult.launch(
                QueryRiskReportMechanismActivity.newIntent(this, "")
            )
        }

        // Opens the next-level organization picker; the result is stored through
        // startNextLevelMechanismForResult.
        binding.nextInsures.setNextAction {
            startNextLevelMechanismForResult.launch(
                QueryRiskReportNextLevelMechanismActivity.newIntent(this, "")
            )
        }

        binding.customerType.setNextAction {
            showTypeSelectDiag()
        }
    }

    /**
     * Stores the customer type as its 1-based position in text, so picking "第三类" at position 2
     * sets custType to "3".
     */
    private fun showTypeSelectDiag() {
        val stringItems = arrayOf("第一类", "第二类", "第三类", "第四类")
        val dialog = ActionSheetDialog(this@SearchTaskActivity, stringItems, null)
        dialog.isTitleShow(false).show()
        dialog.lvBgColor(Color.parseColor("#ffffff"))
        dialog.layoutAnimation(null)
        dialog.setOnOperItemClickL(OnOperItemClickL { parent, view, position, id ->
            bean.custType = (position + 1).toString()
            binding.customerType.setText(stringItems[position])
            dialog.dismiss()
        })
    }


    /**
     * Runs during construction, before onCreate, so the asset is read through MyApp.application
     * rather than through this activity's own resources.
     */
    init {
        // Service types are read from the bundled JSON asset
        val moshi = MoshiClient.client
        val adapter: JsonAdapter<ServiceType> = moshi.adapter(ServiceType::class.java)
        val serviceTypeBuffer = MyApp.application.resources.assets.open("ServiceType.json")
        serviceType = adapter.fromJson(serviceTypeBuffer.source().buffer())
    }


    companion object {
        /**
         * This overload passes company details, which lock the company field; the overload without
         * companyInfo leaves that field editable.
         */
        fun newIntent(context: Context, companyInfo: GetConidByUserCodeResponse.Bean): Intent {
            val intent = Intent(context, SearchTaskActivity::class.java)
            intent.putExtra("companyInfo", companyInfo)
            return intent
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, SearchTaskActivity::class.java)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ServiceApplicationsSearchControllerBinding {
        return ServiceApplicationsSearchControllerBinding.inflate(inflater)
    }
}
