/*
 * Collects an enterprise service application into one shared RiskTaskApply and submits it.
 * initView calls editInit, which wires each form field: pickers and child screens write their
 * results into riskTaskApply and mirror them into the binding, while text fields copy their input
 * on each change. Two activity-result launchers return the applicant company and the policy, and
 * the older onActivityResult path with request code 101 returns the chosen courses. The menu
 * action runs checkEmpty first and calls apply only when the required values are present. apply
 * derives the risk lists from the checked service types, encrypts the phone numbers and sends the
 * request, finishing the screen on success.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import com.dorlarex.riskcontrol.adapter.safe_factory.ThirdPlatSelectAdapter
import com.dorlarex.riskcontrol.adapter.safe_factory.TrainingMaterialsSelectAdapter
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.GetConidByUserCodeResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryPolicyInfoByNamePageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.RiskTaskApply
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ThirdPlatResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.launchRiskCheckApply
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.InsuredName
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.AddressOnMapDialog
import com.dorlarex.riskcontrol.widget.DateSelectDialog
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.format
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.toDate
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.databinding.CommonAccidentApplyControlleBinding
import com.dorlarex.riskctrl.extension.isMobileExact
import com.dorlarex.riskctrl.extension.isTel
import okio.buffer
import okio.source

//企业保障服务申请
class ServiceApplyActivity :
    BaseWIthTitleActivity<CommonAccidentApplyControlleBinding>() {

    /**
     * Assigned in editInit, so reading it before initView has run throws an uninitialized-property
     * error.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set only by the service type sheet callback to the number of picked entries; checkEmpty
     * treats 0 as a missing required value.
     */
    var serviceTypeCount = 0
    /**
     * The single mutable request object that every field callback writes into and that apply
     * sends. A value set by an earlier pick stays in it unless a later callback overwrites or
     * clears it.
     */
    var riskTaskApply = RiskTaskApply()
    val adapter = TrainingMaterialsSelectAdapter()
    val thirdAdapter = ThirdPlatSelectAdapter()

    /**
     * Each map entry becomes one Category. The list is built once on first use, so later changes
     * to the SafeFactory map are not reflected.
     */
    private val industryInfoCategories: List<SingleItemListSheet.Category> by lazy { loadIndustryInfoCategories() }
    val industryDataTypes: List<SingleItemListSheet.Category> by lazy { loadIndustryDataTypes() }
    private val insurerTypeCategories: List<SingleItemListSheet.Category> by lazy { loadInsurerTypeCategories() }
    /**
     * The last multi-selection of insured companies for the non-"01" codes, handed back to
     * CompanyNamesSearchActivity so the search screen receives the previous choice.
     */
    var hasInsurerNameList = listOf<QueryInsuredEnterPriseResponse.Bean>()

    /**
     * The same parsed tree is handed to ServiceTypesSheet and later read by apply and checkEmpty
     * through the children's checked flags.
     */
    val serviceType: ServiceType by lazy { loadServiceType() }

    // 启动时传入的企业信息，可为空
    val companyInfo: GetConidByUserCodeResponse.Bean? by lazy {
        // Null when the screen is started with the one-argument newIntent, which adds no extra.
        intent.getParcelableExtra<GetConidByUserCodeResponse.Bean>(ARGS_companyInfo)
    }

    /**
     * Shared by the company field and the insured field; the returned pageKind extra selects which
     * branch handles the result.
     */
    private val startCompanyNameForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data ?: return@registerForActivityResult

                val beanList =
                    data.getParcelableArrayListExtra<QueryInsuredEnterPriseResponse.Bean>("beanList")
                val kind = data.getSerializableExtra("pageKind") as CompanyNamesSearchActivity.PageKind
                // A null list ends handling, but beanList[0] is then read without a size check, so
                // each branch expects at least one entry.
                if (beanList == null) return@registerForActivityResult
                when (kind) {
                    // 申请企业
                    CompanyNamesSearchActivity.PageKind.PAGE_COMPANYNAME -> {
                        // Picking a different applicant clears the policy, insurer and dates,
                        // because they came from the previous company's policy; checkEmpty then
                        // blocks submission until a policy is picked again. The address is left as
                        // it was.
                        riskTaskApply.registrationComCode = beanList[0].comCode
                        riskTaskApply.registrationNumber = beanList[0].insuredCode
                        riskTaskApply.userCode = beanList[0].userCode
                        binding.companyName.setText(beanList[0].insuredName)
                        riskTaskApply.companyName = beanList[0].insuredName
                        riskTaskApply.assumeComCode = ""
                        riskTaskApply.assumeComCodeCName = ""
                        riskTaskApply.policyNo = ""
                        riskTaskApply.startDate = ""
                        riskTaskApply.endDate = ""
                        //清空保单和保险公司
                        binding.policyNo.setText("")
                        binding.comName.setText("")
                        binding.startTime.setText("")
                        binding.endTime.setText("")
                    }
                    // 被保险人
                    else -> {
                        // For "01" only the first name is shown, yet every returned code is
                        // stored; apply later replaces insuredName with the registration number
                        // anyway. Any null insuredCode throws here.
                        if (riskTaskApply.insuredType == "01") {
                            binding.insurerName.setText(beanList[0].insuredName)
                            riskTaskApply.insuredName =
                                InsuredName(beanList.map { it.insuredCode!! })
                        } else if (riskTaskApply.insuredType == "02" || riskTaskApply.insuredType == "03") {
                            // For "02" or "03" the field shows a count, e.g. three beans give
                            // "选择了3家" and an empty list gives an empty field. Any other code
                            // leaves insuredName untouched.
                            hasInsurerNameList = beanList
                            binding.insurerName.setText(
                                if (beanList.isNotEmpty()) "选择了" + beanList.size + "家" else ""
                            )
                            riskTaskApply.insuredName = InsuredName(beanList.map { it.insuredCode!! })
                        }
                    }
                }
            }
        }

    // 根据企业查询保单号
    private val startPolicyNoForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data ?: return@registerForActivityResult

                val result =
                    data.getParcelableExtra<QueryPolicyInfoByNamePageResponse.ListBean>("BEAN")
                        ?: return@registerForActivityResult

                // A policy pick also overwrites the applicant: registration code, number and
                // company name come from the policy, though userCode keeps the value from the
                // earlier company pick or launch extra.
                riskTaskApply.assumeComCode = result.comCode
                riskTaskApply.assumeComCodeCName = result.comName
                riskTaskApply.policyNo = result.policyNo
                riskTaskApply.startDate = result.startDate
                riskTaskApply.endDate = result.endDate
                riskTaskApply.companyAddress = result.insuredAddress
                binding.policyNo.setText(result.policyNo)
                binding.comName.setText(result.comName)
                // A null date is passed through as null text.
                binding.startTime.setText(result.startDate?.formatDate())
                binding.endTime.setText(result.endDate?.formatDate())
                binding.address.setText(result.insuredAddress)

                riskTaskApply.registrationComCode = result.comCode
                riskTaskApply.registrationNumber = result.insuredCode
                binding.companyName.setText(result.insuredName)
                riskTaskApply.companyName = result.insuredName
            }
        }


    override fun getToolbarTitle(): String {
        return "服务申请"
    }

    override fun createBinding(inflater: LayoutInflater): CommonAccidentApplyControlleBinding {
        return CommonAccidentApplyControlleBinding.inflate(inflater)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_service_apply -> {
                //判断必填项
                if (checkEmpty()) {
                    toast("请输入必录项")
                } else {
                    apply()
                }
                // The click is consumed whether or not the required fields passed.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds all field behaviour; must run before any field is used, which initView guarantees.
     */
    fun editInit() {
        // Without launch data the company is chosen via search; with it the field is locked and
        // prefilled, and contid becomes the registration number that the policy search below
        // relies on.
        if (companyInfo == null) {
            binding.companyName.setNextAction(
                action = {
                    startCompanyNameForResult.launch(
                        CompanyNamesSearchActivity.newIntent(
                            this,
                            CompanyNamesSearchActivity.PageKind.PAGE_COMPANYNAME
                        )
                    )
                }
            )
        } else {
            binding.companyName.setReadOnly(true)
            binding.companyName.setText(companyInfo!!.customerName)
            riskTaskApply.registrationComCode = companyInfo!!.comCode
            riskTaskApply.registrationNumber = companyInfo!!.contid
            riskTaskApply.userCode = companyInfo!!.userCode
            riskTaskApply.companyName = companyInfo!!.customerName
        }

        // Before a company is chosen registrationNumber is null, so the policy search receives an
        // empty string.
        binding.policyNo.setNextAction(action = {
            startPolicyNoForResult.launch(
                QueryPolicyInfoByNamePageActivity.newIntent(
                    this, riskTaskApply.registrationNumber ?: "",
                    "ServiceApplyActivity"
                )
            )
        })
        binding.comName.setReadOnly(true)
        binding.startTime.setReadOnly(true)
        binding.endTime.setReadOnly(true)

        // The dialog opens on the stored date parsed back from text; a null pick clears both the
        // stored value and the field.
        binding.serviceDate.setNextAction(action = {
            val dialog =
                DateSelectDialog(
                    currentDate = riskTaskApply.expectedServiceDate?.toDate(),
                    selectedDate = { date ->
                        riskTaskApply.expectedServiceDate = date?.format()
                        binding.serviceDate.setText(date?.format())
                    }
                )
            showDialog(dialog)
        })

        binding.linkPerson.setMaxCharacters(100)
        binding.linkPerson.setAfterTextChanged {
            // The length limit of 100 applies to the field; the value is copied on every change.
            riskTaskApply.linkName = it
        }

        binding.linkCall.setAfterTextChanged {
            // An entry that is neither a mobile nor a landline number only shows the help text and
            // leaves linkNumber at its last valid value, so checkEmpty can pass with an earlier
            // number.
            if (!isMobileExact(it) && !isTel(it)) {
                binding.linkCall.setHelpText("请输入正确格式联系方式")
                binding.linkCall.setHelpShow(true)
            } else {
                riskTaskApply.linkNumber = it
                binding.linkCall.setHelpText("")
                binding.linkCall.setHelpShow(false)
            }
        }

        binding.companyLinkPerson.setAfterTextChanged {
            riskTaskApply.insureLinkName = it
        }

        // Same validation as linkCall, storing into insureLinkNumber.
        binding.companyLinkCall.setAfterTextChanged {
            if (!isMobileExact(it) && !isTel(it)) {
                binding.companyLinkCall.setHelpText("请输入正确格式联系方式")
                binding.companyLinkCall.setHelpShow(true)
            } else {
                riskTaskApply.insureLinkNumber = it
                binding.companyLinkCall.setHelpText("")
                binding.companyLinkCall.setHelpShow(false)
            }
        }

        // The map dialog is seeded with the current address, which may have come from the chosen
        // policy.
        binding.address.setNextAction(action = {
            showDialog(AddressOnMapDialog(riskTaskApply.companyAddress ?: "") { address ->
                riskTaskApply.companyAddress = address
                binding.address.setText(address)
            })
        })

        // 服务类型
        binding.serviceType.setNextAction(action = {
            ServiceTypesSheet(this, serviceType.data, disable = true) { picked ->
                serviceTypeCount = picked.size
                binding.serviceType.setText(picked.joinToString("、"))
            }.show()
        })

        // 隐藏 insurerName、insurerType
        binding.insurerName.isVisible = false
        // Both fields are hidden but still wired, and checkEmpty still reads the insurerType text
        // when a child of service type "1" is checked.
        binding.insurerType.isVisible = false

        // 担保企业的培训形式只读
        if (isGuaranteedCorporation()) {
            // For guaranteed corporations the field is read-only and no picker is attached, so
            // insuredType keeps whatever value it already has.
            binding.insurerType.setReadOnly(true)
        } else {
            binding.insurerType.setNextAction(
                action = {
                    var index = -1
                    for (category in insurerTypeCategories) {
                        if (category.code == riskTaskApply.insuredType) {
                            index = insurerTypeCategories.indexOf(category)
                            break
                        }
                    }
                    SingleItemListSheet(this, "培训形式", index, insurerTypeCategories) { _, category ->
                        riskTaskApply.insuredType = category.code
                        binding.insurerType.setText(category.name)
                    }.show()
                }
            )
        }

        // 选择被保险人
        binding.insurerName.setNextAction(
            action = {
                if (riskTaskApply.insuredType.isNullOrEmpty()) {
                    toast("请先选择培训形式")
                } else {
                    // "01" opens the single-company page; every other code reopens the search with
                    // the previous multi-selection.
                    when (riskTaskApply.insuredType) {
                        "01" ->
                            startCompanyNameForResult.launch(
                                CompanyNamesSearchActivity.newIntent(
                                    this,
                                    CompanyNamesSearchActivity.PageKind.PAGE_INSURER
                                )
                            )
                        else ->
                            startCompanyNameForResult.launch(
                                CompanyNamesSearchActivity.newIntent(
                                    this,
                                    hasInsurerNameList
                                )
                            )
                    }
                }
            }
        )

        // 行业信息
        binding.industryInfo.setNextAction(
            action = {
                var index = -1
                for (category in industryInfoCategories) {
                    if (category.code == riskTaskApply.industryInfo) {
                        index = industryInfoCategories.indexOf(category)
                        break
                    }
                }
                SingleItemListSheet(this, "行业信息", index, industryInfoCategories) { _, category ->
                    riskTaskApply.industryInfo = category.code
                    binding.industryInfo.setText(category.name)
                }.show()
            }
        )

        binding.remark.setMaxCharacters(500)
        // Every text change overwrites the special requirement; the field is capped at 500
        // characters.
        binding.remark.setAfterTextChanged { riskTaskApply.withSpecialRequire = it }

        // 课程资料

        linearLayoutManager = object : LinearLayoutManager(this) {
            // Vertical scrolling is turned off so the list does not scroll on its own inside the
            // page.
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvTrainingMaterials.layoutManager = linearLayoutManager

        thirdAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<ThirdPlatResponse.Bean> {
            override fun onItemClick(holder: Any, item: ThirdPlatResponse.Bean, position: Int) {
                // Only items with validStatus "1" can be picked. All items are cleared first, so
                // flipping the tapped one always sets it, leaving exactly one selected item.
                if (item.validStatus == "1") {
                    thirdAdapter.items?.forEach {
                        it.isSelect = false
                    }
                    thirdAdapter.items!![position].isSelect = !thirdAdapter.items!![position].isSelect

                    thirdAdapter.notifyDataSetChanged()
                } else {
                    toastShortShow("该资料暂未激活！")
                }
            }
        })

        // Request code 101 must match the check in onActivityResult, which reads the chosen
        // classes.
        binding.selectCourse.setNextAction(action = {
            ARouter.getInstance().build("/appmain/IndustrySelectCurriculumActivity")
                .withBoolean("showMore", true)
                .navigation(this@ServiceApplyActivity, 101)
        })

    }

    //<editor-fold desc="处理逻辑">
    fun apply() {
        // riskModel is a set so a parent code appears once however many of its children are
        // checked. Example: parent A with children a1 and a2 checked and parent B with b1 gives
        // riskType [a1, a2, b1] and riskModel [A, B].
        val riskModel = mutableSetOf<String>()
        val riskType = ArrayList<String>()
        val thirdPlatTemp = StringBuffer()
        serviceType.data.forEach {
            it.children.forEach { child ->
                if (child.checked) {
                    riskType.add(child.code)
                    riskModel.add(it.code)
                }
            }
        }
        riskTaskApply.riskType = riskType
        riskTaskApply.riskModel = riskModel.toList()

        // Selected third-platform values are concatenated only when industryDataType is "02"; with
        // single selection this is at most one value.
        thirdAdapter.items?.forEach {
            if (riskTaskApply.industryDataType == "02") {
                if (it.isSelect) thirdPlatTemp.append(it.thirdPlat)
            }
        }

        // For "01" the insured is always the applicant itself; a null registration number throws
        // here.
        if (riskTaskApply.insuredType == "01")
            riskTaskApply.insuredName = InsuredName(arrayListOf(riskTaskApply.registrationNumber!!))
        // Code "03" needs either chosen courses or a selected third platform; otherwise the
        // request is not sent and the phone numbers stay unencrypted.
        if (riskTaskApply.insuredType == "03" && (riskTaskApply.courseIdList.isEmpty() && thirdPlatTemp.isEmpty())) {
            Toast.makeText(this, "请选择培训文件", Toast.LENGTH_LONG).show()
            return
        } else {
            // thirdPlat is reset to empty in every other case, so a value from an earlier attempt
            // is not resent.
            if (riskTaskApply.insuredType == "03" && thirdPlatTemp.isNotEmpty()) {
                riskTaskApply.thirdPlat = thirdPlatTemp.toString()
            } else {
                riskTaskApply.thirdPlat = ""
            }
        }
        // The phone numbers are encrypted in place on the shared riskTaskApply. If the request
        // fails, the plain values are put back so that apply() can run again.
        val plainLinkNumber = riskTaskApply.linkNumber
        val plainInsureLinkNumber = riskTaskApply.insureLinkNumber
        riskTaskApply.linkNumber = AESUtil.encrypt(riskTaskApply.linkNumber)
        riskTaskApply.insureLinkNumber = AESUtil.encrypt(riskTaskApply.insureLinkNumber)
        // 发起请求
        scopeDialog {
            // On success the screen closes; the failure callback gets the server message.
            launchRiskCheckApply(
                this,
                riskTaskApply,
                { finish() },
                { message ->
                    riskTaskApply.linkNumber = plainLinkNumber
                    riskTaskApply.insureLinkNumber = plainInsureLinkNumber
                    toast(message)
                }
            )
        }.catch {
            riskTaskApply.linkNumber = plainLinkNumber
            riskTaskApply.insureLinkNumber = plainInsureLinkNumber
            handleException(it)
        }
    }

    // 必填项检查
    fun checkEmpty(): Boolean {
        if (riskTaskApply.companyName.isNullOrEmpty()) return true
        if (riskTaskApply.policyNo.isNullOrEmpty()) return true
        if (riskTaskApply.assumeComCode.isNullOrEmpty()) return true
        if (riskTaskApply.startDate.isNullOrEmpty()) return true
        if (riskTaskApply.endDate.isNullOrEmpty()) return true
        if (serviceTypeCount == 0) return true
        if (riskTaskApply.linkName.isNullOrEmpty()) return true
        if (riskTaskApply.linkNumber.isNullOrEmpty()) return true
        if (riskTaskApply.companyAddress.isNullOrEmpty()) return true
        if (riskTaskApply.industryInfo.isNullOrEmpty()) return true
        // Only when a child of service type "1" is checked do the training form, and for code "02"
        // the insured selection, become required, checked by field text rather than by
        // riskTaskApply.
        serviceType.data.forEach {
            if (it.code == "1") {
                it.children.forEach { child ->
                    if (child.checked) {
                        if (binding.insurerType.text.isNullOrEmpty()) return true
                        if (riskTaskApply.insuredType == "02") {
                            if (binding.insurerName.text.isNullOrEmpty()) return true
                        }
                    }
                }
            }
        }
        return false
    }

    //</editor-fold>
    override fun initView(savedInstanceState: Bundle?) {
        editInit()
    }

    /**
     * Receives the course selection started by selectCourse with request code 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 101) {
            // A RESULT_OK answer without extras throws here.
            val extras = data?.extras!!
            val selectClassInfoList: ArrayList<ClassInfoResponse.Bean> =
                extras.getSerializable("classBean") as ArrayList<ClassInfoResponse.Bean>
            //课程
            val courseIdList: java.util.ArrayList<String?> = arrayListOf()
            for (bean in selectClassInfoList) {
                courseIdList.add(bean.classId)
            }

            // Classes with a null classId are dropped, so the shown count can exceed the number of
            // ids sent.
            riskTaskApply.courseIdList = courseIdList.filterNotNull()
            if (selectClassInfoList.size >= 0) {
                binding.selectCourse.setText("已选课程：${selectClassInfoList.size}")
            } else {
                binding.selectCourse.setText("")
            }
        }
    }

    private fun loadIndustryInfoCategories() =
        SafeFactory.industryInfo.entries.map { SingleItemListSheet.Category(it.value, it.key) }

    /**
     * Wraps the provider result directly, without a SafeFactory map.
     */
    private fun loadIndustryDataTypes() = IndustryDataTypesProvider()

    private fun loadInsurerTypeCategories() =
        SafeFactory.insurerType.entries.map { SingleItemListSheet.Category(it.value, it.key) }

    /** The service types of the bundled asset (ServiceType.json). */
    private fun loadServiceType(): ServiceType = MoshiClient.client.adapter(ServiceType::class.java)
        .fromJson(assets.open("ServiceType.json").source().buffer())!!

    companion object {

        /**
         * Extra key shared by the two-argument newIntent and the companyInfo lookup.
         */
        const val ARGS_companyInfo = "companyInfo"

        /**
         * Starts the screen without company data, so the applicant is chosen by search.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ServiceApplyActivity::class.java)
        }

        /**
         * Starts the screen with a fixed applicant, which makes the company field read-only.
         */
        fun newIntent(context: Context, companyInfo: GetConidByUserCodeResponse.Bean): Intent {
            val intent = Intent(context, ServiceApplyActivity::class.java)
            intent.putExtra(ARGS_companyInfo, companyInfo)
            return intent
        }

    }
}
