/*
 * Shows a read-only list of second-level categories for one first-level hazard bean. Each category
 * is paired with its matching image record. A row can open a detail screen when it is marked
 * non-compliant. newIntent packs the bean, image list, staff codes, file number and serial number
 * into extras, and initView reads them back under the same keys. It then builds the category/image
 * pairs and binds them to the list. The pairs in dataSources drive both row rendering and click
 * handling, so a row's adapter index is also its index into dataSources.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ReadOnlyHiddenDetailActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewNormalBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

class NormalDangerSecondInputReadOnlyActivity :
    BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {
    companion object {
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_serialno = "serialno"
        /**
         * staffCodeList is sent as a JSON string, and initView decodes it with a List<String>
         * TypeToken, so both sides must keep that encoding.
         */
        fun newIntent(
            context: Context,
            firstBean: MapFactoryDangerOneBean,
            firstImageBeans: List<RiskDcode>,
            riskFileNo: String,
            staffCodeList: List<String>,
            serialno: String
        ): Intent {
            return Intent(
                context,
                NormalDangerSecondInputReadOnlyActivity::class.java
            ).apply {
                putExtra(ARGS_firstBean, firstBean)
                // Stored as an ArrayList so initView can read it back with
                // getParcelableArrayListExtra.
                putExtra(ARGS_firstImageBeans, firstImageBeans.toArrayList())
                putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
                putExtra(ARGS_serialno, serialno)
                putExtra(ARGS_riskFileNo, riskFileNo)
            }
        }
    }

    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String
    lateinit var serialno: String

    private var secondGradeCategories: List<SingleItemListSheet.Category>? = null
    /**
     * Each entry pairs one category from firstBean with the first image whose codeCode equals that
     * category's categoryCode. Categories with no matching image get no row.
     */
    val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    override fun createBinding(inflater: LayoutInflater) =
        SingleRecyclerviewNormalBinding.inflate(inflater)

    override fun getToolbarTitle(): String {
        return "二级类目"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // checkNotNull makes a missing extra fail at once with IllegalStateException instead of
        // leaving the lateinit field unset.
        firstBean =
            checkNotNull(intent.getParcelableExtra<MapFactoryDangerOneBean>(ARGS_firstBean))
        firstImageBeans =
            checkNotNull(
                intent.getParcelableArrayListExtra<RiskDcode>(
                    ARGS_firstImageBeans
                )
            )
        staffCodeList = Gson().fromJson<List<String>>(
            intent.getStringExtra(ARGS_staffCodeList),
            object : TypeToken<List<String>>() {}.type
        )
        riskFileNo =
            checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))

        secondGradeCategories =
            SafeFactory.normalSecondApplication.map { SingleItemListSheet.Category(it.value, it.key) }
        // For each category, the image list is scanned and break stops at the first match, so each
        // category adds at most one row. Rows follow category order, not image order. For example,
        // categories X, Y and images with codes Y, X, X give rows (X, second image) and (Y, first
        // image). The !! operators throw if dangerCategoryList or an image id is null.
        for (ele in firstBean.dangerCategoryList!!) {
            for (firstBeanImage in firstImageBeans) {
                if (firstBeanImage.id!!.codeCode == ele.categoryCode) {
                    // Anything other than A or B falls back to A
                    if (ele.categoryValue !in listOf("A", "B")) {
                        // This rewrites the bean in place, so the later comparisons in onBind and
                        // the bean handed to the detail screen both see the adjusted value.
                        ele.categoryValue = "A"
                    }
                    dataSources.add(ele to firstBeanImage)
                    break
                }
            }
        }

        // The header text is the first-level category's name.
        binding.des.text = firstBean.categoryName
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerSecondInputReadOnlyActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerSecondInputReadOnlyActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { _, item ->
                    item_tv.text = item.first.categoryName
                    // The detail icon shows only when the row's value equals the map entry under
                    // "不符合要求". Every other row hides the icon, which also removes its click
                    // target.
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]) View.VISIBLE else View.GONE
                    // This is a reverse lookup that shows the key whose value matches the row's
                    // value, or empty text when no entry matches.
                    markTv.text =
                        SafeFactory.normalSecondApplication.entries.find { t ->
                            t.value == item.first.categoryValue
                        }?.key ?: ""
                }
                // The clicked index reads straight from dataSources, which works because the list
                // was filled before setup and is not changed afterwards.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    val firstBean = dataSources[index].first
                    val firstBeanImage = dataSources[index].second
                    startActivity(
                        ReadOnlyHiddenDetailActivity.newIntent(
                            this@NormalDangerSecondInputReadOnlyActivity,
                            firstBean,
                            firstBeanImage, staffCodeList, riskFileNo, true, serialno, ReadOnlyHiddenDetailActivity.generalHazards
                        )
                    )
                }
            }
        }
    }

    /**
     * Looks up the row views of item_important_data once per holder, so onBind only assigns their
     * contents.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }
}
