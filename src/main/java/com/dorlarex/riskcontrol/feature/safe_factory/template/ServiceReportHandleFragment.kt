/*
 * Lets a reviewer either approve or send back (打回) a risk service report or a hidden-danger item,
 * and submits the result as a HandleAudit record. The four constructor values are restored from
 * the saved-state bundle when the fragment is recreated. onViewCreated builds the record and
 * derives its next underwriteFlag from the incoming one, depending on Handle. It also wires the
 * suggestion box, the method picker and, for city or province corporations, an escalation picker,
 * and these listeners all mutate the same handleAudit. On save the inputs are validated, then
 * processReview or processReviewZG runs; success returns RESULT_OK and finishes the host activity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlarex.riskcontrol.feature.safe_factory.isCityCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isPlanCity
import com.dorlarex.riskcontrol.feature.safe_factory.isProvinceCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.HandleAudit
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.processReview
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.processReviewZG
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.SingleItemListSheet.Category
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.ReportHandleControllerBinding
import androidx.fragment.app.Fragment

/**
 * The constructor values are vars so that onCreate can overwrite them with the values saved before
 * recreation.
 */
class ServiceReportHandleFragment(
    var underwriteFlag: String,
    var riskFileNo: String,
    var underwriteComCode: String,
    var handleMethod: Handle,
) : Fragment() {

    /**
     * The no-argument form is what the system uses on recreation; its empty values and
     * Handle.Report are replaced in onCreate whenever a saved bundle exists.
     */
    constructor() : this("", "", "", Handle.Report)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on recreation; each getString default keeps the current value if its key
        // is absent.
        savedInstanceState?.let {
            underwriteFlag = it.getString("underwriteFlag", underwriteFlag)
            riskFileNo = it.getString("riskFileNo", riskFileNo)
            underwriteComCode = it.getString("underwriteComCode", underwriteComCode)
            handleMethod = it.getSerializable("handleMethod") as Handle
        }
    }

    /**
     * These keys must match the ones onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("underwriteFlag", underwriteFlag)
        outState.putString("riskFileNo", riskFileNo)
        outState.putString("underwriteComCode", underwriteComCode)
        outState.putSerializable("handleMethod", handleMethod)
    }

    /**
     * binding is assigned in onCreateView and handleAudit in onViewCreated, so neither may be
     * touched before those run.
     */
    private lateinit var binding: ReportHandleControllerBinding
    private lateinit var handleAudit: HandleAudit
    /**
     * Index 1 is the approve entry that onViewCreated shows as the default; later code compares
     * the displayed names, not the codes.
     */
    private var handleMethodCategories = listOf<Category>(
        Category("0", "打回"),
        Category("0", "审核通过")
    )

    /**
     * Chooses which flag mapping, which reject flag ("2" or "Q") and which submit call is used.
     */
    enum class Handle(val text: String) {
        Report("報告處理"),//風險服务报告
        Hidden("隱患處理") //隐患处理
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportHandleControllerBinding.inflate(inflater)
        return binding.root
    }

    @Suppress("KotlinConstantConditions")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh record is built each time the view is created, so the listeners below always
        // write into the current one.
        handleAudit = HandleAudit(null, riskFileNo, "", underwriteComCode, "")

        binding.handleMethod.text = handleMethodCategories[1].name
        binding.suggestion.setLabelText("审核建议")
        // This local shadows the property; this.underwriteFlag is the incoming value. For example,
        // Report with "8" becomes "A", and Hidden with "5" becomes "B". Any value not listed
        // leaves the flag as "".
        var underwriteFlag = ""
        if (handleMethod == Handle.Report) {
            when (this.underwriteFlag) {
                "4" -> underwriteFlag = "9"
                "8" -> underwriteFlag = "A"
                "9" -> underwriteFlag = "8"
                "A" -> underwriteFlag = "1"
            }
            handleAudit.underwriteFlag = underwriteFlag
        } else {
            when (this.underwriteFlag) {
                "6" -> underwriteFlag = "5"
                "7" -> underwriteFlag = "6"
                "5" -> underwriteFlag = "B"
                "B" -> underwriteFlag = "3"
            }
            handleAudit.underwriteFlag = underwriteFlag
        }

        binding.suggestion.setMaxCharacters(500)
        binding.suggestion.setSupplementShow(false)

        // Copies every edit into handleAudit.suggestion, so save always sends the latest text.
        binding.suggestion.setAfterTextChanged {
            handleAudit.suggestion = it
        }

        binding.handleMethod.setNextAction {
            val title = "审核方式"
            // The sheet opens with the current choice preselected; -1 means the shown text matched
            // no category.
            val defaultIndex =
                handleMethodCategories.find { it.name == binding.handleMethod.text }
                    ?.let {
                        handleMethodCategories.indexOf(
                            it
                        )
                    } ?: -1
            SingleItemListSheet(requireActivity(), title, defaultIndex, handleMethodCategories) { _, item ->
                binding.handleMethod.text = item.name
                // Approving recomputes the same mapping as the initial setup, because an earlier
                // reject overwrote handleAudit.underwriteFlag.
                if (item.name == "审核通过") {
                    binding.suggestion.setLabelText("审核建议")
                    var underwriteFlag = ""
                    if (handleMethod == Handle.Report) {
                        when (this.underwriteFlag) {
                            "4" -> underwriteFlag = "9"
                            "8" -> underwriteFlag = "A"
                            "9" -> underwriteFlag = "8"
                            "A" -> underwriteFlag = "1"
                        }
                        handleAudit.underwriteFlag = underwriteFlag
                    } else {
                        when (this.underwriteFlag) {
                            "6" -> underwriteFlag = "5"
                            "7" -> underwriteFlag = "6"
                            "5" -> underwriteFlag = "B"
                            "B" -> underwriteFlag = "3"
                        }
                        handleAudit.underwriteFlag = underwriteFlag
                    }
                    binding.suggestion.setText("")
                    binding.suggestion.setSupplementShow(false)
                    // On switching back to approve the escalation row is shown again to the users
                    // whose label and picker showNeedProvinceHandle set up at start: those who are
                    // not plan-city or risk-company.
                    if (!isPlanCity() && !isRiskCom() && isCityCorporation()) {
                        //风险服务报告需询问是否发给省分公司审核
                        binding.needProvinceHandle.visibility = View.VISIBLE
                    } else if (!isPlanCity() && !isRiskCom() && isProvinceCorporation()) {
                        binding.needProvinceHandle.visibility = View.VISIBLE
                    }
                } else {
                    // Rejecting hides the escalation row, sets the reject flag and marks the
                    // suggestion as required.
                    binding.needProvinceHandle.visibility = View.GONE
                    binding.suggestion.setLabelText("审核意见")
                    if (handleMethod == Handle.Report) {
                        handleAudit.underwriteFlag = "2"
                    } else {
                        handleAudit.underwriteFlag = "Q"
                    }
                    binding.suggestion.setText("")
                    binding.suggestion.setSupplementShow(true)
                    binding.suggestion.setSupplementText("必填")
                    // For a city corporation that is not plan-city, the previous escalation answer
                    // and flag are cleared, so a stale "1" is not submitted.
                    if (!isPlanCity() && isCityCorporation()) {
                        binding.needProvinceHandle.visibility = View.GONE
                        binding.needProvinceHandle.setText("")
                        handleAudit.flag = ""
                    }
                }
            }.show()
        }

        // Plan-city, risk-company and city-corporation users, and any other user who is not a
        // province corporation, take underwriteCode from the stored comCode; the
        // province-corporation branch does not set it.
        if (isPlanCity() || isRiskCom()) {
            handleAudit.underwriteCode = MyApp.application.preferences.comCode().get()

        } else {
            // A city corporation is asked about province review, and a province corporation about
            // head-office review.
            if (isCityCorporation()) {
                handleAudit.underwriteCode = MyApp.application.preferences.comCode().get()
                binding.needProvinceHandle.visibility = View.VISIBLE
                showNeedProvinceHandle("是否需要省公司审核")
            } else if (isProvinceCorporation()) {
                binding.needProvinceHandle.visibility = View.VISIBLE
                showNeedProvinceHandle("是否需要总公司审核")
            } else {
                handleAudit.underwriteCode = MyApp.application.preferences.comCode().get()
            }
        }

        binding.save.setOnClickListener {

            // A reject flag always clears the escalation flag, whatever the picker last set.
            if (handleAudit.underwriteFlag == "2" || handleAudit.underwriteFlag == "Q") {
                handleAudit.flag = ""
            }

            // Only rejecting needs a suggestion, and whitespace-only text counts as empty.
            if (binding.handleMethod.text == "打回") {
                if (binding.suggestion.text?.trim().isNullOrEmpty()) {
                    toast("所有选项不能为空")
                    return@setOnClickListener
                }
            }
            // handleInsurer is required only while it is visible.
            if (binding.handleInsurer.visibility == View.VISIBLE && binding.handleInsurer.text.isNullOrEmpty()) {
                toast("所有选项不能为空")
                return@setOnClickListener
            }
            if (binding.needProvinceHandle.visibility == View.VISIBLE && binding.needProvinceHandle.text.isNullOrEmpty()) {
                toast("所有选项不能为空")
                return@setOnClickListener
            }

            // Both branches pass the same success and failure callbacks; any exception thrown
            // inside the scopeDialog block goes to handleException.
            if (handleMethod == Handle.Report) {
                scopeDialog {
                    processReview(
                        this,
                        handleAudit,
                        {
                            // The host activity finishes with RESULT_OK, and the toast wording
                            // follows the chosen method.
                            toast(if (binding.handleMethod.text == "打回") "打回成功" else "审核成功")
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        },
                        {
                            toast(if (binding.handleMethod.text == "打回") "打回失败" else "审核失败")
                        }
                    )
                }.catch { handleException(it) }
            } else {
                scopeDialog {
                    processReviewZG(
                        this,
                        handleAudit,
                        {
                            toast(if (binding.handleMethod.text == "打回") "打回成功" else "审核成功")
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        },
                        {
                            toast(if (binding.handleMethod.text == "打回") "打回失败" else "审核失败")
                        }
                    )
                }.catch { handleException(it) }
            }
        }
    }

    /**
     * The prompt text is used as both the row label and the sheet title; choosing yes stores code
     * "1" and no stores "0" in handleAudit.flag, with nothing preselected.
     */
    private fun showNeedProvinceHandle(text: String) {
        binding.needProvinceHandle.setLabelText(text)
        binding.needProvinceHandle.setNextAction {
            val title = text
            val categories = listOf(
                Category("1", "是"),
                Category("0", "否")
            )
            SingleItemListSheet(
                requireActivity(), title, -1, categories
            ) { _, item ->
                binding.needProvinceHandle.text = item.name
                handleAudit.flag = item.code
            }.show()
        }
    }
}
