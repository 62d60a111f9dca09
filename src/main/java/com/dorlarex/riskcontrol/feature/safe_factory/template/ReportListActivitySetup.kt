/*
 * Configures a Recyclical list for the report list screen. It wires the pull-refresh view's data
 * source and a vertical linear layout, and registers one item type whose bind step fills nine
 * title/content row pairs from each report bean. Each pair is hidden when its field is null or
 * empty, and otherwise gets a fixed label and a value. The service-type row reads
 * activity.serviceType, so that must be loaded before rows bind. The first character of riskType
 * is handed to the detail and next-button handlers.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPageResponse
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullRecyclerView
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateNineListItemViewHolder
import com.dorlarex.riskctrl.R

/**
 * Passed to Recyclical as its setup lambda; holds the list view, item layout id, holder factory
 * and the activity whose serviceType and handlers the bind step uses.
 */
class ReportListActivitySetup(
    private val view: RefreshPullRecyclerView,
    private val layoutId: Int,
    private val viewHolderCreator: (View) -> TemplateNineListItemViewHolder,
    private val activity: ReportListActivity,
) : (RecyclicalSetup) -> Unit {

    /**
     * Only registers configuration on the given setup; the onBind block below is stored and runs
     * each time a row is bound.
     */
    override fun invoke(p1: RecyclicalSetup) {
        p1.apply {
            // Rows mirror whatever the view's data source holds, so refreshing or paging that
            // source is what changes the list.
            withDataSource(view.dataSource)
            withLayoutManager(LinearLayoutManager(view.context))
            withItem<QueryMainPageResponse.Bean, TemplateNineListItemViewHolder>(layoutId) {
                // viewHolderCreator builds the holder for each inflated row. Holders are reused
                // across items, so every pair sets visibility in both cases to clear state left by
                // a previous item.
                onBind(viewHolderCreator) { index, item ->
                    val viewHolder1 = this
                    //绑定item里的子view
                    viewHolder1.item1Title.visibility =
                        if (item.riskFileNo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item1Content.visibility =
                        if (item.riskFileNo.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // Text is set only when the pair is visible; a hidden pair may keep text from
                    // a recycled item, which is harmless while it stays GONE.
                    if (!item.riskFileNo.isNullOrEmpty()) {
                        viewHolder1.item1Title.text = "报告编号："
                        viewHolder1.item1Content.text = item.riskFileNo
                    }
                    viewHolder1.item2Title.visibility =
                        if (item.companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item2Content.visibility =
                        if (item.companyName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.companyName.isNullOrEmpty()) {
                        viewHolder1.item2Title.text = "企业名称："
                        viewHolder1.item2Content.text = item.companyName
                    }
                    viewHolder1.item3Title.visibility =
                        if (item.agencyComCodeCName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item3Content.visibility =
                        if (item.agencyComCodeCName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.agencyComCodeCName.isNullOrEmpty()) {
                        viewHolder1.item3Title.text = "服务机构："
                        viewHolder1.item3Content.text = item.thirdName
                    }
                    viewHolder1.item4Title.visibility =
                        if (item.insuredName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item4Content.visibility =
                        if (item.insuredName.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.insuredName.isNullOrEmpty()) {
                        viewHolder1.item4Title.text = "服务专家："
                        viewHolder1.item4Content.text = item.staffName
                    }
                    viewHolder1.item5Title.visibility =
                        if (item.projectEndDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item5Content.visibility =
                        if (item.projectEndDate.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.projectEndDate.isNullOrEmpty()) {
                        viewHolder1.item5Title.text = "项目结束时间："
                        viewHolder1.item5Content.text = item.projectEndDate?.formatDate()
                    }
                    // The hazard counts are only checked for null, so a count of 0 still shows its
                    // row with the text "0".
                    viewHolder1.item6Title.visibility =
                        if (item.generalDangerCount == null) View.GONE else View.VISIBLE
                    viewHolder1.item6Content.visibility =
                        if (item.generalDangerCount == null) View.GONE else View.VISIBLE
                    if (item.generalDangerCount != null) {
                        viewHolder1.item6Title.text = "一般隐患(条)："
                        viewHolder1.item6Content.text = if (item.generalDangerCount == null) "空" else item.generalDangerCount.toString()
                    }
                    viewHolder1.item7Title.visibility =
                        if (item.majorDangerCount == null) View.GONE else View.VISIBLE
                    viewHolder1.item7Content.visibility =
                        if (item.majorDangerCount == null) View.GONE else View.VISIBLE
                    if (item.majorDangerCount != null) {
                        viewHolder1.item7Title.text = "重大隐患(条)："
                        viewHolder1.item7Content.text = if (item.majorDangerCount != null) item.majorDangerCount.toString() else "空"
                    }
                    var type = ""
                    // A null or empty riskType gives an empty code, and the row is hidden below.
                    // The first character is the service type code.
                    val name = item.riskType.orEmpty().take(1)
                    // Finds the display name for the service type. The first entry whose code
                    // equals name wins, type stays empty if none match, and a null serviceType
                    // throws here. For riskType "B03" the key is "B".
                    for (bean in activity.serviceType!!.data) {
                        if (bean.code == name) {
                            type = bean.name
                            break
                        }
                    }
                    viewHolder1.item8Title.visibility =
                        if (item.riskType.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item8Content.visibility =
                        if (item.riskType.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.riskType.isNullOrEmpty()) {
                        viewHolder1.item8Title.text = "服务类型："
                        viewHolder1.item8Content.text = type
                    }
                    var status = ""
                    val underwriteFlagCode = item.underwriteFlag
                    // Reverse lookup: an entry whose value equals the item's flag gives its key as
                    // the status. The loop does not stop at a match, so the last matching entry
                    // wins; with no match the row shows empty text.
                    for (bean in SafeFactory.underwriteFlag) {
                        if (bean.value == underwriteFlagCode) status =
                            bean.key
                    }
                    viewHolder1.item9Title.visibility =
                        if (item.underwriteFlag.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolder1.item9Content.visibility =
                        if (item.underwriteFlag.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!item.underwriteFlag.isNullOrEmpty()) {
                        viewHolder1.item9Title.text = "排查报告审核状态："
                        viewHolder1.item9Content.text = status
                    }
                    // Opens details only when riskFileNo is non-null, passing the service type
                    // code and R.id.brower; any exception is printed and swallowed, so a failed
                    // open leaves the list as it was.
                    viewHolder1.itemView.setOnClickListener {
                        try {
                            item.riskFileNo?.let { it1 -> activity.showDetails(name, it1, R.id.brower) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Set anew on each bind, replacing the previous item's listener, so the button
                    // acts on the item and index just bound.
                    viewHolder1.nextBtn.setOnClickListener(
                        ReportListActivityNextBtnClick(item, activity, index, name)
                    )
                }
            }
        }
    }


}
