/*
 * Shows the second-level hazard categories under one first-level category of a report, each paired
 * with the risk codes whose upperCode equals that category's code, in a RecyclerView. initView
 * reads the report from the bundle and the category code from the intent, fills dataSources and
 * then binds the list. Each row shows its status and a warning when required fields are missing.
 * Tapping a row's expand icon opens NormalDangerSecondInputRectifyActivity, and its result rebinds
 * only the returned row. Pressing back returns the incoming position with RESULT_OK.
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
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewNormalBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class NormalDangerFirstInputRectifyActivity : BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {
    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewNormalBinding = SingleRecyclerviewNormalBinding.inflate(inflater)

    override fun getToolbarTitle(): String = "一级类目"
    lateinit var generalBean: ReportGeneralBean
    /**
     * Passed through unchanged from the caller and handed back in onBackPressed; stays -1 when the
     * extra is absent.
     */
    private var position: Int = -1

    private lateinit var primaryBean: MapFactoryDangerOneBean

    lateinit var riskFileNo: String

    lateinit var staffCodeList: List<String>

    /**
     * The row index equals the list index, and that index goes to the second screen and comes back
     * as the position to rebind.
     */
    val dataSources: DataSource<Pair<MapFactoryDangerOneBean, List<RiskDcode>>> = dataSourceTypedOf()

    private var firstGradeCategories: List<SingleItemListSheet.Category>? = null

    /**
     * 是否存在未填写的二级目录
     */
    fun isEmptySecondDangerCategory(mapb: MapFactoryDangerOneBean, riskDcode: RiskDcode): Boolean {
        // Which fields are required depends on access. With before-image access, the description,
        // the suggestion and at least one config whose caption starts with "1." are all required,
        // and a null configList counts as missing. Otherwise, with after-image access, only
        // rectifySituation is required. With neither access it returns false.
        if (uploadBeforeImageAccess(staffCodeList)) {
            if (mapb.dangerDesc.isNullOrEmpty()) {
                return true
            } else if (mapb.rectifySuggestion.isNullOrEmpty()) {
                return true
            } else {
                val list = riskDcode.configList?.configs?.filter {
                    it.caption!!.startsWith("1.")

                }
                if (list.isNullOrEmpty()) {
                    return true
                }
            }
        } else if (uploadAfterImageAccess()) {
            if (mapb.rectifySituation.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Lazy, so the extra is read on first use in initView; checkNotNull throws
     * IllegalStateException if it was not supplied.
     */
    private val dangerModel: String by lazy {
        checkNotNull(intent.getStringExtra(ARGS_dangerModel))
    }

    override fun initView(savedInstanceState: Bundle?) {
        generalBean = checkNotNull(bundle.getParcelable(NormalDangerFirstInputRectifyActivity.ARGS_generalBean))
        position = intent.getIntExtra(ARGS_POSITION, -1)

        // Takes the first category whose code equals dangerModel; indexing the filtered list
        // throws IndexOutOfBoundsException when none match.
        primaryBean = generalBean.dangerCategoryList!!.filter { it.categoryCode == dangerModel }[0]
        staffCodeList = (generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList<String>())
        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!

        firstGradeCategories = SafeFactory.normalFirstApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }


        primaryBean.dangerCategoryList!!.forEach {
            val dcodeList = generalBean.riskDcodeList!!.filter { code -> code.upperCode == it.categoryCode }
            // An empty value is defaulted to "C" on the bean object itself, which is reached
            // through generalBean, so the default stays in the report as well as in the row.
            if (it.categoryValue.isNullOrEmpty()) {
                it.categoryValue = "C"
            }
            dataSources.add(it to dcodeList)
        }
        binding.des.text = primaryBean.categoryName.orEmpty()

        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerFirstInputRectifyActivity))
            // Add space between items
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerFirstInputRectifyActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, List<RiskDcode>>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The icon is visible only when the value equals the "本次已排查" entry; a GONE
                    // icon takes no clicks, so only those rows can open the second screen.
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.normalFirstApplication["本次已排查"])
                            View.VISIBLE
                        else View.GONE

                    // Reverse lookup in the map: shows the key whose value equals categoryValue,
                    // or an empty string when none does.
                    markTv.text = SafeFactory.normalFirstApplication.entries
                        .firstOrNull { it.value == item.first.categoryValue }?.key.orEmpty()
                    // There are three cases: an empty value warns at once, an investigated
                    // category checks its children, and any other value shows no tip.
                    tipTv.text = if (item.first.categoryValue.isNullOrEmpty()) {
                        "存在未填写的必填项"
                    } else if (item.first.categoryValue == SafeFactory.normalFirstApplication["本次已排查"]) {
                        var msg = ""
                        // The scan stops at the first child with an empty value, or at the first
                        // "不符合要求" child whose matching risk code fails
                        // isEmptySecondDangerCategory. A child with no matching code is skipped by
                        // continue. For example, children [A conforming, B nonconforming with a
                        // matching code but no dangerDesc under before-image access] pass A, fail
                        // B and set the warning.
                        for (ele in item.first.dangerCategoryList!!) {
                            if (ele.categoryValue.isNullOrEmpty()) {
                                msg = "存在未填写的必填项"
                                break
                            } else if (ele.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]) {
                                val riskDcode =
                                    item.second.firstOrNull { it.id!!.codeCode == ele.categoryCode }
                                        ?: continue

                                if (isEmptySecondDangerCategory(ele, riskDcode)) {
                                    msg = "存在未填写的必填项"
                                    break
                                }
                            }
                        }
                        msg
                    } else {
                        ""
                    }
                }
                // Sends this row's category, its risk codes, riskFileNo, staffCodeList, the row
                // index and ext1; the index is what the result returns.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    startNormalSecondForResult.launch(
                        NormalDangerSecondInputRectifyActivity.newIntent(
                            this@NormalDangerFirstInputRectifyActivity,
                            dataSources[index].first,
                            dataSources[index].second,
                            riskFileNo,
                            staffCodeList,
                            index,
                            generalBean.riskReportAccidentPrevention?.ext1!!
                        )
                    )

                }
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(ARGS_POSITION, position)
        }
        // The result is set before super.onBackPressed, which finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()

    }

    /**
     * Registered as a property initializer, during construction, which the Activity Result API
     * requires (before the activity is STARTED). It reads the lowercase "position" key, which
     * differs from ARGS_POSITION.
     */
    val startNormalSecondForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let {
                    val parentPosition = it.getIntExtra(
                        "position",
                        -1
                    )
                    if (parentPosition != -1) {
                        // Rebinds only that row, so its icon, mark and tip are recomputed from the
                        // current data.
                        dataSources.invalidateAt(parentPosition)
                    }
                }
            }
        }

    /**
     * Looks up the item_important_data views once per holder so onBind can set them directly.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }

    companion object {
        const val ARGS_dangerModel = "dangerModel"
        const val ARGS_generalBean = "generalBean"
        const val ARGS_POSITION = "POSITION"
        fun newIntent(
            context: Context,
            dangerModel: String,
            generalBean: ReportGeneralBean,
            position: Int
        ): Intent {
            return Intent(context, NormalDangerFirstInputRectifyActivity::class.java).apply {
                putExtra(ARGS_dangerModel, dangerModel)
                putExtra(ARGS_POSITION, position)
                // The report goes into the bundle through setBundle, unlike the two plain extras,
                // matching how initView reads it back with bundle.getParcelable.
                setBundle(bundleOf(ARGS_generalBean to generalBean))
            }
        }
    }
}
