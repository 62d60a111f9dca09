/*
 * Shows one service record from a ReportGeneralBean as read-only form rows: project, service kind,
 * agency and staff contacts, job title, dates and a sign-in photo count. The bean and the readOnly
 * flag come in through the constructor, and onCreate puts them back from the saved bundle after
 * the fragment is recreated. onViewCreated fills each row. It looks up the service kind in the
 * ServiceType.json asset and the job title in SafeFactory.staffJobTitle. The photo row opens
 * ImagesSelectActivity through a registered launcher, and the result callback re-counts the photos
 * from generalBean.riskDcodeList. That list may gain an entry when a tapped kind has none.
 * showMoreExpertDiag decrypts the staff list and offers to dial a chosen person.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hideMiddleFourDigits
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ExpertNewResponse
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.databinding.BasicInfoControllerBinding
import com.squareup.moshi.JsonAdapter
import okio.buffer
import okio.source

class ServiceBasicInfoFragment( var readOnly:Boolean,val companyNameList: ArrayList<String>,
                                var generalBean: ReportGeneralBean):Fragment() {

    /**
     * A no-argument constructor lets the system recreate the fragment; its empty bean is replaced
     * in onCreate when a saved bundle holds one.
     */
    constructor() : this(false, arrayListOf(), ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is non-null only on recreation. The keys must match those written in
        // onSaveInstanceState, and a missing key keeps the current value.
        savedInstanceState?.let {
            readOnly = it.getBoolean("readOnly", readOnly)
            generalBean = it.getParcelable("generalBean") ?: generalBean
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("readOnly", readOnly)
        outState.putParcelable("generalBean", generalBean)
    }

    private lateinit var binding: BasicInfoControllerBinding
    /**
     * Read from assets once per instance, as the fragment is constructed; onViewCreated expects a
     * non-null result.
     */
    private var serviceType: ServiceType? = run {
        val adapter: JsonAdapter<ServiceType> = MoshiClient.client.adapter(ServiceType::class.java)
        val stream = MyApp.application.resources.assets.open("ServiceType.json")
        adapter.fromJson(stream.source().buffer())
    }
    /**
     * Set in onViewCreated to the first character of riskType, e.g. "204" gives "2".
     */
    private lateinit var serviceModel:String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BasicInfoControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the first digit of the risk type selects the service category
        serviceModel = generalBean.riskReportAccidentPrevention?.riskType!!.substring(0,1)
        // A null staff code list counts as empty, so the button shows only for two or more codes.
        if((generalBean.riskReportAccidentPrevention?.staffCodeList ?: listOf()).size > 1){
            binding.more.visibility = View.VISIBLE
        }else{
            binding.more.visibility = View.GONE
        }
        binding.more.setOnClickListener {
            showMoreExpertDiag()
        }
        binding.projName.isReadOnly = true
        binding.projName.setText(generalBean.riskReportAccidentPrevention?.projectName)

        binding.serviceOrder.isReadOnly = true
        binding.serviceOrder.setText("保单内第${generalBean.riskReportAccidentPrevention?.serviceOrder}次服务")

        binding.projKind.isReadOnly = true
        // This stays null when riskType is null. Otherwise it starts as "" and takes a category
        // name only if the category whose code equals serviceModel also lists the full riskType as
        // a child. For "204", category "2" must contain a child "204". The loop stops at the first
        // category with a matching code, whether or not the child test passed.
        var serviceName:String? = null
        generalBean.riskReportAccidentPrevention?.riskType?.let{
            serviceName = ""
            for(info in serviceType!!.data){
                if(info.code == serviceModel){
                    var b = info.children.any {
                        it.code == generalBean.riskReportAccidentPrevention?.riskType
                    }
                    if(b){
                        serviceName = info.name
                    }
                    break
                }
            }
        }
        binding.projKind.setText(serviceName)

        // These fixed texts for 204, 205 and 304 replace whatever the lookup above produced.
        if(generalBean.riskReportAccidentPrevention?.riskType == "204"){
            binding.projKind.setText("安全风险辨识、评估和安全评价")
        }
        if(generalBean.riskReportAccidentPrevention?.riskType == "205"){
            binding.projKind.setText("安全风险辨识、评估和安全评价")
        }
        if(generalBean.riskReportAccidentPrevention?.riskType == "304"){
            binding.projKind.setText("生产安全事故隐患排查")
        }
        binding.insuredType.visibility = View.VISIBLE
        binding.insuredType.isReadOnly = true
        // serviceForm codes "01", "02" and "03" map to fixed labels; null or any other code shows
        // an empty row.
        binding.insuredType.setText(
            when(generalBean.riskReportAccidentPrevention?.serviceForm){
                "01" ->  "公司内部人员"
                "02" ->  "委托服务机构"
                "03" ->  "聘请外部专家"
                else -> {""}
            }
        )
        binding.projDelegateInsuranceAgencyName.isReadOnly = true
        binding.projDelegateInsuranceAgencyName.setText(generalBean.riskReportAccidentPrevention?.agencyComCodeCName)

        binding.projDelegateInsuranceAgencyLinkName.isReadOnly = true
        binding.projDelegateInsuranceAgencyLinkName.setText(generalBean.riskReportAccidentPrevention?.agencyLinkedName)

        binding.projDelegateInsuranceAgencyLinkNum.isReadOnly = true
        // The row starts masked. The encryption action's flag picks the masked form (true) or the
        // full number from the bean (false). The two phone rows below follow the same pattern.
        binding.projDelegateInsuranceAgencyLinkNum.setText(hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.agencyLinkedPhone?:""))
        binding.projDelegateInsuranceAgencyLinkNum.setAutoLink(4)
        binding.projDelegateInsuranceAgencyLinkNum.setTextEncryption(true)
        binding.projDelegateInsuranceAgencyLinkNum.setEncryptionAction {
            val linkPhone = if(it){
                hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.agencyLinkedPhone?:"")
            }else{
                generalBean.riskReportAccidentPrevention?.agencyLinkedPhone
            }
            binding.projDelegateInsuranceAgencyLinkNum.setText(linkPhone)
        }
        binding.projServiceAgencyLinkName.isReadOnly = true
        binding.projServiceAgencyLinkName.setText(generalBean.riskReportAccidentPrevention?.linkedName)

        binding.projServiceAgencyLinkNum.isReadOnly = true
        binding.projServiceAgencyLinkNum.setText(hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.linkedPhone?:""))
        binding.projServiceAgencyLinkNum.setAutoLink(4)
        binding.projServiceAgencyLinkNum.setTextEncryption(true)
        binding.projServiceAgencyLinkNum.setEncryptionAction {
            val linkPhone = if(it){
                hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.linkedPhone?:"")
            }else{
                generalBean.riskReportAccidentPrevention?.linkedPhone
            }
            binding.projServiceAgencyLinkNum.setText(linkPhone)
        }
        binding.projStartTime.isReadOnly = true
        binding.projStartTime.setText(generalBean.riskReportAccidentPrevention?.projectStartDate?.formatDate())

        binding.serviceName.isReadOnly = true
        binding.serviceName.setText(generalBean.riskReportAccidentPrevention?.staffName)

        binding.serviceLinkNum.isReadOnly = true
        binding.serviceLinkNum.setText(hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.staffLinkedPhone?:""))
        binding.serviceLinkNum.setAutoLink(4)
        binding.serviceLinkNum.setTextEncryption(true)
        binding.serviceLinkNum.setEncryptionAction {
            val linkPhone = if(it){
                hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.staffLinkedPhone?:"")
            }else{
                generalBean.riskReportAccidentPrevention?.staffLinkedPhone
            }
            binding.serviceLinkNum.setText(linkPhone)
        }
        binding.serviceWork.isReadOnly = true
        var serviceWork = ""
        val staffJobTitleCode = generalBean.riskReportAccidentPrevention?.staffJobTitle
        // SafeFactory.staffJobTitle maps label to code, so this is a reverse lookup that takes the
        // first label whose code matches; with no match the row stays empty.
        for (entry in SafeFactory.staffJobTitle) {
            if(entry.value == staffJobTitleCode){
                serviceWork = entry.key
                break
            }
        }
        binding.serviceWork.setText(serviceWork)

        binding.projEndTime.isReadOnly = true
        binding.projEndTime.setText(generalBean.riskReportAccidentPrevention?.projectEndDate?.formatDate())

        // canEdit is false here, so the photo screen opens read-only whatever readOnly holds.
        setUpForUploadImageView(binding.signInUrl, SafeFactory.imageKinds_SignIn,false)
    }
    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * started, as registerForActivityResult requires.
     */
    private val startEditHiddenDetailForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.getStringExtra("imageKind")?.let { imageKind ->
                    val riskDcode =
                        generalBean.riskDcodeList!!.find { it.codeEname == imageKind }
                    // Only the sign-in kind has a row to refresh here; results for other kinds
                    // change nothing on screen.
                    if(imageKind == SafeFactory.imageKinds_SignIn.first){
                        binding.signInUrl.setText( if(riskDcode?.configList?.configs?.isNullOrEmpty() == false)
                            "有${riskDcode?.configList?.configs!!.size}张照片" else ""
                        )
                    }
                }
            }
        }

    /**
     * Shows "有N张照片" from the first entry of this kind with a non-empty config list, or empty text
     * when there is none. generalBean.riskDcodeList must be non-null on entry.
     */
    fun setUpForUploadImageView(
        view: NextTextView,
        kind: Pair<String, String>,
        canEdit: Boolean = true
    ) {
        view.visibility = View.VISIBLE
        val kindName = kind.first
        view.setText(
            generalBean.riskDcodeList!!.find {
                it.codeEname == kindName && !it.configList?.configs.isNullOrEmpty()
            }.run {
                if (this?.configList?.configs.isNullOrEmpty()) {
                    ""
                } else {
                    "有${this!!.configList!!.configs!!.size}张照片"
                }
            }
        )
        // A tap first looks for an existing entry of this kind so the photo screen edits that same
        // object.
        view.setNextAction {
            val riskDcode = generalBean.riskDcodeList?.filter {
                it.codeEname == kind.first
            }
             // With no entry, an empty RiskDcode is built from the pair (first is the English
             // code, second the Chinese name). It is appended so the result callback can find it
             // by imageKind. With several entries, the first one is used.
             val riskDcodes =  if (riskDcode.isNullOrEmpty()) {
                 RiskDcode(
                     codeCname = kind.second,
                     codeEname = kind.first,
                     configList = RiskDcode.ConfigList(listOf())
                 ).apply dcode@{
                     // A null list is set to empty first because the copy below needs a non-null
                     // list.
                     if (generalBean.riskDcodeList == null) {
                         generalBean.riskDcodeList = listOf()
                     }
                     // The list is copied, appended to and assigned back, not changed in place.
                     generalBean.riskDcodeList =
                         generalBean.riskDcodeList!!.toMutableList().apply {
                             add(this@dcode)
                         }
                 }
            } else {
                riskDcode[0]
            }
            // riskFileNo and ext1 must be non-null here. The read-only flag passed is true when
            // canEdit is false, and the fragment's readOnly otherwise.
            startEditHiddenDetailForResult.launch(
                ImagesSelectActivity.newIntent(
                    requireContext(),
                    riskDcodes!!,
                    generalBean.riskReportAccidentPrevention!!.riskFileNo!!,
                    kind.first,
                    if (canEdit) readOnly else true,
                    generalBean.riskReportAccidentPrevention!!.ext1!!
                )
            )
        }
    }
    /**
     * staffList is AES-decrypted with AESUtil.KEY into a JSON array, and Gson reads it as
     * ExpertNewResponse.BeanList entries.
     */
    private fun showMoreExpertDiag(){
        val json = AESUtil.aesDecrypt(generalBean.riskReportAccidentPrevention?.staffList, AESUtil.KEY)
        var expertList = Gson().fromJson<List<ExpertNewResponse.BeanList>>(json,object:TypeToken<List<ExpertNewResponse.BeanList>>(){}.type)
        // Labels are built in list order as "name(masked phone)", so a dialog position is also an
        // index into expertList.
        val expertListString = arrayOfNulls<String>(expertList.size)
        expertList.forEachIndexed { index, staffListEntity ->
            expertListString[index] = "${staffListEntity.staffName}(${hideMiddleFourDigits(staffListEntity.staffLinkedPhone?:"")})"
        }
        val dialog = ActionSheetDialog(activity, expertListString, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        // ACTION_DIAL opens the dialer with the unmasked number filled in. It does not place the
        // call, so no call permission is needed.
        dialog.setOnOperItemClickL { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + expertList[position].staffLinkedPhone)
            intent.data = data
            startActivity(intent)
            dialog.dismiss()
        }
    }
}
