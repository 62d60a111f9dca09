/*
 * Lets the user answer a single top-level answer for each sub-category under one danger category
 * of a report, and flags rows that still lack required detail. newIntent packs the category code,
 * a position and the report bean. initView reads them back, pairs each sub-category with the
 * RiskDcode entries filed under it, and binds rows into the list. Picking an answer rewrites the
 * row's bean and redraws it. The expand icon opens NormalDangerSecondInputActivity, and its result
 * redraws the edited row. Going back returns the received position with RESULT_OK.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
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
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.SingleItemListSheet.Category
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewNormalBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class NormalDangerFirstInputActivity : BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {
    companion object {
        const val ARGS_generalBean = "generalBean"
        const val ARGS_POSITION = "POSITION"
        const val ARGS_dangerModel = "dangerModel"

        /**
         * dangerModel and position travel as plain extras, but the bean goes through setBundle, so
         * initView reads it from bundle rather than from intent extras.
         */
        fun newIntent(
            context: Context,
            dangerModel: String,
            generalBean: ReportGeneralBean,
            position: Int
        ) = Intent(context, NormalDangerFirstInputActivity::class.java).apply {
            putExtra(ARGS_dangerModel, dangerModel)
            putExtra(ARGS_POSITION, position)
            setBundle(
                bundleOf(
                    ARGS_generalBean to generalBean
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewNormalBinding =
        SingleRecyclerviewNormalBinding.inflate(inflater)

    override fun getToolbarTitle(): String = "一级类目"

    /**
     * Each entry pairs one sub-category bean with the RiskDcode entries whose upperCode equals its
     * categoryCode. Adapter indexes equal list indexes, which the click handlers and invalidateAt
     * rely on.
     */
    val dataSources =
        dataSourceTypedOf<Pair<MapFactoryDangerOneBean, List<RiskDcode>>>()

    /**
     * First read happens inside initView's filter; a missing extra throws IllegalStateException
     * there.
     */
    private val dangerModel: String by lazy {
        checkNotNull(intent.getStringExtra(ARGS_dangerModel))
    }
    private lateinit var primaryBean: MapFactoryDangerOneBean
    /**
     * Only echoed back in onBackPressed; stays -1 when the caller passed none.
     */
    private var position = -1
    lateinit var firstGradeCategories: List<Category>
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String
    lateinit var generalBean: ReportGeneralBean

    override fun initView(savedInstanceState: Bundle?) {
        generalBean = with(bundle) {
            checkNotNull(getParcelable<ReportGeneralBean>(ARGS_generalBean))
        }
        position = intent.getIntExtra(ARGS_POSITION, -1)
        // Takes the first category whose code matches dangerModel; no match throws
        // IndexOutOfBoundsException, and a null list throws from !!.
        primaryBean = generalBean.dangerCategoryList!!.filter {
            it.categoryCode == dangerModel
        }[0]
        staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: arrayListOf()
        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
        // The sheet options come from this map, so a chosen Category's code is what gets stored as
        // categoryValue and later matched back in markTv and defaultSelectedIndex.
        firstGradeCategories = SafeFactory.normalFirstApplication.map {
            Category(it.value, it.key)
        }
        // Rows keep the order of primaryBean's list; filter keeps the same bean objects, so edits
        // below change the beans held by generalBean.
        for (ele in primaryBean.dangerCategoryList!!) {
            val dcodeList = generalBean.riskDcodeList!!.filter {
                it.upperCode == ele.categoryCode
            }
            // Entries without a value default to code "C"
            if (ele.categoryValue.isNullOrEmpty()) {
                ele.categoryValue = "C"
            }
            dataSources.add(ele to dcodeList)
        }
        // The header shows the name of the category the screen was opened for.
        binding.des.text = primaryBean.categoryName
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerFirstInputActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerFirstInputActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, List<RiskDcode>>, ImportantVH>(
                R.layout.item_important_data
            ) {
                onBind(::ImportantVH) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The icon is shown only for rows answered with the "本次已排查" value, so only
                    // those rows can open the detail screen through it.
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.normalFirstApplication["本次已排查"]) View.VISIBLE
                        else View.GONE
                    // Reverse lookup from stored value to its display key; a value with no
                    // matching entry leaves the label blank.
                    markTv.text = SafeFactory.normalFirstApplication.entries.find {
                        it.value == item.first.categoryValue
                    }?.key ?: ""
                    // An empty value always shows the hint. A "本次已排查" row shows it if any nested
                    // item is unanswered or is "不符合要求" with missing input. For example, nested
                    // answers of "符合要求" and then "不符合要求" with no dangerDesc during the
                    // before-upload stage stop at the second item with the hint. Any other value
                    // shows nothing.
                    tipTv.text = when (item.first.categoryValue) {
                        null, "" -> "存在未填写的必填项"
                        SafeFactory.normalFirstApplication["本次已排查"] -> {
                            var result = ""
                            for (ele in item.first.dangerCategoryList!!) {
                                if (ele.categoryValue.isNullOrEmpty()) {
                                    result = "存在未填写的必填项"
                                    break
                                }
                                if (ele.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]) {
                                    // A nested item with no matching RiskDcode is not flagged,
                                    // even when it is answered "不符合要求".
                                    val dcode = item.second.find {
                                        it.id!!.codeCode == ele.categoryCode
                                    }
                                    if (dcode != null && isEmptySecondDangerCategory(ele, dcode)) {
                                        result = "存在未填写的必填项"
                                        break
                                    }
                                }
                            }
                            result
                        }
                        else -> ""
                    }
                }
                // The row's index is passed as position so the result callback can redraw that
                // row; a null ext1 throws before launch.
                onChildViewClick(ImportantVH::expend_iv) { index, view ->
                    startNormalSecondForResult.launch(
                        NormalDangerSecondInputActivity.newIntent(
                            context = this@NormalDangerFirstInputActivity,
                            firstBean = dataSources[index].first,
                            firstImageBeans = dataSources[index].second,
                            riskFileNo = riskFileNo,
                            staffCodeList = staffCodeList,
                            position = index,
                            serialno = generalBean.riskReportAccidentPrevention?.ext1!!
                        )
                    )
                }
                onClick { index ->
                    val item = dataSources[index]
                    // indexOfFirst yields -1 when the row's value matches no option.
                    SingleItemListSheet(
                        activity = this@NormalDangerFirstInputActivity,
                        title = "选项",
                        contents = firstGradeCategories,
                        defaultSelectedIndex = firstGradeCategories.indexOfFirst {
                            it.code == item.first.categoryValue
                        }
                    ) { _, category ->
                        if (dataSources[index].first.categoryValue == SafeFactory.normalFirstApplication["本次已排查"]
                            && dataSources[index].first.categoryValue != category.code
                        ) {
                            dataSources[index].first.dangerCategoryList?.forEach {
                                it.categoryValue = SafeFactory.normalSecondApplication["符合要求"]
                                it.dangerDesc = ""
                                it.rectifySuggestion = ""
                                it.rectifySituation = ""
                            }
                            dataSources[index].second.forEach {
                                it.configList?.configs = listOf()
                            }
                        }
                        // The value is written before invalidateAt so the rebind shows the new
                        // mark, tip and icon state.
                        dataSources[index].first.categoryValue = category.code
                        dataSources.invalidateAt(index)
                    }.show()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started. The row index is read from the "position" extra. A missing extra or
     * -1 skips the redraw, and a non-OK result is ignored.
     */
    val startNormalSecondForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                val pos = data.getIntExtra("position", -1)
                if (pos != -1) {
                    dataSources.invalidateAt(pos)
                }
            }
        }
    }

    /**
     * Holds the four views of one item_important_data row, looked up once per holder.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }

    // Whether a second-level item still lacks required input for the current upload stage
    fun isEmptySecondDangerCategory(
        mapb: MapFactoryDangerOneBean,
        riskDcode: RiskDcode
    ) = if (uploadBeforeImageAccess(staffCodeList)) {
        // The before-upload check takes precedence. It needs dangerDesc, rectifySuggestion and at
        // least one config whose caption starts with "1."; a null configList or configs counts as
        // empty. A null caption throws from !!.
        mapb.dangerDesc.isNullOrEmpty()
                || mapb.rectifySuggestion.isNullOrEmpty()
                || riskDcode.configList?.configs?.filter {
            it.caption!!.startsWith("1.")
        }.isNullOrEmpty()
    } else if (uploadAfterImageAccess()) {
        // In the after-upload stage, rectifySituation and a config captioned "2." are required.
        // When neither stage applies, nothing counts as missing.
        mapb.rectifySituation.isNullOrEmpty()
                || riskDcode.configList?.configs?.filter {
            it.caption!!.startsWith("2.")
        }.isNullOrEmpty()
    } else false

    /**
     * Always reports RESULT_OK with the received position under "POSITION", even when nothing
     * changed.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("POSITION", position)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

}
