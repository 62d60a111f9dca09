/*
 * Edits an existing risk-service application. initView builds the mutable riskTaskApply from the
 * ApplySearchResult in the intent, fills every form widget, and locks fields when insSerialNo is
 * set. It then calls editInit, which wires each widget so that user edits write straight back into
 * riskTaskApply. Values come back from other screens through two result launchers (company or
 * insured search, and policy lookup) and through onActivityResult with request 102 (course
 * selection). The save menu runs checkEmpty and then apply, which encrypts the contact numbers,
 * sends either saveServerInfo or launchRiskCheckApply, and restores the plain numbers if the
 * request fails.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.curriculum.ClassInfoResponse
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.adapter.safe_factory.ThirdPlatSelectAdapter
import com.dorlarex.riskcontrol.adapter.safe_factory.TrainingMaterialsSelectAdapter
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryPolicyInfoByNamePageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.RiskTaskApply
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ThirdPlatResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.launchRiskCheckApply
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.saveServerInfo
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.InsuredName
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.AddressOnMapDialog
import com.dorlarex.riskcontrol.widget.DateSelectDialog
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.toDate
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.SaveServerInfoModel
import com.dorlarex.riskctrl.databinding.ApplyShowInfoActivityBinding
import com.dorlarex.riskctrl.extension.isMobileExact
import com.dorlarex.riskctrl.extension.isTel
import okio.buffer
import okio.source

// 编辑申请信息
class ApplyInfoEditActivity : BaseWIthTitleActivity<ApplyShowInfoActivityBinding>() {

    val adapter = TrainingMaterialsSelectAdapter()
    /**
     * Holds the selectable third-party platform items. The click handler in editInit manages their
     * isSelect flags, and apply() joins the thirdPlat values of the selected items.
     */
    val thirdAdapter = ThirdPlatSelectAdapter()
    /**
     * Read lazily on first use. checkNotNull throws IllegalStateException if the intent carries no
     * ApplySearchResult, so callers must start this screen through newIntent.
     */
    val applySearchResult: ApplySearchResult by lazy {
        checkNotNull(intent.getParcelableExtra<ApplySearchResult>(ARGS_APPLY_SEARCH_RESULT))
    }

    /**
     * Assigned at the start of initView. Every handler, checkEmpty and apply read it, so touching
     * it before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var riskTaskApply: RiskTaskApply

    /**
     * Keeps the last multi-selection made for insuredType "02". It is passed back to
     * CompanyNamesSearchActivity.newIntent, so the search page receives the previous choice.
     */
    var hasInsurerNameList:List<QueryInsuredEnterPriseResponse.Bean> = emptyList()
    /**
     * Filled in editInit with one Category per first-level entry of serviceType.data, using that
     * entry's code and name.
     */
    var serviceTypeFirstList: List<SingleItemListSheet.Category> = emptyList()
    /**
     * Rebuilt on each tap of the second-level picker from the children of the first-level entry
     * that matches riskModel[0]. If no entry matches, the list from the previous tap stays.
     */
    var serviceTypeSecondContentList: List<SingleItemListSheet.Category> = emptyList()
    /**
     * Assigned in initView from SafeFactory.industryInfo, with each map value as the Category code
     * and each key as the shown name.
     */
    lateinit var industryInfoCategories: List<SingleItemListSheet.Category>
    /**
     * Assigned in initView from SafeFactory.insurerType, using the same value-to-code and
     * key-to-name mapping.
     */
    lateinit var insurerTypeCategories: List<SingleItemListSheet.Category>

    /**
     * Parsed from the ServiceType.json asset while the activity object is constructed. The result
     * is nullable, but editInit, checkEmpty and the second-level picker use it with !!, so a
     * failed parse throws there.
     */
    val serviceType: ServiceType? = MoshiClient
        .client
        .adapter(ServiceType::class.java)
        .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())

    companion object {
        const val ARGS_APPLY_SEARCH_RESULT = "APPLY_SEARCH_RESULT"

        // The ApplySearchResult is stored as a Parcelable extra under ARGS_APPLY_SEARCH_RESULT,
        // which applySearchResult reads back.
        fun newIntent(context: Context, applySearchResult: ApplySearchResult) =
            Intent(context, ApplyInfoEditActivity::class.java).apply {
                putExtra(ARGS_APPLY_SEARCH_RESULT, applySearchResult)
            }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. Both the company picker and the
     * insured picker share this launcher, and the pageKind extra in the result tells them apart.
     */
    private val startCompanyNameForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCompanyNameResult(it)
        }

    // 处理投保企业 / 被保险人查询结果
    private fun handleCompanyNameResult(result: ActivityResult) {
        // Only RESULT_OK is handled. A cancelled search leaves the model and the widgets
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.run {
                val beanList = getParcelableArrayListExtra<QueryInsuredEnterPriseResponse.Bean>("beanList")
                // The result must carry pageKind, because this cast does not accept null.
                val kind = getSerializableExtra("pageKind") as CompanyNamesSearchActivity.PageKind
                beanList?.apply {
                    when (kind) {
                        CompanyNamesSearchActivity.PageKind.PAGE_INSURER -> {
                            // For "01", the widget shows only the first bean's name, while
                            // insuredName receives the codes of every returned bean. beanList[0]
                            // requires a non-empty list, and insuredCode!! throws on any bean
                            // without a code.
                            if (riskTaskApply.insuredType == "01") {
                                binding.insurerName.setText(beanList[0].insuredName)
                                riskTaskApply.insuredName = beanList.run {
                                    InsuredName(
                                        map { it.insuredCode!! })
                                }
                            } else if (riskTaskApply.insuredType == "02") {
                                // For "02", the selection is kept for the next search and shown as
                                // a count. For example, 3 beans show "选择了3家", and an empty list
                                // shows blank text and stores an InsuredName with an empty code
                                // list. Any other insuredType changes nothing.
                                hasInsurerNameList = beanList
                                binding.insurerName.setText(if (beanList.isNotEmpty()) "选择了${beanList.size}家" else "")
                                riskTaskApply.insuredName = beanList.run {
                                    InsuredName(
                                        map { it.insuredCode!! })
                                }
                            }
                        }

                        CompanyNamesSearchActivity.PageKind.PAGE_COMPANYNAME -> {
                            // Takes the company's comCode, insuredCode and userCode from the first
                            // returned bean. This requires at least one bean.
                            riskTaskApply.registrationComCode = beanList[0].comCode
                            riskTaskApply.registrationNumber = beanList[0].insuredCode
                            riskTaskApply.userCode = beanList[0].userCode
                            binding.companyName.setText(beanList[0].insuredName)

                            //申请企业名称修改后，清空承保信息 start
                            riskTaskApply.assumeComCode = ""
                            riskTaskApply.assumeComCodeCName = ""
                            // After the clearing, checkEmpty reports missing fields until a new
                            // policy is picked, because policyNo, assumeComCodeCName and both
                            // dates are now empty.
                            riskTaskApply.policyNo = ""
                            riskTaskApply.startDate = ""
                            riskTaskApply.endDate = ""
                            binding.policy.setText("")
                            binding.comName.setText("")
                            binding.startTime.setText("")
                            binding.endTime.setText("")
                            //申请企业名称修改后，清空承保信息 end

                        }
                    }
                }
            }
        }
    }

    private val startPolicyNoForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handlePolicyNoResult(it)
        }

    /**
     * Copies the chosen policy into the model and widgets. Raw dates are stored in riskTaskApply,
     * and formatDate is used only for display.
     */
    private fun handlePolicyNoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.apply {
                val bean = getParcelableExtra<QueryPolicyInfoByNamePageResponse.ListBean>("BEAN")
                bean?.apply {
                    riskTaskApply.assumeComCode = comCode
                    riskTaskApply.assumeComCodeCName = comName
                    riskTaskApply.policyNo = policyNo
                    riskTaskApply.startDate = startDate
                    riskTaskApply.endDate = endDate
                    binding.policy.setText(riskTaskApply.policyNo)
                    binding.comName.setText(riskTaskApply.assumeComCodeCName)
                    binding.startTime.setText(startDate?.formatDate())
                    binding.endTime.setText(endDate?.formatDate())
                    // The policy also overwrites the applying company with its insured company, so
                    // picking a policy can change the company that was shown before.
                    riskTaskApply.registrationComCode = comCode
                    riskTaskApply.registrationNumber = insuredCode
                    binding.companyName.setText(insuredName)
                    riskTaskApply.companyName = insuredName
                }
            }
        }
    }

    /**
     * Built lazily from the same SafeFactory.industryInfo mapping used for industryInfoCategories.
     */
    internal val industryDataTypes: List<SingleItemListSheet.Category> by lazy {
        SafeFactory.industryInfo.map {
            SingleItemListSheet.Category(it.value, it.key)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true shows the save menu.
        menuInflater.inflate(R.menu.service_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save flow: if checkEmpty finds a missing field, only a toast appears and nothing is
        // sent. Otherwise apply() submits. The event is consumed either way.
        if (item.itemId == R.id.action_service_save) {
            if (checkEmpty()) {
                toast("请输入必录项")
            } else {
                apply()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getToolbarTitle(): String {
        return "申请信息"
    }

    override fun createBinding(inflater: LayoutInflater): ApplyShowInfoActivityBinding {
        return ApplyShowInfoActivityBinding.inflate(inflater)
    }

    /**
     * Runs the two-argument queryInsurerName inside scopeDialog and sends any thrown error to
     * handleException. initView calls it with the stored insured codes.
     */
    fun queryInsurerName(codes: List<String>) {
        scopeDialog {
            queryInsurerName(codes, this@ApplyInfoEditActivity)
        }.catch {
            this@ApplyInfoEditActivity.handleException(it)
        }
    }

    /**
     * Installs all widget handlers. It must run after initView has assigned riskTaskApply and the
     * category lists, because the handlers read them.
     */
    fun editInit() {

        // Throws if serviceType was not parsed, because of the !!.
        serviceTypeFirstList = serviceType?.data!!.map {
            SingleItemListSheet.Category(it.code, it.name)
        }

        // When isGuaranteedCorporation() is true, takeIf yields null, so no picker is attached and
        // the elvis branch makes the company field read-only instead.
        binding.companyName.takeIf { !isGuaranteedCorporation() }?.setNextAction {
            startCompanyNameForResult.launch(
                CompanyNamesSearchActivity.newIntent(
                    this,
                    CompanyNamesSearchActivity.PageKind.PAGE_COMPANYNAME
                )
            )
        } ?: run { binding.companyName.setReadOnly(true) }

        // 初始化选择框
        binding.policy.setNextAction {
            // The policy search needs the company's registrationNumber, and !! throws if it is
            // null. A company must therefore come from the intent or from the company picker
            // first.
            startPolicyNoForResult.launch(
                QueryPolicyInfoByNamePageActivity.newIntent(
                    this, riskTaskApply.registrationNumber!!, "ApplyInfoEditActivity"
                )
            )
        }

        binding.serviceDate.setNextAction {

            // The dialog opens at the current expected service date, or with no date if none is
            // set. The selection goes to ServiceDateSelectHandler.
            val dialog = DateSelectDialog(
                currentDate = riskTaskApply.expectedServiceDate?.toDate(),
                selectedDate = ServiceDateSelectHandler(this)
            )
            showDialog(dialog)
        }

        binding.insuranceCompanyContact.setAfterTextChanged {
            // Every text change is written straight into the model, so no separate save step is
            // needed for this field.
            riskTaskApply.insureLinkName = it
        }

        binding.insuranceCompanyContactNumber.setAfterTextChanged {
            // A number is accepted only if isMobileExact or isTel matches. Invalid text shows the
            // help line and leaves the model's previous number in place, so checkEmpty can still
            // pass with that older value.
            if (!isMobileExact(it)&&!isTel(it)){
                binding.insuranceCompanyContactNumber.setHelpText("请输入正确格式联系方式")
                binding.insuranceCompanyContactNumber.setHelpShow(true)
            }else{
                riskTaskApply.insureLinkNumber = it
                binding.insuranceCompanyContactNumber.setHelpText("")
                binding.insuranceCompanyContactNumber.setHelpShow(false)
            }
        }

        binding.linkPerson.setAfterTextChanged {
            riskTaskApply.linkName = it
        }

        binding.linkCall.setAfterTextChanged {
            if (!isMobileExact(it)&&!isTel(it)){
                binding.linkCall.setHelpText("请输入正确格式联系方式")
                binding.linkCall.setHelpShow(true)
            }else{
                riskTaskApply.linkNumber = it
                binding.linkCall.setHelpText("")
                binding.linkCall.setHelpShow(false)
            }
        }

        binding.address.setNextAction {
            // The map dialog starts from the current address, or from an empty string when it is
            // null. Its callback updates both the model and the label.
            showDialog(AddressOnMapDialog(riskTaskApply.companyAddress ?: "") {
                riskTaskApply.companyAddress = it
                binding.address.text = it
            })
        }

        binding.remark.setAfterTextChanged {
            riskTaskApply.withSpecialRequire = it
        }

        /** 服务类型(一级) */
        binding.serviceTypeFirst.setNextAction {

            // 进度里面编辑禁用选择服务类型
            if (!TextUtils.isEmpty(applySearchResult.insSerialNo)) {
                // When insSerialNo is set, tapping does nothing, which matches the read-only flags
                // that initView sets for this case.
                return@setNextAction
            }
            // -1 opens the sheet with no row preselected. A pick replaces riskModel with a
            // one-element list that holds the chosen code.
            SingleItemListSheet(this,
                "服务类型(一级)",
                -1,
                serviceTypeFirstList,
                { _, category ->
                    riskTaskApply.riskModel = listOf(category.code)
                    binding.serviceTypeFirst.text = category.name
                }).show()

        }

        /** 服务类型(二级) */
        // 针对二级选择 &   修改申请服务类型
        binding.serviceTypeSecond.setNextAction {

            // 进度里面编辑禁用选择服务类型
            if (!TextUtils.isEmpty(applySearchResult.insSerialNo)) {
                return@setNextAction
            }

            // Offers only the children of the chosen first-level entry. For example, if riskModel
            // is ["1"], the children of the entry whose code is "1" are listed. riskModel[0]
            // relies on the one-element list that initView creates.
            for (first in serviceType!!.data) {
                if (first.code == riskTaskApply.riskModel[0]) {
                    serviceTypeSecondContentList = first.children.map {
                        SingleItemListSheet.Category(it.code, it.name)
                    }
                    break
                }
            }
            SingleItemListSheet(
                this,
                "服务类型(二级)",
                -1,
                serviceTypeSecondContentList,
                { _, category ->
                    riskTaskApply.riskType = listOf(category.code)
                    binding.serviceTypeSecond.text = category.name
                }
            ).show()
        }

        /** 行业信息 */
        binding.industryInfo.setNextAction {
            // Preselects the row whose code equals the current industryInfo. It stays -1, meaning
            // no row, when nothing matches or industryInfo is null.
            var selected = -1
            for (category in industryInfoCategories) {
                if (category.code == riskTaskApply.industryInfo) {
                    selected = industryInfoCategories.indexOf(category)
                    break
                }
            }
            SingleItemListSheet(
                this,
                "行业信息",
                selected,
                industryInfoCategories,
                { _, category ->
                    riskTaskApply.industryInfo = category.code
                    binding.industryInfo.text = category.name
                }
            ).show()
        }

        /** 培训形式 */
        binding.insurerType.takeIf { !isGuaranteedCorporation() }?.setNextAction {
            // Uses the same preselection lookup for the current insuredType. The picker is
            // attached only when isGuaranteedCorporation() is false.
            var selected = -1
            for (category in insurerTypeCategories) {
                if (category.code == riskTaskApply.insuredType) {
                    selected = insurerTypeCategories.indexOf(category)
                    break
                }
            }

            SingleItemListSheet(this, "培训形式", selected, insurerTypeCategories, { _, category ->
                riskTaskApply.insuredType = category.code
                binding.insurerType.text = category.name
            })
                .show()
        } ?: run { binding.insurerType.setReadOnly(true) }

        binding.selectCourse.setNextAction {
            // Opens the course picker through ARouter with request code 102. The selection comes
            // back in onActivityResult.
            ARouter.getInstance()
                .build("/appmain/IndustrySelectCurriculumActivity")
                .withBoolean("showMore", true)
                .navigation(this, 102)
        }

        // 被保险人
        binding.insurerName.setNextAction {
            // A training form (insuredType) must be chosen first. "01" opens the single-kind
            // insurer search, and any other value opens the overload seeded with
            // hasInsurerNameList. Both results arrive in handleCompanyNameResult.
            val insuredType = riskTaskApply.insuredType

            if (insuredType.isNullOrEmpty()) {
                toast("请先选择培训形式")
            } else if (riskTaskApply.insuredType == "01") {
                this@ApplyInfoEditActivity.startCompanyNameForResult.launch(
                    CompanyNamesSearchActivity.newIntent(
                        this, CompanyNamesSearchActivity.PageKind.PAGE_INSURER
                    )
                )
            } else {
                this@ApplyInfoEditActivity.startCompanyNameForResult.launch(
                    CompanyNamesSearchActivity.newIntent(
                        this,
                        hasInsurerNameList
                    )
                )
            }
        }
        thirdAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<ThirdPlatResponse.Bean> {
            override fun onItemClick(
                holder: Any,
                item: ThirdPlatResponse.Bean,
                position: Int,
            ) {
                // Only items whose validStatus is "1" can be selected. Other items show a toast
                // and keep their flags.
                if (item.validStatus == "1") {
                    thirdAdapter.items?.forEach {
                        it.isSelect = false
                    }
                    // All flags were just cleared, so this toggle always sets the clicked item to
                    // true. After any click on an active item, exactly that one item is selected.
                    thirdAdapter.items!![position].isSelect = !thirdAdapter.items!![position].isSelect
                    thirdAdapter.notifyDataSetChanged()
                } else
                    toastShortShow("该资料暂未激活！")

            }
        })
    }


    // 检查信息完整性
    // 服务类型 - 申请信息 - 联系方式
    fun checkEmpty(): Boolean {
        // Returns true when any required model field is null or empty, or when either service-type
        // list is empty.
        if (riskTaskApply.companyName.isNullOrEmpty() ||
            riskTaskApply.policyNo.isNullOrEmpty() ||
            riskTaskApply.assumeComCodeCName.isNullOrEmpty() ||
            riskTaskApply.startDate.isNullOrEmpty() ||
            riskTaskApply.endDate.isNullOrEmpty() ||
            riskTaskApply.riskModel.isEmpty() ||
            riskTaskApply.riskType.isEmpty() ||
            riskTaskApply.linkName.isNullOrEmpty() ||
            riskTaskApply.linkNumber.isNullOrEmpty() ||
            riskTaskApply.companyAddress.isNullOrEmpty() ||
            riskTaskApply.industryInfo.isNullOrEmpty() ||
            riskTaskApply.insureLinkName.isNullOrEmpty() ||
            riskTaskApply.insureLinkNumber.isNullOrEmpty()
        ) {
            return true
        }
        // An extra rule applies to the service type with code "1": if any of its children is
        // checked, the training form and insured labels must both have text. The checked flags
        // come from the parsed serviceType, and this activity does not set them.
        serviceType!!.data.forEach {
            //当服务类型为安全生产宣传教育培训，培训形式和投保企业必填
            if (it.code == "1") {
                it.children.forEach { ce ->
                    if (ce.checked) {
                        if (binding.insurerType.text.isNullOrEmpty())
                            return true
                        if (binding.insurerName.text.isNullOrEmpty())
                            return true
                    }
                }

            }
        }
        return false
    }


    //申请提交
    fun apply() {
        // Concatenates the thirdPlat values of the selected items with no separator. Because of
        // the click handler, this is usually a single value.
        val stringBuffer = StringBuffer()
        val has: Boolean
        thirdAdapter.items?.forEach {
            if (it.isSelect)
                stringBuffer.append(it.thirdPlat)
        }
        has = riskTaskApply.insuredType == "03"
        // For insuredType "03", at least one course or one third-party platform is required.
        // Otherwise a long toast appears and nothing is sent.
        if (has && riskTaskApply.courseIdList.isEmpty() && stringBuffer.isEmpty()) {
            Toast.makeText(this, "请选择培训文件", Toast.LENGTH_LONG).show()
            return
        } else {
            // thirdPlat is overwritten only when a platform is selected. Otherwise the value
            // already in the model stays.
            if (riskTaskApply.insuredType == "03" && stringBuffer.isNotEmpty()) {
                riskTaskApply.thirdPlat = stringBuffer.toString()
            }
        }
        // The plain numbers are kept so that every failure path can put them back. That way the
        // form keeps readable values, and a later retry encrypts them only once.
        val plainLinkNumber = riskTaskApply.linkNumber
        val plainInsureLinkNumber = riskTaskApply.insureLinkNumber
        // The numbers are encrypted in place because the request sends riskTaskApply itself.
        riskTaskApply.linkNumber = AESUtil.encrypt(riskTaskApply.linkNumber)
        riskTaskApply.insureLinkNumber = AESUtil.encrypt(riskTaskApply.insureLinkNumber)
        // 已创建的进度, 只需要适配新服务, 然后更新服务模块信息即可
        scopeDialog {
            // When insSerialNo is present, only insSerialNo and the user code from preferences are
            // sent through saveServerInfo, and the edited riskTaskApply is not submitted.
            // Otherwise launchRiskCheckApply sends the whole model. Success in either branch
            // finishes the activity.
            if (!TextUtils.isEmpty(riskTaskApply.insSerialNo)) {
                val reqModel = SaveServerInfoModel()
                reqModel.insSerialNo = riskTaskApply.insSerialNo
                reqModel.serverCode = MainApplication.mainApplication.preferences.userCode().get()
                saveServerInfo(
                    this,
                    reqModel,
                    { finish() },
                    {
                        // Error callback: restores the plain numbers before showing the message,
                        // so the next save does not encrypt already-encrypted text.
                        riskTaskApply.linkNumber = plainLinkNumber
                        riskTaskApply.insureLinkNumber = plainInsureLinkNumber
                        toast(it)
                    }
                )

            } else {
                launchRiskCheckApply(
                    this, riskTaskApply, { finish() },
                    {
                        riskTaskApply.linkNumber = plainLinkNumber
                        riskTaskApply.insureLinkNumber = plainInsureLinkNumber
                        toast(it)
                    }
                )
            }
        }.catch {
            // Thrown errors restore the plain numbers in the same way before handleException runs.
            riskTaskApply.linkNumber = plainLinkNumber
            riskTaskApply.insureLinkNumber = plainInsureLinkNumber
            this@ApplyInfoEditActivity.handleException(it)
        }

    }

    /**
     * Builds the editable model by copying the intent's ApplySearchResult field by field.
     * riskModel and riskType become one-element lists, and their !! throws if either is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        riskTaskApply = RiskTaskApply(
            applySearchResult.companyName,
            applySearchResult.userCode,
            applySearchResult.registrationNumber,
            applySearchResult.comCode,
            applySearchResult.comCodeCName,
            assumeComCode = applySearchResult.assumeComCode,
            assumeComCodeCName = applySearchResult.assumeComCodeCName,
            startDate = applySearchResult.startDate,
            endDate = applySearchResult.endDate,
            riskModel = listOf(applySearchResult.riskModel!!),
            riskType = listOf(applySearchResult.riskType!!),
            expectedServiceDate = applySearchResult.expectedServiceDate,
            linkName = applySearchResult.linkName,
            linkNumber = applySearchResult.linkNumber,
            pointx2000 = applySearchResult.pointx2000,
            pointy2000 = applySearchResult.pointy2000,
            pointx02 = applySearchResult.pointx02,
            pointy02 = applySearchResult.pointy02,
            addressprovince = applySearchResult.addressProvince,
            addressProvinceCode = applySearchResult.addressProvinceCode,
            addresscity = applySearchResult.addressCity,
            addressCityCode = applySearchResult.addressCityCode,
            insertTimeForHis = applySearchResult.insertTimeForHis,
            addresscounty = applySearchResult.addressCounty,
            addressCountyCode = applySearchResult.addressCountyCode,
            withSpecialRequire = applySearchResult.withSpecialRequire,
            companyAddress = applySearchResult.companyAddress,
            industryInfo = applySearchResult.industryInfo,
            taskAssignment = applySearchResult.taskAssignment,
            operateTimeForHis = applySearchResult.operateTimeForHis,
            taskFlag = applySearchResult.taskFlag,
            taskPrincipal = applySearchResult.taskPrincipal,
            registrationComCode = applySearchResult.registrationComCode,
            assortType = applySearchResult.assortType,
            insuredType = applySearchResult.insuredType, // 培训形式
            insuredName = applySearchResult.insuredName, // 投保企业
            serialNo = applySearchResult.serialNo,
            policyNo = applySearchResult.policyNo,
            projectStartDate = applySearchResult.projectStartDate,
            projectEndDate = applySearchResult.projectEndDate,
            insSerialNo = applySearchResult.insSerialNo,
            insureLinkName = applySearchResult.insureLinkName,
            insureLinkNumber = applySearchResult.insureLinkNumber
        )

        // Categories store each map value as the code and each key as the shown name. The reverse
        // lookups further down depend on this.
        industryInfoCategories = SafeFactory.industryInfo.map {
            SingleItemListSheet.Category(it.value, it.key)
        }

        insurerTypeCategories = SafeFactory.insurerType.map {
            SingleItemListSheet.Category(it.value, it.key)
        }

        // An existing record (insSerialNo set) locks most fields, leaving remark, address and
        // industry info editable, and hides the apply date. In both branches the insurer-contact
        // fields stay editable.
        if (!TextUtils.isEmpty(applySearchResult.insSerialNo)) {
            binding.applyDate.visibility = View.GONE
            // 已经创建的进度, 禁用修改
            binding.run {
                companyName.setReadOnly(true)
                policy.setReadOnly(true)
                comName.setReadOnly(true)
                startTime.setReadOnly(true)
                endTime.setReadOnly(true)
                serviceDate.setReadOnly(true)
                linkCall.setReadOnly(true)
                linkPerson.setReadOnly(true)
                remark.setReadOnly(false)
                address.setReadOnly(false)

                serviceTypeFirst.setReadOnly(true)
                serviceTypeSecond.setReadOnly(true)
                applyDate.setReadOnly(true)
                industryInfo.setReadOnly(false)
                insurerType.setReadOnly(true)
                insurerName.setReadOnly(true)
                serviceTypeFirst.setReadOnly(true)
                serviceTypeSecond.setReadOnly(true)
            }
        } else {
            // 可以编辑
            binding.run {
                companyName.setReadOnly(false)
                policy.setReadOnly(false)
                comName.setReadOnly(true)
                startTime.setReadOnly(true)
                endTime.setReadOnly(true)
                serviceDate.setReadOnly(false)
                linkCall.setReadOnly(false)
                linkPerson.setReadOnly(false)
                remark.setReadOnly(false)
                address.setReadOnly(false)
                serviceTypeFirst.setReadOnly(false)
                serviceTypeSecond.setReadOnly(false)
                applyDate.setReadOnly(true)
                industryInfo.setReadOnly(false)
                insurerType.setReadOnly(false)
                insurerName.setReadOnly(false)
            }
        }
        binding.insuranceCompanyContact.setReadOnly(false)
        binding.insuranceCompanyContactNumber.setReadOnly(false)
        binding.insuranceCompanyContact.setSupplementShow(true)
        binding.insuranceCompanyContactNumber.setSupplementShow(true)

        // Fills the widgets from the intent, formatting stored dates for display. The apply date
        // comes from operateTimeForHis.
        binding.companyName.text = applySearchResult.companyName
        binding.policy.text = applySearchResult.policyNo
        binding.comName.text = applySearchResult.assumeComCodeCName
        binding.startTime.text = applySearchResult.startDate?.formatDate()
        binding.endTime.text = applySearchResult.endDate?.formatDate()
        binding.serviceDate.text = applySearchResult.expectedServiceDate?.formatDate()
        binding.linkPerson.text = applySearchResult.linkName
        binding.linkCall.text = applySearchResult.linkNumber
        binding.applyDate.text = applySearchResult.operateTimeForHis?.formatDate()


        binding.insuranceCompanyContact.text =applySearchResult.insureLinkName
        binding.insuranceCompanyContactNumber.text =applySearchResult.insureLinkNumber

        // activity 跳转过来的 mode riskType 不能为空
        // 针对编辑这个可以人为操作选择所有这里需要处理, 但是毕竟是 activity 映入的, mode 能为空吗?
        var riskTypeStr = ""
        // Finds the first-level entry whose code equals riskModel, shows its name, and remembers
        // that name in riskTypeStr. Its child whose code equals riskType gives the second label.
        // return@let leaves the whole let at the first match, so later entries are skipped.
        applySearchResult.riskModel?.let {
            serviceType?.data!!.forEach {
                if (it.code == applySearchResult.riskModel) {
                    binding.serviceTypeFirst.text = it.name
                    riskTypeStr = it.name
                    val riskType = it.children.find {
                        it.code == applySearchResult.riskType
                    }
                    riskType?.let { binding.serviceTypeSecond.text = riskType.name }
                    return@let
                }
            }
        }

        // These riskType codes overwrite both labels with fixed texts, whatever the lookup above
        // found. They do not change riskTypeStr.
        if (applySearchResult.riskType == "204") {
            binding.serviceTypeFirst.text = "安全风险辨识、评估和安全评价"
            binding.serviceTypeSecond.text = "物流企业(仓储)安全生产风险评估"
        }
        if (applySearchResult.riskType == "205") {
            binding.serviceTypeFirst.text = "安全风险辨识、评估和安全评价"
            binding.serviceTypeSecond.text = "电气风险评估"
        }
        if (applySearchResult.riskType == "207") {
            binding.serviceTypeFirst.text = "安全风险辨识、评估和安全评价"
            binding.serviceTypeSecond.text = "火灾风险评估"
        }
        if (applySearchResult.riskType == "304") {
            binding.serviceTypeFirst.text = "生产安全事故隐患排查"
            binding.serviceTypeSecond.text = "环境风险隐患排查"
        }
        //global controlpart2 -行业信息
        binding.industryInfo.text = SafeFactory.industryInfo.entries
            .firstOrNull { (_, value) -> applySearchResult.industryInfo == value }
            ?.key ?: ""

        //global controlpart3 -培训形式
        binding.insurerType.visibility = if (riskTypeStr == "安全生产宣传教育培训") View.VISIBLE else View.GONE
        // The training form and insured fields are shown only when the looked-up first-level name
        // equals this text. When no entry matched, riskTypeStr stays empty and both fields are
        // hidden.
        binding.insurerName.visibility = if (riskTypeStr == "安全生产宣传教育培训") View.VISIBLE else View.GONE

        // The training form label is found by matching insuredType against the map values and
        // showing the matching key. The stored insured codes are then passed to queryInsurerName,
        // or an empty list when none exist.
        if (riskTypeStr == "安全生产宣传教育培训") {
            binding.insurerType.text =
                applySearchResult.insuredType?.let {
                    SafeFactory.insurerType.entries
                        .firstOrNull { (_, value) -> it == value }
                        ?.key ?: ""
                }

            queryInsurerName(applySearchResult.insuredName?.list ?: emptyList())
        }

        binding.address.text = applySearchResult.companyAddress
        binding.remark.text = applySearchResult.withSpecialRequire

        // editInit runs last, so every handler it installs sees the fully initialized model and
        // widgets.
        editInit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the course picker started with request code 102. On RESULT_OK, data?.extras!!
        // throws if the result carries no extras.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            val bundle = data?.extras!!
            val selectTrainMateialDataList = bundle.getSerializable("classBean") as ArrayList<ClassInfoResponse.Bean>
            val courseIdList = ArrayList<String>()
            // Keeps only the classIds. For example, 3 returned classes give a courseIdList of 3
            // ids and the label "已选课程：3". An empty list clears the label and leaves courseIdList
            // empty, which apply() counts as no course chosen.
            selectTrainMateialDataList.forEach {
                courseIdList.add(it.classId)
            }
            riskTaskApply.courseIdList = courseIdList
            if (selectTrainMateialDataList.size > 0)
                binding.selectCourse.setText("已选课程：" + selectTrainMateialDataList.size)
            else
                binding.selectCourse.setText("")

        }

    }

}
