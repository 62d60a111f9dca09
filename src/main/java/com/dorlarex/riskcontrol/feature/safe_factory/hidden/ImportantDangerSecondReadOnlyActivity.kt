/*
 * Shows a read-only list of the second-level categories of a major-hazard record and opens a
 * read-only detail screen for each category flagged as a hazard. newIntent packs the first-level
 * bean, its RiskDcode list, staff codes, file number and serial number under the companion keys,
 * and initView reads them back under the same keys. The rows come from
 * firstBean.dangerCategoryList. Tapping a row's expand icon finds the RiskDcode whose code matches
 * the row and passes it, with the other extras, to ReadOnlyHiddenDetailActivity. The lateinit
 * fields are set only in initView, so a click can only work after initView has run.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.lang.toArrayList
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class ImportantDangerSecondReadOnlyActivity : BaseWIthTitleActivity<SingleRecyclerviewBinding>() {
    /**
     * Row data for the list; the index passed to click handlers points into this source.
     */
    private val dataSources = dataSourceTypedOf<MapFactoryDangerOneBean>()
    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>
    private lateinit var staffCodeList: List<String>
    private lateinit var riskFileNo: String
    private lateinit var serialno: String
    private lateinit var secondGradeCategories: List<SingleItemListSheet.Category>

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewBinding = SingleRecyclerviewBinding.inflate(inflater)

    override fun getToolbarTitle(): String = "重大安全隐患二级"

    override fun initView(savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException when an extra is missing, so a bad launch
        // fails at startup and not later on a click.
        firstBean = checkNotNull(intent.getParcelableExtra<MapFactoryDangerOneBean>(ARGS_firstBean))
        firstImageBeans = checkNotNull(intent.getParcelableArrayListExtra<RiskDcode>(ARGS_firstImageBeans)).toMutableList()
        // The staff codes arrive as the JSON array that newIntent wrote, and are decoded back into
        // a List<String> through a TypeToken.
        staffCodeList = Gson().fromJson<List<String>>(
            intent.getStringExtra(ARGS_staffCodeList), object : TypeToken<List<String>>() {}.type
        )
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        // The add button is hidden because this screen only displays data.
        binding.add.visibility = View.GONE

        // The map's key is the label and its value is the code; rows are matched on the value and
        // shown with the key.
        secondGradeCategories = SafeFactory.importSecondApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }

        // A null category list leaves the list empty.
        dataSources.addAll(firstBean.dangerCategoryList ?: emptyList())

        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(this@ImportantDangerSecondReadOnlyActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@ImportantDangerSecondReadOnlyActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<MapFactoryDangerOneBean, ImportantVH>(R.layout.item_important_data) {
                // The label is a reverse lookup on the map. A categoryValue that matches no entry
                // gives a blank label, and the expand icon stays hidden unless the value equals
                // the hazard code.
                onBind(::ImportantVH) { _, item ->
                    item_tv.text = item.categoryName
                    // 不符合要求，存在隐患的显示展开按钮
                    expend_iv.isVisible = item.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"]
                    // 显示二级选择的标签
                    markTv.text =
                        SafeFactory.importSecondApplication.entries.firstOrNull { it.value == item.categoryValue }?.key ?: ""
                }

                // The expand icon is clickable only on hazard rows, because onBind hides it on all
                // others.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    val metaBean = dataSources[index]
                    // Takes the first RiskDcode whose id.codeCode equals the row's categoryCode.
                    // If none matches, indexing [0] throws IndexOutOfBoundsException, and extra
                    // duplicates are ignored.
                    val firstProcessBean =
                        firstImageBeans.filter { it.id?.codeCode == metaBean.categoryCode }[0]
                    // Every value is forwarded; the argument order here differs from this class's
                    // own newIntent, where riskFileNo comes before staffCodeList.
                    startActivity(
                        ReadOnlyHiddenDetailActivity.newIntent(
                            this@ImportantDangerSecondReadOnlyActivity,
                            metaBean,
                            firstProcessBean,
                            staffCodeList,
                            riskFileNo,
                            true,
                            serialno,ReadOnlyHiddenDetailActivity.majorHiddenDanger
                        )
                    )
                }
            }
        }
    }

    /**
     * Inner class so it can be built by the ::ImportantVH constructor reference inside setup; the
     * views are looked up once per holder.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv: ImageView = itemView.findViewById(R.id.expend_iv)
        val markTv: AppCompatTextView = itemView.findViewById(R.id.mark_tv)
        val tipTv: AppCompatTextView = itemView.findViewById(R.id.tip_tv)
    }

    /**
     * initView and newIntent must use the same keys for each extra.
     */
    companion object {
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_serialno = "serialno"

        /**
         * Parameter order matters: riskFileNo precedes staffCodeList, and both are Strings or
         * lists that a caller could swap without a compile error only for the two String
         * parameters.
         */
        fun newIntent(
            context: Context,
            firstBean: MapFactoryDangerOneBean,
            firstImageBeans: List<RiskDcode>,
            riskFileNo: String,
            staffCodeList: List<String>,
            serialno: String
        ) = Intent(context, ImportantDangerSecondReadOnlyActivity::class.java).apply {
            // The string list goes in as JSON text, which is why initView decodes it with Gson.
            putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
            putExtra(ARGS_firstBean, firstBean)
            // putExtra takes an ArrayList of Parcelables, so the list is converted before it is
            // stored.
            putExtra(ARGS_firstImageBeans, firstImageBeans.toArrayList())
            putExtra(ARGS_riskFileNo, riskFileNo)
            putExtra(ARGS_serialno, serialno)
        }
    }
}
