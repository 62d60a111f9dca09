/*
 * Fills one row of the report audit list from a QueryMainPageResponse.Bean and wires its two click
 * targets. Each of the nine title/content pairs is shown only when its field is present, and its
 * text is written only then, so hidden views keep earlier text out of sight. The service type name
 * comes from the activity's serviceType table and the status label comes from
 * SafeFactory.underwriteFlag. Both the row and nextBtn launch a detail screen through the
 * activity's startAuditForResult, whose OK result reloads the list.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import androidx.core.view.isVisible
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPageResponse
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateNineListItemViewHolder

/**
 * It is a function type so recyclical's onBind can take it directly, and the activity reference
 * supplies serviceType, the result launcher and toasts.
 */
class ReportAuditItemBinder(private val activity: ReportAuditListActivity) :
    (TemplateNineListItemViewHolder, Int, QueryMainPageResponse.Bean) -> Unit {
    override fun invoke(
        holder: TemplateNineListItemViewHolder,
        index: Int,
        item: QueryMainPageResponse.Bean
    ) {
        holder.run {
            // isVisible set to false means GONE, so an absent field collapses its row instead of
            // leaving a blank gap.
            item1Title.isVisible = item.riskFileNo.isNullOrEmpty().not()
            item1Content.isVisible = item.riskFileNo.isNullOrEmpty().not()
            if (item.riskFileNo.isNullOrEmpty().not()) {
                item1Title.text = "报告编号："
                item1Content.text = item.riskFileNo
            }

            item2Title.isVisible = item.companyName.isNullOrEmpty().not()
            item2Content.isVisible = item.companyName.isNullOrEmpty().not()
            if (item.companyName.isNullOrEmpty().not()) {
                item2Title.text = "企业名称："
                item2Content.text = item.companyName
            }

            item3Title.isVisible = item.agencyComCodeCName.isNullOrEmpty().not()
            item3Content.isVisible = item.agencyComCodeCName.isNullOrEmpty().not()
            if (item.agencyComCodeCName.isNullOrEmpty().not()) {
                item3Title.text = "服务机构："
                item3Content.text = item.agencyComCodeCName
            }
            item4Title.isVisible = item.staffName.isNullOrEmpty().not()
            item4Content.isVisible = item.staffName.isNullOrEmpty().not()
            if (item.staffName.isNullOrEmpty().not()) {
                item4Title.text = "服务专家："
                item4Content.text = item.staffName
            }
            item5Title.isVisible = item.projectEndDate.isNullOrEmpty().not()
            item5Content.isVisible = item.projectEndDate.isNullOrEmpty().not()
            if (item.projectEndDate.isNullOrEmpty().not()) {
                item5Title.text = "项目结束时间："
                item5Content.text = item.projectEndDate?.formatDate()
            }
            // The counts are tested only against null, so a count of 0 still shows as "0".
            item6Title.isVisible = item.generalDangerCount != null
            item6Content.isVisible = item.generalDangerCount != null
            if (item.generalDangerCount != null) {
                item6Title.text = "一般隐患(条)："
                item6Content.text = item.generalDangerCount.toString()
            }

            item7Title.isVisible = item.majorDangerCount != null
            item7Content.isVisible = item.majorDangerCount != null
            if (item.majorDangerCount != null) {
                item7Title.text = "重大隐患(条)："
                item7Content.text = item.majorDangerCount.toString()
            }

            // A null or empty riskType leaves riskModel and title empty and hides the row below.
            // The first character is both the code looked
            // up in serviceType and the model handed to the detail screens, e.g. "A12" gives "A".
            var riskModel = ""
            var title: String? = ""
            item.riskType?.takeIf { it.isNotEmpty() }?.apply {
                substring(0, 1).apply {
                    riskModel = this
                    // The !! relies on serviceType having been parsed in the activity's init. The
                    // first entry whose code matches wins, and with no match title stays "", so
                    // the row shows an empty value.
                    for (it in activity.serviceType!!.data) {
                        if (it.code == this) {
                            title = it.name
                            break
                        }
                    }
                }
            }

            item8Title.isVisible = item.riskType.isNullOrEmpty().not()
            item8Content.isVisible = item.riskType.isNullOrEmpty().not()
            if (item.riskType.isNullOrEmpty().not()) {
                item8Title.text = "服务类型"
                item8Content.text = title
            }

            var statusTitle = ""
            // There is no break here, so if several keys map to the same value the last one
            // iterated wins. An unmatched flag leaves statusTitle empty, while the row is hidden
            // only when the flag is null or empty.
            for ((key, value) in SafeFactory.underwriteFlag) {
                if (item.underwriteFlag == value) {
                    statusTitle = key
                }
            }
            item9Title.isVisible = item.underwriteFlag.isNullOrEmpty().not()
            item9Content.isVisible = item.underwriteFlag.isNullOrEmpty().not()
            if (item.underwriteFlag.isNullOrEmpty().not()) {
                item9Title.text = " 报告审核状态："
                item9Content.text = statusTitle
            }

            // Opens the read-only detail screen; a missing riskFileNo shows a toast instead.
            itemView.setOnClickListener {
                item.riskFileNo?.let { fileId ->
                    ReportServiceDetailsActivity.newViewInstance(
                        activity,
                        fileId, riskModel
                    ).run {
                        // This goes through the activity's result launcher, so a RESULT_OK from
                        // the detail screen reloads the list.
                        activity.startAuditForResult.launch(this)
                    }
                } ?: activity.toast("请提供服务报告")
            }

            // This uses the same guard as the row click but opens the review screen instead of the
            // read-only view, and riskModel is "" when riskType was empty.
            nextBtn.setOnClickListener {
                item.riskFileNo?.let { fileId ->
                    ReportAuditDetailsActivity.newReviewInstance(
                        activity,
                        fileId, riskModel
                    ).run {
                        activity.startAuditForResult.launch(this)
                    }
                } ?: activity.toast("请提供服务报告")
            }

        }
    }

}
