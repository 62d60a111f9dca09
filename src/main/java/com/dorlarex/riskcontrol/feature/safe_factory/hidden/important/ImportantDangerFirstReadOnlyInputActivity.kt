/*
 * Shows a read-only list of the second-level entries under one first-level danger category of a
 * report, and opens a detail screen for any entry. initView reads the report from the bundle and
 * the category code from the intent extra. It picks the matching category and pairs each of its
 * child categories with the RiskDcode entries whose codeEname equals the child's code. Those pairs
 * feed a recyclical data source, where each row shows a name, a mark and a tip. Tapping a row's
 * expand icon passes that row's pair, plus the file number, staff codes and category code, to
 * ImportantDangerSecondReadOnlyActivity.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.important

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerSecondReadOnlyActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewImportantBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class ImportantDangerFirstReadOnlyInputActivity :
    BaseWIthTitleActivity<SingleRecyclerviewImportantBinding>() {

    private lateinit var generalBean: ReportGeneralBean
    private lateinit var primaryBean: MapFactoryDangerOneBean
    private var firstGradeCategories: List<SingleItemListSheet.Category>? = null
    /**
     * Read lazily on first use, which is inside initView; checkNotNull throws
     * IllegalStateException if the extra was never put.
     */
    private val dangerModel by lazy { checkNotNull(intent.getStringExtra(ARGS_dangerModel)) }
    /**
     * Rows appear in insertion order, so a row's adapter index is also its index here, which the
     * expand-icon click handler relies on.
     */
    private val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, List<RiskDcode>>>()
    /**
     * Falls back to an empty list in initView when the report carries no staff codes, so
     * uploadBeforeImageAccess always receives a non-null list.
     */
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewImportantBinding {
        return SingleRecyclerviewImportantBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The bundle is the one attached by setBundle in newIntent, so this activity must be
        // started through that intent.
        generalBean = checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_generalBean))
        firstGradeCategories = SafeFactory.importFirstApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }
        // At least one category must have categoryCode equal to dangerModel, otherwise indexing
        // [0] throws; if several match, the first one is used.
        primaryBean = generalBean.dangerCategoryList!!.filter {
            it.categoryCode == dangerModel
        }[0]
        staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()
        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
        // 添加二级数据
        primaryBean.dangerCategoryList!!.forEach { ele ->
            val riskDcodes = ArrayList<RiskDcode>()
            // Scans the whole code list once per child, so a child with no matching codeEname
            // still gets a row, with an empty list.
            generalBean.riskDcodeList!!.forEach { img ->
                if (img.codeEname == ele.categoryCode) riskDcodes.add(img)
            }
            dataSources.add(ele to riskDcodes)
        }
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@ImportantDangerFirstReadOnlyInputActivity.baseContext))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@ImportantDangerFirstReadOnlyInputActivity.baseContext,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent,
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, List<RiskDcode>>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { _, item ->
                    item_tv.text = if (TextUtils.isEmpty(item.first.categoryName)) {
                        item.first.location
                    } else item.first.categoryName
                    // The expand icon, and with it the only way to open the detail screen, appears
                    // only when categoryValue equals the map value stored under that key.
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.importFirstApplication["适用"]) View.VISIBLE else View.GONE
                    val categoryValue = item.first.categoryValue
                    // Reverse lookup from value to key: the first matching entry wins, and an
                    // unmatched value yields an empty label.
                    val s = SafeFactory.importFirstApplication.entries.firstOrNull {
                        it.value == categoryValue
                    }?.key ?: ""
                    markTv.text = s
                    // The warning shows only when categoryValue is null or empty, so an unfilled
                    // row is flagged even though its expand icon stays hidden.
                    tipTv.text = if (categoryValue.isNullOrEmpty()) {
                        "存在未填写的必填项"
                    } else {
                        ""
                    }
                }
                // index is the clicked row's adapter position and is used to fetch the same pair
                // that was bound to that row.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    startActivity(
                        ImportantDangerSecondReadOnlyActivity.newIntent(
                            this@ImportantDangerFirstReadOnlyInputActivity.baseContext,
                            dataSources[index].first,
                            dataSources[index].second,
                            riskFileNo,
                            staffCodeList,
                            dangerModel,
                        )
                    )
                }
            }
        }
    }

    override fun getToolbarTitle(): String = "一级类目"

    companion object {
        const val ARGS_dangerModel = "dangerModel"
        const val ARGS_generalBean = "generalBean"

        /**
         * Splits the arguments: dangerModel goes in as a plain string extra, while the report goes
         * into the bundle that initView reads back.
         */
        fun newIntent(
            context: Context,
            generalBean: ReportGeneralBean,
            dangerModel: String
        ): Intent {
            return Intent(
                context,
                ImportantDangerFirstReadOnlyInputActivity::class.java
            ).apply {
                putExtra(ARGS_dangerModel, dangerModel)
                setBundle(
                    bundleOf(
                        ARGS_generalBean to generalBean,
                    )
                )
            }
        }
    }

    /**
     * Each view is looked up once per holder and then reused on every rebind.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }

    /**
     * Returns true when a required field for the current stage is missing. In the before-upload
     * stage, dangerDesc, rectifySuggestion and at least one config captioned "1.…" are needed; in
     * the after-upload stage, rectifySituation and at least one config captioned "2.…" are needed.
     * For example, a null configList makes the filter yield null, isNullOrEmpty is true, and the
     * method returns true. When neither access check passes, it returns false.
     */
    fun isEmptySecondDangerCategory(
        mapb: MapFactoryDangerOneBean,
        riskDcode: RiskDcode
    ): Boolean {
        if (uploadBeforeImageAccess(staffCodeList)) {
            if (mapb.dangerDesc.isNullOrEmpty() ||
                mapb.rectifySuggestion.isNullOrEmpty() ||
                riskDcode.configList?.configs?.filter { it.caption!!.startsWith("1.") }
                    .isNullOrEmpty()
            ) {
                return true
            }
        } else if (uploadAfterImageAccess()) {
            if (mapb.rectifySituation.isNullOrEmpty() ||
                riskDcode.configList?.configs?.filter { it.caption!!.startsWith("2.") }
                    .isNullOrEmpty()
            ) {
                return true
            }
        }
        return false
    }

}
