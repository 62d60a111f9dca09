package com.dorlarex.riskctrl.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.signin.SignInActivity
import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullRecyclerView
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateFiveListItemWithTwoBtnViewHolder
import com.dorlarex.riskctrl.R

/**
 * Recyclical setup block that binds each ApplySearchResult row into a five-field list item with
 * two buttons.
 */
private class RecyclicalSetupBlock(
    private val recyclerView: RefreshPullRecyclerView,
    private val layoutId: Int,
    private val viewHolderCreator: (View) -> TemplateFiveListItemWithTwoBtnViewHolder,
    private val fragment: MessageFragment,
) : (RecyclicalSetup) -> Unit {

    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(recyclerView.dataSource)
        setup.withLayoutManager(LinearLayoutManager(recyclerView.context))
        setup.withItem<ApplySearchResult, TemplateFiveListItemWithTwoBtnViewHolder>(layoutId) {
            onBind(viewHolderCreator) { _, item ->
                val viewHolder = this

                // Titles are set on every bind because recycled views may arrive from any earlier
                // row.
                viewHolder.item1Title.setText("企业名称：")
                viewHolder.item2Title.setText("企业联系人：")
                viewHolder.item3Title.setText("联系电话：")
                viewHolder.item4Title.setText("服务类型：")
                viewHolder.item5Title.setText("状态：")

                viewHolder.item1Content.text = item.companyName
                viewHolder.item2Content.text = item.linkName
                viewHolder.item3Content.text = item.linkNumber

                viewHolder.item4Content.text =
                    fragment.serviceType?.data!!.firstOrNull { it.code == item.riskModel }?.name ?: ""

                // Reverse lookup from flag value to label key; the first match wins if two keys
                // share a value.
                val flagEntry = SafeFactory.taskFlag.entries.find { it.value == item.taskFlag }
                viewHolder.item5Content.text = flagEntry?.key ?: ""

                viewHolder.btn1.text = "浏览"
                viewHolder.btn1.setOnClickListener { fragment.showDetails(item.serialNo!!, R.id.brower) }

                // Only flags "8", "6" and "0" set btn2, so other flags keep whatever text and
                // listener a recycled view last had.
                when (item.taskFlag) {
                    "8" -> {
                        viewHolder.btn2.text = "签到"
                        viewHolder.btn2.setOnClickListener {
                            // Sign-in result returns through the fragment's registered launcher;
                            // every one of the three extras must be non-null.
                            fragment.startSignForResult.launch(
                                SignInActivity.newIntent(
                                    fragment.requireContext(),
                                    item.serialNo!!,
                                    item.serviceForm!!,
                                    item.withSpecialRequire!!
                                )
                            )
                        }
                    }

                    "6" -> {
                        viewHolder.btn2.text = "完成服务"
                        viewHolder.btn2.setOnClickListener { fragment.finishService(item.serialNo!!) }
                    }

                    "0" -> {
                        viewHolder.btn2.text = "生成报告"
                        viewHolder.btn2.setOnClickListener { fragment.produce(item.serialNo!!) }
                    }
                }

                // Tapping the row opens the same detail view as the browse button.
                viewHolder.itemView.setOnClickListener { fragment.showDetails(item.serialNo!!, R.id.brower) }
            }
        }
    }
}
