/*
 * Fills a read-only view of the serviced company's details from `riskReportAccidentPrevention`:
 * name, address, policy number as the report number, contact name, a masked contact phone that can
 * be toggled, and an industry label. The industry label comes from a reverse lookup in
 * `SafeFactory.industryInfo`. Only `generalBean` goes through the instance-state bundle.
 * `readOnly` and `companyNameList` come only from the constructor, so they fall back to their
 * defaults after recreation.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hideMiddleFourDigits
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskctrl.databinding.BasicCompanyInfoControllerBinding

/**
 * desc：技服报告被服务单位基础企业信息
 */
class ServiceBasicCompanyInfoFragment(
  val readOnly: Boolean, val companyNameList: ArrayList<String>, var generalBean: ReportGeneralBean
) : Fragment() {

  /**
   * Used when the framework recreates the fragment; only `generalBean` is later restored from the
   * bundle.
   */
  constructor() : this(false, arrayListOf(), ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the bundle has no `generalBean`, the current value is kept.
    savedInstanceState?.let { generalBean = it.getParcelable("generalBean") ?: generalBean }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("generalBean", generalBean)
  }

  private lateinit var binding: BasicCompanyInfoControllerBinding


  private lateinit var serviceModel: String


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return BasicCompanyInfoControllerBinding.inflate(inflater).also { binding = it }.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // `riskType` must be non-null and non-empty here, as in the assessment fragment, or this line
    // throws.
    serviceModel = generalBean.riskReportAccidentPrevention!!.riskType!!.substring(0, 1)


    binding.apply {

      tradeName.visibility=View.GONE
      // 被服务单位名称
      companyName.setReadOnly(true)
      companyName.setText(generalBean.riskReportAccidentPrevention?.companyName)
      // 被服务单位地址
      companyAddress.setReadOnly(true)
      companyAddress.setText(generalBean.riskReportAccidentPrevention?.companyAddress)
      // 报告编号
      reportNo.setText(generalBean.riskReportAccidentPrevention?.policyNo)
      reportNo.setReadOnly(true)
      // 被服务单位联系人名称
      UnitServicedLinkName.setReadOnly(true)
      UnitServicedLinkName.setText(generalBean.riskReportAccidentPrevention?.insuredLinkedName)
      // 被服务单位联系人电话
      UnitServicedLinkNum.setReadOnly(true)
      // The phone is shown masked at first; a null phone becomes an empty string before masking.
      UnitServicedLinkNum.setText(hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.insuredLinkedPhone?:""))
      UnitServicedLinkNum.setAutoLink(4)
      UnitServicedLinkNum.setTextEncryption(true)
      // The callback gets a flag. True shows the masked phone; false shows the raw phone, which
      // may be null.
      UnitServicedLinkNum.setEncryptionAction {
        UnitServicedLinkNum.setText(if(it) hideMiddleFourDigits(generalBean.riskReportAccidentPrevention?.insuredLinkedPhone?:"") else generalBean.riskReportAccidentPrevention?.insuredLinkedPhone)
      }
      tradeName.visibility=View.VISIBLE
      tradeName.setReadOnly(true)
      var tradeNameStr = ""
      // Unlike the score lookups, this compares `industryNameFirst` directly with each map value.
      // The first equal entry's key becomes the label, and the label stays empty if none matches.
      val industryNameFirstInt = generalBean.riskReportAccidentPrevention?.industryNameFirst
      run loop@ {
        SafeFactory.industryInfo.forEach {
          if (it.value == industryNameFirstInt) {
            tradeNameStr = it.key
            return@loop
          }
        }
      }
      tradeName.setText(tradeNameStr)

      // 根据risktype判断是哪个服务
      when (serviceModel) {

        "5" -> {

        }
      }

    }
  }


}
