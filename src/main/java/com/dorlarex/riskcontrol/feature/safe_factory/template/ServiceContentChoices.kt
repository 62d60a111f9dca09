package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.widget.SingleItemListSheet

/**
 * The service content form's pickers: each choice is written into the report and shown in its row.
 */
class CooperationDegreeChoice(private val fragment: ServiceContentFragment) :
        (Int, SingleItemListSheet.Category) -> Unit {
    /**
     * If the report has no prevention section, the choice still shows in the row but is stored
     * nowhere.
     */
    override fun invoke(index: Int, category: SingleItemListSheet.Category) {
        // The degree is stored as its number (the score code), the row shows its name.
        fragment.generalBean.riskReportAccidentPrevention?.servedWorkDegree = category.code.toIntOrNull()
        fragment.binding.servicedUnitCooperatedDegree.setText(category.name)
    }
}

class SecurityLevelChoice(private val fragment: ServiceContentFragment) :
        (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(index: Int, category: SingleItemListSheet.Category) {
        // Security level and service form keep the code string as it is; only the cooperation
        // degree is stored as a number.
        fragment.generalBean.riskReportAccidentPrevention?.securityLevel = category.code
        fragment.binding.serviceSecurityLevel.setText(category.name)
    }
}

class ServiceFormChoice(private val fragment: ServiceContentFragment) :
        (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(index: Int, category: SingleItemListSheet.Category) {
        fragment.generalBean.riskReportAccidentPrevention?.otherServiceForm = category.code
        fragment.binding.serviceForm.setText(category.name)
    }
}
