/*
 * Shows the name and phone of the person in charge of rectification from the report's
 * accident-prevention section, either editable or read-only. readOnly and generalBean come from
 * the constructor. A recreated fragment starts editable with an empty bean, and onCreate then
 * overwrites both from the saved Bundle. When the view is editable, text listeners write edits
 * straight into the shared bean, which is what onSaveInstanceState stores. Rejected input only
 * shows a help message.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskctrl.databinding.ServiceRectifySituationControllerBinding
import com.dorlarex.riskctrl.extension.isMobileExact
import com.dorlarex.riskctrl.extension.isTel

class ServiceRectifySituationFragment(
    var readOnly: Boolean, var generalBean: ReportGeneralBean
) : Fragment() {

    /**
     * All eleven bean fields are null here, so onViewCreated would throw unless onCreate restores
     * a saved bean.
     */
    constructor() : this(false, ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            readOnly = it.getBoolean("readOnly", readOnly)
            // If the key is missing, the current bean is kept.
            generalBean = it.getParcelable("generalBean") ?: generalBean
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("readOnly", readOnly)
        outState.putParcelable("generalBean", generalBean)
    }

    private lateinit var binding: ServiceRectifySituationControllerBinding
    private lateinit var serviceModel: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ServiceRectifySituationControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the section and its riskType to be non-null and riskType to be non-empty, or this
        // throws. For example, "AB" gives "A".
        serviceModel = generalBean.riskReportAccidentPrevention!!.riskType!!.substring(0, 1)
        binding.hiddenRectifyName.setReadOnly(readOnly)
        binding.hiddenRectifyName.text = generalBean.riskReportAccidentPrevention?.principalLinkedName
        if (!readOnly) {
            // Every edit, even an empty one, is written into the bean. Empty text shows the
            // message "this item cannot be empty".
            binding.hiddenRectifyName.setAfterTextChanged {
                generalBean.riskReportAccidentPrevention?.principalLinkedName = it
                if (it.isEmpty()) {
                    binding.hiddenRectifyName.setHelpShow(true)
                    binding.hiddenRectifyName.setHelpText("该项不能为空")
                } else {
                    binding.hiddenRectifyName.setHelpShow(false)
                }
            }
        }

        binding.hiddenRectifyLinkNum.setReadOnly(readOnly)
        binding.hiddenRectifyLinkNum.text = generalBean.riskReportAccidentPrevention?.principalLinkedPhone
        if (!readOnly) {
            binding.hiddenRectifyLinkNum.setAfterTextChanged {
                // The phone is stored only when it passes isMobileExact or isTel. Otherwise the
                // bean keeps its previous value and a format hint is shown.
                if (!isMobileExact(it) && !isTel(it)) {
                    binding.hiddenRectifyLinkNum.setHelpText("请输入正确格式联系方式")
                    binding.hiddenRectifyLinkNum.setHelpShow(true)
                } else {
                    generalBean.riskReportAccidentPrevention?.principalLinkedPhone = it
                    binding.hiddenRectifyLinkNum.setHelpText("")
                    binding.hiddenRectifyLinkNum.setHelpShow(false)
                }
            }
        }else{
            // In read-only mode the field gets Linkify.PHONE_NUMBERS, so phone numbers in its text
            // become links.
            binding.hiddenRectifyLinkNum.setAutoLink(Linkify.PHONE_NUMBERS)
        }
    }


}
