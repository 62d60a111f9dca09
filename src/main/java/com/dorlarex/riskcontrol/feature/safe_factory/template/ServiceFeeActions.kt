package com.dorlarex.riskcontrol.feature.safe_factory.template

import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.SingleItemListSheet

/** The work-responsibility score picked on the fee tab: stored as its number, shown by name. */
class WorkScoreSelectAction(private val fragment: ServiceFeeFragment) :
        (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(index: Int, category: SingleItemListSheet.Category) {
        // A code that is not a number stores null, while the row still shows the chosen name.
        fragment.generalBean.riskReportAccidentPrevention?.workReponseScore = category.code.toIntOrNull()
        fragment.binding.workResponseScore.setText(category.name)
    }
}

/** The response-speed score picked on the fee tab. */
class ResponseScoreSelectAction(private val fragment: ServiceFeeFragment) :
        (Int, SingleItemListSheet.Category) -> Unit {
    override fun invoke(index: Int, category: SingleItemListSheet.Category) {
        fragment.generalBean.riskReportAccidentPrevention?.respondScore = category.code.toIntOrNull()
        fragment.binding.responseScore.setText(category.name)
    }
}

/**
 * The phones were encrypted in place for the request; after the answer they go back to plain text
 * so the open form shows them and a later save encrypts them once, not twice.
 */
internal fun ServiceFeeFragment.plainPhones() {
    fun plain(value: String?): String? =
        try { AESUtil.aesDecrypt(value, AESUtil.KEY) } catch (e: IllegalArgumentException) { value }
    generalBean.riskReportAccidentPrevention?.run {
        agencyLinkedPhone = plain(agencyLinkedPhone)
        linkedPhone = plain(linkedPhone)
        staffLinkedPhone = plain(staffLinkedPhone)
        insuredLinkedPhone = plain(insuredLinkedPhone)
    }
    // Participants' phones were encrypted too, so they are restored the same way.
    generalBean.riskFactoryParticipants?.forEach { it.trainUserPhone = plain(it.trainUserPhone) }
}

class SaveSuccessAction(private val fragment: ServiceFeeFragment) : (String) -> Unit {
    override fun invoke(riskFileNo: String) {
        // The phones are restored on success and on failure alike, because they were encrypted
        // before the request whatever its outcome.
        fragment.plainPhones()
        // The answer may arrive after the fragment has left its activity. The toast is then
        // skipped, but the phones are still restored.
        if (fragment.isAdded) fragment.toast("保存成功")
    }
}

class SaveErrorAction(private val fragment: ServiceFeeFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.plainPhones()
        if (fragment.isAdded) fragment.toast(message)
    }
}
