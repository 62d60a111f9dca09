/*
 * Builds one AssortRiskCheckTask to assign a service application to a service organization and
 * experts, then submits it from the toolbar menu. The task starts from the ApplySearchResult in
 * the intent and the stored user code. It is filled in by pickers for service form, organization,
 * experts, date and template. Two activity-result launchers bring back the chosen organization and
 * experts; a new organization clears the expert list. In reDispatch mode initView prefills
 * everything from the intent, locks the organization and loads the current experts from the
 * network. checkEmpty gates submission, and a successful submit closes the screen.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.AssortRiskCheckTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.DispatchExpertResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ExpertNewResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskReportMechanismResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.assortRiskCheckTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryExpertByComCodeNew
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.lang.toCategory
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.DateSelectDialog
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.format
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.toDate
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.DispatchDialogBinding

class DispatchTaskActivity : BaseWIthTitleActivity<DispatchDialogBinding>() {
    companion object {
        const val ARGS_bean = "bean"
        const val ARGS_reDispatch = "reDispatch"
        const val ARGS_DispatchExpertInfo = "dispatchExpertInfo"
        /**
         * Puts all three extras. When data is omitted it defaults to null, so the
         * dispatchExpertInfo extra is written as null.
         */
        fun newIntent(
            context: Context,
            bean: ApplySearchResult,
            reDispatch: Boolean,
            data: DispatchExpertResponse.DispatchExpertInfo? = null
        ) =
            Intent(context, DispatchTaskActivity::class.java).apply {
                putExtra(ARGS_bean, bean)
                putExtra(ARGS_reDispatch, reDispatch)
                putExtra(ARGS_DispatchExpertInfo, data)
            }

        /**
         * Kotlin picks this overload over the one above for any three-argument call, because it
         * needs no default. No dispatchExpertInfo extra is written, so dispatchExpertInfo reads as
         * null.
         */
        fun newIntent(
            context: Context,
            bean: ApplySearchResult,
            reDispatch: Boolean
        ) =
            Intent(context, DispatchTaskActivity::class.java).apply {
                putExtra(ARGS_bean, bean)
                putExtra(ARGS_reDispatch, reDispatch)
            }
    }

    /**
     * Read lazily, the first time initView or assortRiskCheckTaskData uses it. checkNotNull throws
     * IllegalStateException if the activity was started without this extra.
     */
    private val bean: ApplySearchResult by lazy {
        checkNotNull(intent.getParcelableExtra<ApplySearchResult>(ARGS_bean))
    }
    private val reDispatch: Boolean by lazy {
        intent.getBooleanExtra(ARGS_reDispatch, false)
    }
    private val dispatchExpertInfo: DispatchExpertResponse.DispatchExpertInfo? by lazy {
        intent.getParcelableExtra(ARGS_DispatchExpertInfo)
    }

    /**
     * The single mutable request object that every picker, launcher and network callback writes
     * into and that the menu action submits. It is created on first access with the bean's serial
     * number, an empty qcReason and the user code read from preferences at that moment.
     */
    val assortRiskCheckTaskData: AssortRiskCheckTask by lazy {
        AssortRiskCheckTask(
            serialNo = bean.serialNo,
            qcReason = "",
            userCode = MyApp.application.preferences.userCode().get(),
        )
    }


    /**
     * busicert
     */
    private var registrationNumber: String = ""
    override fun getToolbarTitle(): String = "服务申请任务分配"
    override fun createBinding(inflater: LayoutInflater): DispatchDialogBinding {
        return DispatchDialogBinding.inflate(inflater)
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only an OK result carrying data is used.
     */
    private val startMechanismForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.also {
                    val mechanism =
                        it.getParcelableExtra<QueryRiskReportMechanismResponse.Bean>("BEAN")
                    mechanism?.let {
                        assortRiskCheckTaskData.companyName = it.companyName
                        assortRiskCheckTaskData.registrationComCode = it.registrationComCode
                        assortRiskCheckTaskData.comCode = it.comCode
                        // Each field prefers the camel-case value and falls back to the lower-case
                        // one. For example, registrationNumber null with registrationnumber "R1"
                        // gives "R1".
                        assortRiskCheckTaskData.registrationNumber =
                            if (it.registrationNumber.isNullOrEmpty()) it.registrationnumber else it.registrationNumber
                        // Same fallback, but ends in "" when both are missing. This value is what
                        // the expert picker receives.
                        registrationNumber =
                            if (it.registrationNumber.isNullOrEmpty()) it.registrationnumber ?: "" else it.registrationNumber!!
                        // Experts picked for the previous organization are dropped from both the
                        // label and the task, so the expert picker must be used again.
                        binding.experts.text = ""
                        binding.serviceInsures.text =
                            if (it.companyName.isNullOrEmpty()) it.companyname else it.companyName
                        assortRiskCheckTaskData.staffList = ArrayList()
                    }
                }
            }
        }

    /**
     * 获取专家回调
     */
    private val startGetExpertForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The returned list replaces staffList as a whole rather than being merged, and
                // the experts label is then rebuilt from it.
                result.data?.let {
                    val bean =
                        it.getParcelableArrayListExtra<ExpertNewResponse.BeanList>("BEAN")
                    bean?.run {
                        assortRiskCheckTaskData.staffList = this
                        setExpertsValue()
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.service_apply, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Validation runs first. Only a complete task is sent, and a toast is shown otherwise.
            R.id.action_service_apply -> {
                if (checkEmpty()) {
                    toast("请输入必录项")
                } else {
                    // On success the screen finishes. A failure message is toasted only when it is
                    // non-null, and thrown exceptions go to handleException.
                    scopeDialog {
                        assortRiskCheckTask(
                            this,
                            assortRiskCheckTaskData,
                            {
                                finish()
                            },
                            { msg ->
                                msg?.let { toast(it) }
                            }
                        )
                    }.catch {
                        handleException(it)
                    }
                }
                return true
            }

            else ->
                return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true when a required value is missing. serviceForm is always required, and
     * companyName is required unless the form is "03". Experts are required in reDispatch mode or
     * for forms "01" and "03", and form "01" also needs comCode. Example: form "02" with a company
     * name, an empty staffList and no reDispatch returns false, so the task can be submitted.
     */
    fun checkEmpty(): Boolean {

        if (assortRiskCheckTaskData.serviceForm.isNullOrEmpty()) {
            return true
        } else if (assortRiskCheckTaskData.companyName.isNullOrEmpty() && assortRiskCheckTaskData.serviceForm != "03") {
            return true
        }
        if (reDispatch) {
            if (assortRiskCheckTaskData.staffList.isNullOrEmpty()) {
                return true
            }
        }
        if (assortRiskCheckTaskData.serviceForm == "03" || assortRiskCheckTaskData.serviceForm == "01") {
            if (assortRiskCheckTaskData.staffList.isNullOrEmpty()) {
                return true
            }
        }
        if (assortRiskCheckTaskData.serviceForm == "01") {
            if (assortRiskCheckTaskData.comCode == null) {
                return true
            }
        }
        return false
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Starts from the dispatch info's registration number. In new-dispatch mode this is
        // normally "" until an organization is picked.
        registrationNumber = dispatchExpertInfo?.registrationNumber ?: ""
        binding.experts.setSupplementShow(false)
        binding.experts.setNextAction {
            // Forms "02" and "04" need registrationComCode, and form "01" needs comCode, before
            // experts can be searched. Any other form goes straight to the picker.
            if (assortRiskCheckTaskData.registrationComCode == null && (assortRiskCheckTaskData.serviceForm == "02" || assortRiskCheckTaskData.serviceForm == "04")) {
                toast("请先选择服务机构")
            } else if (assortRiskCheckTaskData.serviceForm == "01" && assortRiskCheckTaskData.comCode == null) {
                toast("请先选择服务机构")
            } else {
                val searchType = if (assortRiskCheckTaskData.serviceForm == "01") {
                    "inner"
                } else {
                    "normal"
                }
                // Form "01" searches with "inner" and every other form with "normal". The current
                // staffList is passed so the picker can show what is already chosen.
                startGetExpertForResult.launch(
                    GetExpertByItemActivity.newIntent(
                        this,
                        assortRiskCheckTaskData.comCode ?: "",
                        registrationNumber,
                        assortRiskCheckTaskData.serviceForm!!,
                        searchType,
                        assortRiskCheckTaskData.staffList
                    ),
                )
            }
        }
        binding.date.setNextAction {
            // The dialog opens on the date parsed from the current label. The chosen date is
            // formatted once into both the task and the label, and a null date clears both.
            showDialog(
                DateSelectDialog(
                    currentDate = binding.date.text?.toDate(),
                    selectedDate = { date ->
                        assortRiskCheckTaskData.expectedServiceDate = date?.format()
                        binding.date.text = date?.format()
                    }
                )
            )
        }

        binding.serviceTemplate.setNextAction {
            val list = SafeFactory.serviceTemplate.toCategory()
            var selectIndex = -1
            for (i in list) {
                if (i.name == binding.serviceForm.text) {
                    selectIndex = list.indexOf(i)
                    break
                }
            }
            SingleItemListSheet(
                this,
                "服务模板",
                selectIndex,
                list
            ) { _, selected ->
                binding.serviceTemplate.text = selected.name
                // The task stores the template code, while the label shows its name.
                assortRiskCheckTaskData.reportModel = selected.code
            }.show()
        }
        if (reDispatch) {
            // serviceForm maps display names to codes, so this finds the first name whose code
            // equals the bean's code. The label is "" when no entry matches.
            binding.serviceForm.text = SafeFactory.serviceForm.keys.firstOrNull {
                bean.serviceForm == (SafeFactory.serviceForm[it])
            } ?: ""

            // Hidden when the bean has no registration number. Form "01" makes it visible again
            // further down.
            if (bean.registrationNumber == null || bean.registrationNumber == "") {
                binding.serviceInsures.visibility = View.GONE
            }


            assortRiskCheckTaskData.serviceForm = bean.serviceForm
            assortRiskCheckTaskData.registrationComCode = bean.registrationComCode
            //原公司名称保留
            assortRiskCheckTaskData.companyName = dispatchExpertInfo?.companyName
            assortRiskCheckTaskData.comCode = bean.comCode
            binding.serviceInsures.text = dispatchExpertInfo?.companyName
            // Read-only, and this branch sets no picker action on it, so the organization kept
            // from the dispatch info cannot be changed.
            binding.serviceInsures.setReadOnly(true)


            // Loads the experts already assigned, using the dispatch info's form and registration
            // number with an empty keyword. The result replaces staffList and refreshes the label.
            scopeNet {
                queryExpertByComCodeNew(
                    this,
                    serviceForm = dispatchExpertInfo?.serviceForm ?: "",
                    registrationNumber = dispatchExpertInfo?.registrationNumber,
                    keyWord = "",
                    success = { experts ->
                        assortRiskCheckTaskData.staffList = experts.toMutableList()
                        setExpertsValue()
                    },
                    failed = { msg ->
                        msg?.let { toast(it) }
                    }
                )
            }

            binding.experts.setSupplementShow(true)


            // The bean's date is kept in its stored form for submission and only formatted for
            // display.
            assortRiskCheckTaskData.expectedServiceDate = bean.expectedServiceDate

            binding.date.text = bean.expectedServiceDate?.formatDate()

            assortRiskCheckTaskData.reportModel = bean.reportModel
            // When the bean already has a template, the row is hidden and its label set to the
            // name whose code matches. A code with no match leaves the label unchanged.
            if (!TextUtils.isEmpty(assortRiskCheckTaskData.reportModel)) {
                binding.serviceTemplate.visibility = View.GONE
                val list = SafeFactory.serviceTemplate.toCategory()
                for (i in list) {
                    if (i.code == assortRiskCheckTaskData.reportModel) {
                        binding.serviceTemplate.text = i.name
                        break
                    }
                }
            }
            if (assortRiskCheckTaskData.serviceForm == "01") {
                binding.serviceInsures.visibility = View.VISIBLE
                binding.serviceTemplate.visibility = View.GONE
            }
        } else {
            val list =
                SafeFactory.serviceForm.toCategory()
            // New dispatches default to the second service-form entry. This throws if the category
            // list has fewer than two entries.
            binding.serviceForm.text = list[1].name
            assortRiskCheckTaskData.serviceForm = list[1].code

            binding.serviceInsures.setNextAction {
                val searchType =
                    if (assortRiskCheckTaskData.serviceForm == "01") {
                        "inner"
                    } else {
                        "normal"
                    }
                // The organization search uses the current form code and the same "inner" or
                // "normal" rule as the expert search. Its result arrives in
                // startMechanismForResult.
                startMechanismForResult.launch(
                    QueryRiskReportMechanismActivity.newIntent(
                        this, assortRiskCheckTaskData.serviceForm!!, searchType, true
                    )
                )
            }
            binding.serviceForm.setNextAction {
                val list =
                    SafeFactory.serviceForm.toCategory()
                var selectIndex = -1
                for (i in list) {
                    if (i.name == binding.serviceForm.text) {
                        selectIndex = list.indexOf(i)
                        break
                    }
                }
                // Preselects the entry whose name equals the current label, or none (-1). Choosing
                // an entry updates only the label and the form code.
                SingleItemListSheet(this, "服务形式", selectIndex, list) { _, selected ->
                    binding.serviceForm.text = selected.name
                    assortRiskCheckTaskData.serviceForm = selected.code
                }.show()
            }
        }
        isShowServiceTemplate()
    }

    /**
     * Joins staff names with a full-width comma and drops the trailing one, so [A, B] becomes
     * "A，B". An empty or null list leaves the label as it was rather than clearing it.
     */
    private fun setExpertsValue() {
        var experts = ""
        (assortRiskCheckTaskData.staffList ?: ArrayList()).forEach {
            experts += "${it.staffName}，"
        }
        if(experts.isNotEmpty()){
            binding.experts.text = experts.substring(0,experts.length-1)
        }
    }


    /**
     * Runs last in initView and always hides the template row, overriding any visibility set
     * earlier in either mode.
     */
    private fun isShowServiceTemplate() {
        binding.serviceTemplate.visibility = View.GONE
    }

}
