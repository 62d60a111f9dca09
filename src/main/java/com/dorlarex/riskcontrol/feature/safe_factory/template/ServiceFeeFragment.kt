/*
 * Shows and edits the service-fee and evaluation section of a report held in a ReportGeneralBean.
 * Fields are filled from the bean's riskReportAccidentPrevention record, and edits are written
 * back into that same object. Which fields can be edited depends on readOnly, isAudit, serviceForm
 * and underwriteFlag, applied in layers in onViewCreated. Image rows open ImagesSelectActivity and
 * refresh their photo count when it returns. save() encrypts the phone fields in place before
 * handing the bean to gradeAndSaveDetail.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.isRiskCom
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.gradeAndSaveDetail
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskctrl.databinding.CityCorporationsInputinfoControllerBinding

/**
 * Takes its state through the constructor; onSaveInstanceState and onCreate carry the three values
 * across recreation.
 */
class ServiceFeeFragment(
    var readOnly: Boolean,
    var generalBean: ReportGeneralBean,
    private var isAudit: Boolean = false
) : Fragment() {

    /**
     * The no-argument form is what the framework calls when it recreates the fragment. It starts
     * with an all-null bean that onCreate then replaces from the saved bundle.
     */
    constructor() : this(false, ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            readOnly = it.getBoolean("readOnly")
            // Requires the bundle written by onSaveInstanceState; any other non-null bundle
            // without this key fails here.
            generalBean = it.getParcelable("generalBean")!!
            isAudit = it.getBoolean("isAudit")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("readOnly", readOnly)
        outState.putParcelable("generalBean", generalBean)
        outState.putBoolean("isAudit", isAudit)
    }
    /**
     * Assigned in onCreateView, so it is only usable from then on.
     */
    lateinit var binding: CityCorporationsInputinfoControllerBinding

    private lateinit var scoreCategories: List<SingleItemListSheet.Category>
    /**
     * Copied from the bean in onViewCreated; readOnlyFun reads this copy, so it sees "" until
     * then.
     */
    var underwriteFlag: String = ""

    /**
     * Registered as a field initialiser so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val startImageSelectForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without an imageKind extra is ignored.
                val imageKind = result.data?.getStringExtra("imageKind") ?: return@registerForActivityResult
                // Looks up the entry the activity edited, by kind, to show its new photo count.
                val taotalCount = generalBean.riskDcodeList!!.firstOrNull { it.codeEname == imageKind }
                when (imageKind) {
                    // A non-empty list of N configs shows the count text with N; an empty or
                    // missing list clears the row.
                    SafeFactory.imageKinds_Contract.first -> binding.projContractUrl.setText(taotalCount!!.configList?.configs?.takeIf { it.isNotEmpty() }?.run { "有${size}张照片" } ?: "")
                    SafeFactory.imageKinds_Voucher.first -> binding.projPaymentVoucherUrl.setText(taotalCount!!.configList?.configs?.takeIf { it.isNotEmpty() }?.run { "有${size}张照片" } ?: "")
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CityCorporationsInputinfoControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SafeFactory.score map values are the stored codes and keys are the shown labels; the
        // sheet lists these pairs.
        scoreCategories = SafeFactory.score.map { SingleItemListSheet.Category(it.value, it.key) }
        // Falls back to "" when there is no prevention record, so readOnlyFun returns false.
        underwriteFlag = generalBean.riskReportAccidentPrevention?.underwriteFlag ?: ""
        binding.projContractUrl.setSupplementShow(false)
        binding.projPaymentVoucherUrl.setSupplementShow(false)
        binding.responseScore.setSupplementShow(false)
        binding.workResponseScore.setSupplementShow(false)

        // Both section titles show only while editing.
        binding.titleFee.isVisible = !readOnly
        binding.titleAssessment.isVisible = !readOnly
        binding.projFeeSec.setReadOnly(readOnly)
        binding.projFeeSub.setReadOnly(readOnly)
        binding.projFeeNo.setReadOnly(readOnly)
        binding.projSettingTime.setReadOnly(readOnly)
        binding.projFeeSec.setText(generalBean.riskReportAccidentPrevention?.feeSettingDetails?.feeSec)
        binding.projFeeSub.setText(generalBean.riskReportAccidentPrevention?.feeSettingDetails?.feeSub)
        binding.projFeeNo.setText(generalBean.riskReportAccidentPrevention?.feeSettingDetails?.feeNo)
        binding.projSettingTime.setText(generalBean.riskReportAccidentPrevention?.feeSettingDetails?.settingTime)
        // Only serviceForm "01" shows the fee number and setting time and uses the short label;
        // any other value, null included, hides them.
        if (generalBean.riskReportAccidentPrevention?.serviceForm == "01") {
            binding.projFeeNo.isVisible = true
            binding.projSettingTime.isVisible = true
            binding.projExpenditure.setLabelText("服务费")
        } else {
            binding.projFeeNo.isVisible = false
            binding.projSettingTime.isVisible = false
            binding.projExpenditure.setLabelText("项目费用支持（第三方服务费用）")
        }

        binding.projExpenditure.setReadOnly(readOnly)
        // A null expense shows as empty text.
        binding.projExpenditure.setText(generalBean.riskReportAccidentPrevention?.projectActualExpend?.toString() ?: "")
        setUpForUploadImageView(binding.projContractUrl, SafeFactory.imageKinds_Contract)
        setUpForUploadImageView(binding.projPaymentVoucherUrl, SafeFactory.imageKinds_Voucher)

        binding.workResponseScore.isVisible = !readOnly
        binding.responseScore.isVisible = !readOnly
        // Save is offered only when editing in audit mode.
        binding.save.isVisible = !readOnly && isAudit

        if (!readOnly) {
            binding.projExpenditure.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Text that is not a number stores null; "12.5" stores 12.5, while "" or "." store
            // null.
            binding.projExpenditure.setAfterTextChanged { it: String ->
                generalBean.riskReportAccidentPrevention?.projectActualExpend = it.toDoubleOrNull()
            }
            binding.workResponseScore.setReadOnly(readOnly)
            // toString() on a null score gives "null", which matches no code, so the field shows
            // empty.
            binding.workResponseScore.setText(SafeFactory.score.entries.firstOrNull { it.value == generalBean.riskReportAccidentPrevention?.workReponseScore.toString() }?.key ?: "")
            binding.workResponseScore.setNextAction {
                if (readOnlyFun()) return@setNextAction
                // The index is -1 when the stored score matches no category; it is passed to the
                // sheet as the selection.
                val index = scoreCategories.indexOfFirst { it.code == generalBean.riskReportAccidentPrevention?.workReponseScore.toString() }
                // Here this is the fragment, because the lambda has no receiver of its own.
                SingleItemListSheet(requireActivity(), "工作责任感", index, scoreCategories, WorkScoreSelectAction(this)).show()
            }
            binding.responseScore.setReadOnly(readOnly)
            binding.responseScore.setText(SafeFactory.score.entries.firstOrNull { it.value == generalBean.riskReportAccidentPrevention?.respondScore.toString() }
                ?.key ?: "")
            binding.responseScore.setNextAction {
                if (readOnlyFun()) return@setNextAction
                val index = scoreCategories.indexOfFirst { it.code == generalBean.riskReportAccidentPrevention?.respondScore.toString() }
                SingleItemListSheet(requireActivity(), "响应速度", index, scoreCategories, ResponseScoreSelectAction(this)).show()
            }
            binding.save.setOnClickListener {
                save()
            }
        }

        // Unlocks every field, then locks again by serviceForm and underwriteFlag. With
        // serviceForm "01" and flag "X", everything ends read-only, images included. With another
        // form and flag "3", expense and images lock while the rest are already locked.
        if (!readOnly) {
            binding.projFeeSec.setReadOnly(false)
            binding.projFeeSub.setReadOnly(false)
            binding.projFeeNo.setReadOnly(false)
            binding.projSettingTime.setReadOnly(false)
            binding.projExpenditure.setReadOnly(false)
            binding.responseScore.setReadOnly(false)
            binding.workResponseScore.setReadOnly(false)
            binding.projContractUrl.setReadOnly(false)
            binding.projPaymentVoucherUrl.setReadOnly(false)
            if (generalBean.riskReportAccidentPrevention?.serviceForm == "01") {
                binding.projFeeSec.setReadOnly(true)
                binding.projFeeSub.setReadOnly(true)
                binding.projFeeNo.setReadOnly(true)
                binding.projSettingTime.setReadOnly(true)
                binding.projExpenditure.setReadOnly(true)
                binding.responseScore.setReadOnly(true)
                binding.workResponseScore.setReadOnly(true)
                if (generalBean.riskReportAccidentPrevention?.underwriteFlag !in listOf("R", "S", "5", "6", "7", "B", "3", "Q", "1")) {
                    binding.projContractUrl.setReadOnly(true)
                    binding.projPaymentVoucherUrl.setReadOnly(true)
                }
            } else {
                binding.projFeeSec.setReadOnly(true)
                binding.projFeeSub.setReadOnly(true)
                binding.projFeeNo.setReadOnly(true)
                binding.projSettingTime.setReadOnly(true)
                binding.responseScore.setReadOnly(true)
                binding.workResponseScore.setReadOnly(true)
                if (generalBean.riskReportAccidentPrevention?.underwriteFlag in listOf("R", "S", "5", "6", "7", "B", "3", "Q", "1")) {
                    binding.projExpenditure.setReadOnly(true)
                    binding.projContractUrl.setReadOnly(true)
                    binding.projPaymentVoucherUrl.setReadOnly(true)
                }
            }
        }

        // Applied last, so flags 5, 6 and 7 lock the expense field whatever the layers above set.
        if (readOnlyFun()) {
            binding.projExpenditure.setReadOnly(true)
        }

        /*承保复审 && 保司*/
        /*入库*/
        if (isAudit && isRiskCom() || !readOnly && !isAudit) {
            binding.titleAssessment.isVisible = false
            binding.responseScore.isVisible = false
            binding.workResponseScore.isVisible = false
        }
    }

    /**
     * Shows a photo-count row for one image kind; a tap opens the picker for that kind's RiskDcode
     * entry.
     */
    fun setUpForUploadImageView(view: NextTextView, kind: Pair<String, String>) {
        view.isVisible = true
        //获取已设置的图片总数
        val taotalCount = generalBean.riskDcodeList!!.firstOrNull { it.codeEname == kind.first && !it.configList?.configs.isNullOrEmpty() }
        view.setText((taotalCount?.configList?.configs?.takeIf { it.isNotEmpty() }?.run { "有${size}张照片" }) ?: "")
        view.setNextAction {
            val singleData =
                generalBean.riskDcodeList?.filter { it.codeEname == kind.first }?.takeIf { it.isNotEmpty() }?.let { it[0] } ?: run {
                    val item = RiskDcode(null, kind.second, kind.first, null, null, RiskDcode.ConfigList(emptyList()), null)
                    // Replaces the list with a new mutable copy that holds the added item.
                    generalBean.riskDcodeList = (generalBean.riskDcodeList ?: emptyList()).toMutableList().apply { add(item) }
                    item
                }
            startImageSelectForResult.launch(
                ImagesSelectActivity.newIntent(
                    requireContext(),
                    singleData,
                    generalBean.riskReportAccidentPrevention!!.riskFileNo!!,
                    kind.first,
                    readOnly || readOnlyFun(),
                    generalBean.riskReportAccidentPrevention!!.ext1!!
                )
            )
        }
    }

    /**
     * Encrypts all contact phones in the bean in place, then submits the bean under a dialog
     * scope.
     */
    fun save() {
        /*加密联系方式*/
        // A value that already decrypts is cipher text (as the report was loaded, or left by a
        // failed save) and is sent as it is, so each phone is encrypted once.
        fun sealed(value: String?): String? =
            try { AESUtil.aesDecrypt(value, AESUtil.KEY); value } catch (e: IllegalArgumentException) { AESUtil.encrypt(value) }
        // Each phone field is written back with its sealed value, so a repeated save leaves it
        // unchanged.
        generalBean.riskReportAccidentPrevention?.run { agencyLinkedPhone = sealed(agencyLinkedPhone) }
        generalBean.riskReportAccidentPrevention?.run { linkedPhone = sealed(linkedPhone) }
        generalBean.riskReportAccidentPrevention?.run { staffLinkedPhone = sealed(staffLinkedPhone) }
        generalBean.riskReportAccidentPrevention?.run { insuredLinkedPhone = sealed(insuredLinkedPhone) }


        // Training participants' phones pass through the same one-time encryption.
        generalBean.riskFactoryParticipants?.forEach { it.trainUserPhone = sealed(it.trainUserPhone) }
        // The outcome is passed to the save actions; any thrown exception goes to handleException.
        scopeDialog {
            gradeAndSaveDetail(
                scope = this,
                bean = generalBean,
                success = SaveSuccessAction(this@ServiceFeeFragment),
                failed = SaveErrorAction(this@ServiceFeeFragment)
            )
        }.catch { e ->
            handleException(e)
        }
    }

    /*承保标志为5、6、7时只读*/
    private fun readOnlyFun(): Boolean {
        // Compares against the copy taken in onViewCreated, not against the bean's current flag.
        return underwriteFlag == "5" || underwriteFlag == "6" || underwriteFlag == "7"
    }
}
