/*
 * Shows one submitted safety-service application as a read-only form, filled from the
 * ApplySearchResult held by the fragment. The record survives recreation through the saved-state
 * Bundle, and the no-argument constructor's empty record is replaced in onCreate. After
 * onCreateView inflates the binding, onViewCreated calls initView. initView decrypts the contact
 * number, fills the fields, and resolves the service-type names from a bundled JSON asset. It then
 * shows or hides the conditional rows by the first-level name, and for one of those names it loads
 * insured enterprise names asynchronously through queryInsurerName.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hideMiddleFourDigits
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryInsuredEnterPriseResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryInsuredEnterPrise
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.ApplyShowInfoControlleBinding

import okio.buffer
import okio.source

class ApplyInfoShowFragment(var applySearchResult: ApplySearchResult) : Fragment() {

    /**
     * Used when the system recreates the fragment. The empty record is overwritten in onCreate if
     * a saved one exists.
     */
    constructor() : this(ApplySearchResult())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in onSaveInstanceState, or a recreated fragment shows
        // the empty default record.
        savedInstanceState?.getParcelable<ApplySearchResult>("applySearchResult")?.let { applySearchResult = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("applySearchResult", applySearchResult)
    }

    /**
     * Parsed synchronously from the app assets each time a fragment instance is constructed.
     * initView searches its tree to turn riskModel and riskType codes into display names.
     */
    val serviceType: ServiceType? =
        MoshiClient.client.adapter(ServiceType::class.java)
            .fromJson(
                MyApp.application.resources.assets.open("ServiceType.json").source().buffer()
            )


    protected lateinit var binding: ApplyShowInfoControlleBinding

    lateinit var industryInfoCategories: List<SingleItemListSheet.Category>
    lateinit var insurerTypeCategories: List<SingleItemListSheet.Category>

    /**
     * Replaced by the latest successful queryInsurerName result; empty until then.
     */
    var hasInsurerNameList: List<QueryInsuredEnterPriseResponse.Bean> = listOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ApplyShowInfoControlleBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    var serviceTypeFirstList: List<SingleItemListSheet.Category> = listOf()
    var serviceTypeSecondContentList: List<SingleItemListSheet.Category> = listOf()
    /**
     * Requests only the first page of up to 25 enterprises for the given codes, so further matches
     * are not shown. The callback writes to binding, so this must run after onCreateView.
     */
    fun queryInsurerName(codes: List<String>) {
        scopeDialog {
            // On success, the names are joined one per line. For example, names A and B give
            // "A\nB", and an empty list gives "".
            queryInsuredEnterPrise(this, codes = codes, pageNo = 1, pageSize = 25, success = {
                hasInsurerNameList = it
                binding.insurerName.setText(
                    hasInsurerNameList.ifEmpty { listOf() }
                        .foldIndexed("") { index, acc, hasInsurerName ->
                            if (acc == "") {
                                hasInsurerName.insuredName!!
                            } else {
                                acc + "\n" + hasInsurerName.insuredName
                            }
                        }
                )
            }, failed = {
                requireActivity().toast("初始化信息失败")
            })
        }.catch {
            // Exceptions thrown inside the dialog scope are passed to handleException, while a
            // reported failure only shows a toast.
            handleException(it)
        }
    }

    fun initView(savedInstanceState: Bundle?) {
        // The decryption method is looked up by name at run time. Any lookup or invocation error
        // is printed, and linkNumber keeps its stored value.
        try {

            // The link number is stored encrypted; keep the raw value if decryption yields nothing.
            applySearchResult.linkNumber = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                .getDeclaredMethod("aesDecrypt", String::class.java, String::class.java)
                .invoke(
                    null,
                    applySearchResult.linkNumber,
                    "AES_KEY_PLACEHOLDER"
                )?.toString()
                ?: applySearchResult.linkNumber

        } catch (e: Exception){
            e.printStackTrace()
        }


        // Each map entry becomes a Category built from its value first and its key second.
        industryInfoCategories = SafeFactory.industryInfo
            .map { SingleItemListSheet.Category(it.value, it.key) }

        insurerTypeCategories = SafeFactory.insurerType
            .map { SingleItemListSheet.Category(it.value, it.key) }

        // Every field is display-only; the fragment never reads edited values back.
        binding.companyName.setReadOnly(true)
        binding.policy.setReadOnly(true)
        binding.comName.setReadOnly(true)
        binding.startTime.setReadOnly(true)
        binding.endTime.setReadOnly(true)
        binding.serviceDate.setReadOnly(true)
        binding.linkCall.setReadOnly(true)
        binding.linkPerson.setReadOnly(true)
        binding.remark.setReadOnly(true)
        binding.address.setReadOnly(true)
        binding.serviceTypeFirst.setReadOnly(true)
        binding.serviceTypeSecond.setReadOnly(true)
        binding.applyDate.setReadOnly(true)
        binding.industryInfo.setReadOnly(true)
        binding.insurerType.setReadOnly(true)
        binding.insurerName.setReadOnly(true)
        binding.linkCall.setAutoLink(4)
        // The toggle state picks the text: true shows the masked number and false shows the full
        // decrypted number. A null number shows as masked empty text when state is true.
        binding.linkCall.setEncryptionAction { state ->
            binding.linkCall.setText(
                if (state) {
                    hideMiddleFourDigits(applySearchResult.linkNumber ?: "")
                } else applySearchResult.linkNumber
            )
        }


        binding.companyName.setText(applySearchResult.companyName)
        binding.policy.setText(applySearchResult.policyNo)
        binding.comName.setText(applySearchResult.assumeComCodeCName)
        binding.startTime.setText(applySearchResult.startDate?.formatDate())
        binding.endTime.setText(applySearchResult.endDate?.formatDate())
        binding.serviceDate.setText(applySearchResult.expectedServiceDate?.formatDate())
        binding.linkPerson.setText(applySearchResult.linkName)
        // The number starts masked, matching the true state of the toggle above.
        binding.linkCall.setText(hideMiddleFourDigits(applySearchResult.linkNumber ?: ""))
        binding.applyDate.setText(applySearchResult.operateTimeForHis?.formatDate())
        // Stays "" unless a first-level type whose code equals riskModel is found. With "", the
        // conditional rows below are all hidden.
        var serviceTypeFirstName: String? = ""
        // Each return@let stops at the first level that has no match. For example, a known
        // riskModel with an unknown riskType fills only serviceTypeFirst.
        applySearchResult.riskModel?.let {
            val serviceTypeFirst = serviceType?.data!!.firstOrNull {
                it.code == applySearchResult.riskModel
            } ?: return@let
            binding.serviceTypeFirst.setText(serviceTypeFirst.name)
            serviceTypeFirstName = serviceTypeFirst.name
            val serviceTypeSecond = serviceTypeFirst.children.firstOrNull {
                it.code == applySearchResult.riskType
            } ?: return@let
            binding.serviceTypeSecond.setText(serviceTypeSecond.name)
        }

        // This row is shown only for one first-level name. Its text is a reverse lookup: the map
        // key whose value equals the stored industryInfo code, or "" if none matches.
        binding.industryInfo.isVisible = serviceTypeFirstName == "生产安全事故隐患排查"
        if (serviceTypeFirstName == "生产安全事故隐患排查") {
            binding.industryInfo.setText(SafeFactory.industryInfo.entries
                .firstOrNull {
                    it.value == applySearchResult.industryInfo
                }?.key ?: ""
            )
        }

        binding.insurerType.isVisible = serviceTypeFirstName == "安全生产宣传教育培训"
        binding.insurerName.isVisible = serviceTypeFirstName == "安全生产宣传教育培训"

        // For this first-level name, the insured type is reverse-looked-up the same way, and a
        // null insuredType sets null text. The enterprise names arrive later from
        // queryInsurerName.
        if (serviceTypeFirstName == "安全生产宣传教育培训") {
            binding.insurerType.setText(
                applySearchResult.insuredType?.let {
                    SafeFactory.insurerType.entries.firstOrNull {
                        it.value == applySearchResult.insuredType
                    }?.key ?: ""
                }
            )
            queryInsurerName(applySearchResult.insuredName?.list ?: listOf())
        }




        binding.address.setText(applySearchResult.companyAddress)
        binding.remark.setText(applySearchResult.withSpecialRequire)

        // These risk types override the service type names looked up above.
        if (applySearchResult.riskType == "204") {
            binding.serviceTypeFirst.setText("安全风险辨识、评估和安全评价")
            binding.serviceTypeSecond.setText("物流企业(仓储)安全生产风险评估")
        }

        if (applySearchResult.riskType == "205") {
            binding.serviceTypeFirst.setText("安全风险辨识、评估和安全评价")
            binding.serviceTypeSecond.setText("电气风险评估")
        }
        if (applySearchResult.riskType == "304") {
            binding.serviceTypeFirst.setText("生产安全事故隐患排查")
            binding.serviceTypeSecond.setText("环境风险隐患排查")
        }


    }


}
