/*
 * Shows a read-only list of the child danger categories under one top-level category of a
 * `ReportGeneralBean`, and opens a detail screen for rows that were checked. `initView` reads the
 * bean and the `dangerModel` code from the intent and picks the matching category. It then pairs
 * each child category with the `RiskDcode` entries that belong to it and loads those pairs into a
 * recyclical data source. Each row shows the child's name and a label found by looking up its
 * value in reverse in `SafeFactory.normalFirstApplication`. Callers should build the intent with
 * `newIntent` so that both extras are present.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewNormalBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

import kotlin.Pair

class NormalDangerFirstReadOnlyInputActivity: BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {
    override fun getToolbarTitle(): String = "一级类目"

    override fun createBinding(inflater: LayoutInflater) =
        SingleRecyclerviewNormalBinding.inflate(inflater)


    private lateinit var primaryBean: MapFactoryDangerOneBean
     lateinit var generalBean: ReportGeneralBean
     lateinit var riskFileNo: String
    private lateinit var firstGradeCategories: List<SingleItemListSheet.Category>
     lateinit var staffCodeList: List<String>

    /**
     * Read on first use. It throws if the intent has no `dangerModel` extra, so the first access
     * inside `initView` fails fast.
     */
    private val dangerModel by lazy {
        intent.getStringExtra(ARGS_dangerModel)!!
    }

    private val dataSources= dataSourceTypedOf<Pair<MapFactoryDangerOneBean,List<RiskDcode>>>()

    override fun initView(savedInstanceState: Bundle?) {
        generalBean = intent.getParcelableExtra(ARGS_generalBean)!!
        val categoryList= generalBean.dangerCategoryList!!
        val categoryListFilter= categoryList.filter {
            it.categoryCode==dangerModel
        }
        // Takes the first category whose code equals `dangerModel`. If none matches, indexing the
        // empty list throws.
        primaryBean= categoryListFilter[0]
        // `riskReportAccidentPrevention` must be non-null here and on the next line. A null staff
        // list becomes an empty list, so the detail screen always gets a list.
        staffCodeList=generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()
        riskFileNo= generalBean.riskReportAccidentPrevention!!.riskFileNo!!

        firstGradeCategories =
            SafeFactory.normalFirstApplication.map { item ->
                SingleItemListSheet.Category(item.value, item.key)
            }

        // For each child, collects every `RiskDcode` whose `upperCode` equals the child's
        // `categoryCode`. For example, a child with code "A1" gets all codes whose `upperCode` is
        // "A1", or an empty list if there are none. The pairs are added in the child list's order,
        // and the click handler relies on that order through the row position.
        primaryBean.dangerCategoryList!!.forEach { ele ->
            val filter = mutableListOf<RiskDcode>()
            generalBean.riskDcodeList!!.forEach { img ->
                if (img.upperCode == ele.categoryCode) {
                    filter.add(img)
                }
            }
            // Items without a value default to "C"
            if (ele.categoryValue.isNullOrEmpty()) {
                ele.categoryValue="C"
            }
            dataSources.add(ele to filter)
        }


        binding.des.text=primaryBean.categoryName


        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerFirstReadOnlyInputActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerFirstReadOnlyInputActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean,List<RiskDcode>>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { _, item ->
                    item_tv.text = item.first.categoryName

                    // The expand icon is shown only when the row's value equals the map's "本次已排查"
                    // entry. Only those rows can open the detail screen.
                    expend_iv.isVisible = item.first.categoryValue == SafeFactory.normalFirstApplication["本次已排查"]
                    val value = item.first.categoryValue
                    // Reverse lookup: finds the first map entry whose value equals the row's value
                    // and shows its key. If no entry matches, or the value is null, the label is
                    // empty.
                    val s =
                        SafeFactory.normalFirstApplication.entries.find {
                            it.value == value
                        }?.key ?: ""
                    markTv.text = s
                }

                onChildViewClick(ImportantVH::expend_iv) { position, _ ->
                    val first = dataSources[position].first
                    val second = dataSources[position].second
                    // The pair's category is passed along after the "C" default was applied to it.
                    // `ext1` must be non-null, or the `!!` throws when the icon is tapped.
                    startActivity(
                        NormalDangerSecondInputReadOnlyActivity.newIntent(
                            this@NormalDangerFirstReadOnlyInputActivity,
                            first,
                            second,
                            riskFileNo,
                            staffCodeList,
                            generalBean.riskReportAccidentPrevention?.ext1!!
                        )
                    )
                }
            }
        }


    }


    /**
     * `tipTv` is looked up but is not set in `onBind`, so it keeps whatever the layout gives it.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv: ImageView = itemView.findViewById(R.id.expend_iv)
        val markTv: AppCompatTextView = itemView.findViewById(R.id.mark_tv)
        val tipTv: AppCompatTextView = itemView.findViewById(R.id.tip_tv)
    }

    companion object {
        const val ARGS_generalBean = "generalBean"
        const val ARGS_dangerModel = "dangerModel"

        /**
         * `generalBean` travels as a Parcelable extra, and `initView` reads it back with
         * `getParcelableExtra` under the same key.
         */
        fun newIntent(
            context: Context, generalBean: ReportGeneralBean,
            dangerModel: String
        ) =
            Intent(context, NormalDangerFirstReadOnlyInputActivity::class.java)
                .putExtra(ARGS_generalBean, generalBean)
                .putExtra(ARGS_dangerModel, dangerModel)
    }
}
