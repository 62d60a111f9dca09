/*
 * Embeds a TemplateLayout that is built from the report's commonInsurance.modelDetail and is
 * editable only when isEdit is 1. The fragment passes its property callback on to that layout.
 */
package com.dorlarex.riskctrl.risk_report.publicResponsibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.risk_report.freightTransport.TemplateLayout

class TemplateFragment(
    var riskInfo: RiskReportMainNewDTO? = null,
    var isEdit: Int = 0
) : Fragment() {
    var templateLayout: TemplateLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_content_layout, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TemplateLayout(requireActivity()).let {
            templateLayout = it
            // If riskInfo or commonInsurance is null, init receives a null model.
            it.init(riskInfo?.commonInsurance?.modelDetail,isEdit == 1)

            requireView().findViewById<LinearLayout>(R.id.content).addView(it)

            // Copies any block that was set before the view existed, because the setter could not
            // reach a layout then.
            it.block = block
        }
    }

    /**
     * The setter also pushes the value to templateLayout when the layout exists, so a block set
     * before or after view creation reaches the layout.
     */
    var block : ((TemplatePropertyModel)->Unit)? = null
        set(value) {
            field = value
            templateLayout?.block = field
        }

}
