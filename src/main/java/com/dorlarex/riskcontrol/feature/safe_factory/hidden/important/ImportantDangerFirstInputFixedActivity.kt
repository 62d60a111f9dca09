/*
 * Builds the first-level category list for one danger model taken from a ReportGeneralBean.
 * initView picks the matching category, pairs each of its child categories with the RiskDcode
 * entries that share its code, and binds these pairs as rows in a RecyclerView. Each row shows a
 * name, an applicability mark, an expand icon and a tip about missing required fields. Tapping the
 * expand icon opens the second-level activity with that row's pair and its position. A RESULT_OK
 * result carrying that position makes the row bind again.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.important

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.dorlarex.app.lfy.R.color
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerSecondInputRecityActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.R.dimen
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewImportantBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class ImportantDangerFirstInputFixedActivity :
        BaseWIthTitleActivity<SingleRecyclerviewImportantBinding>() {
    /**
     * The entry of generalBean.dangerCategoryList whose categoryCode equals dangerModel; its own
     * dangerCategoryList children become the rows.
     */
    private lateinit var primaryBean: MapFactoryDangerOneBean
    /**
     * One pair per child category, in child order; an index here is the position sent to the
     * second-level activity and later given back to invalidateAt.
     */
    val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, List<RiskDcode>>>()
    lateinit var generalBean: ReportGeneralBean
    lateinit var riskFileNo: String
    private lateinit var firstGradeCategories: List<SingleItemListSheet.Category>
    lateinit var staffCodeList: List<String>

    companion object {
        const val ARGS_generalBean = "generalBean"
        const val ARGS_dangerModel = "dangerModel"
        // dangerModel travels as a plain string extra and generalBean inside the bundle set by
        // setBundle, matching how dangerModel and initView read them back.
        fun newIntent(context: Context, generalBean: ReportGeneralBean,dangerModel:String): Intent {
            return Intent(
                context,
                ImportantDangerFirstInputFixedActivity::class.java
            ).apply {
                putExtra(ARGS_dangerModel,dangerModel)
                setBundle(bundleOf(ARGS_generalBean to generalBean))
            }
        }
    }

    override fun getToolbarTitle(): String {
        return "一级类目"
    }

    /**
     * Read on first use; checkNotNull throws IllegalStateException when the extra is absent.
     */
    private val dangerModel by lazy {
        checkNotNull(intent.getStringExtra(ARGS_dangerModel))
    }

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewImportantBinding {
        return SingleRecyclerviewImportantBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        generalBean = checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_generalBean))
        // 一级类目
        firstGradeCategories = SafeFactory.importFirstApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }

        // Indexing [0] throws when no category matches dangerModel; when several match, only the
        // first is used.
        primaryBean =
            generalBean.dangerCategoryList!!.filter { it.categoryCode == dangerModel }[0]
        // A null staff list becomes empty, so uploadBeforeImageAccess and the second-level
        // activity always receive a list.
        staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList
                ?: arrayListOf()
        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
        primaryBean.apply {
            // For each child, collects every RiskDcode whose codeEname equals the child's
            // categoryCode, keeping riskDcodeList order. For example, with a child coded A and
            // entries coded A, B, A, the child's pair holds the two A entries; a child with no
            // match gets an empty list.
            dangerCategoryList!!.forEach { model ->
                dataSources.add(model to ArrayList<RiskDcode>().apply {
                    generalBean.riskDcodeList!!.forEach { img ->
                        if (img.codeEname == model.categoryCode) {
                            add(img)
                        }
                    }
                })
            }
        }
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(baseContext))
            recyclerView.addItemDecoration(
                    ColorDividerItemDecoration(baseContext,
                            dimen.dp_8, color.transparent
                    )
            )
            withItem<Pair<MapFactoryDangerOneBean, List<RiskDcode>>, ImportantVH>(R.layout.item_important_data) {
                // The row title falls back to location whenever categoryName is null or empty.
                onBind(::ImportantVH) { _, item ->
                    if (TextUtils.isEmpty(item.first.categoryName)) {
                        item_tv.text = item.first.location
                    } else {
                        item_tv.text = item.first.categoryName
                    }
                    // 适用时显示展开图标
                    expend_iv.visibility =
                            if (item.first.categoryValue == SafeFactory.importFirstApplication["适用"]) View.VISIBLE else View.GONE

                    // Reverse lookup: shows the key of the first importFirstApplication entry
                    // whose value equals categoryValue, or nothing when no value matches.
                    markTv.text = SafeFactory.importFirstApplication.entries.firstOrNull {
                        it.value == item.first.categoryValue
                    }?.key ?: ""

                    // An unset value warns at once. A value equal to the "适用" entry scans the
                    // children. Any other value shows no tip.
                    tipTv.text = if (item.first.categoryValue.isNullOrEmpty()) {
                        "存在未填写的必填项"
                    } else if (item.first.categoryValue == SafeFactory.importFirstApplication["适用"]) {
                        var result = ""
                        // The scan stops at the first child that has no value, or that is marked
                        // as a hazard and fails isEmptySecondDangerCategory. A hazard child with
                        // no matching RiskDcode passes the scan.
                        for (child in item.first.dangerCategoryList!!) {
                            if (child.categoryValue.isNullOrEmpty()) {
                                result = "存在未填写的必填项"
                                break
                            } else if (child.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"]) {
                                // 二级类目存在隐患时，只检查第一张对应的图片配置
                                val img = item.second.firstOrNull { it.id!!.codeCode == child.categoryCode }
                                if (img != null && isEmptySecondDangerCategory(child, img)) {
                                    result = "存在未填写的必填项"
                                    break
                                }
                            }
                        }
                        result
                    } else {
                        ""
                    }

                }

                // The clicked position indexes dataSources directly, and the same position is
                // returned through the result so that only this row is redrawn.
                onChildViewClick(ImportantVH::expend_iv) { position, itemView ->
                    // 跳转至二级类目
                    startImportantSecondForResult.launch(
                        ImportantDangerSecondInputRecityActivity.newIntent(
                            this@ImportantDangerFirstInputFixedActivity,
                            dataSources[position].first,
                            dataSources[position].second,
                            riskFileNo,
                            staffCodeList,
                            position,
                            generalBean.riskReportAccidentPrevention?.ext1!!
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true when the data required for the current upload stage is missing. The
     * before-rectification check takes precedence: when it grants access, the after branch is
     * never evaluated. When neither grants access, the result is false. A null configList or null
     * configs counts as having no photo. A config with a null caption throws.
     */
    fun isEmptySecondDangerCategory(mapb: MapFactoryDangerOneBean, riskDcode: RiskDcode): Boolean {
        // 整改前：需要隐患描述、整改建议和 "1." 开头的图片；整改后：需要整改情况和 "2." 开头的图片
        if (uploadBeforeImageAccess(staffCodeList)) {
            if (mapb.dangerDesc.isNullOrEmpty() || mapb.rectifySuggestion.isNullOrEmpty()) {
                return true
            } else if (riskDcode.configList?.configs?.filter {
                    it.caption!!.startsWith("1.")
                }.isNullOrEmpty()) {
                // 判断是否添加了隐患照片
                return true
            }
        } else if (uploadAfterImageAccess()) {
            if (mapb.rectifySituation.isNullOrEmpty()) {
                return true
            } else if (riskDcode.configList?.configs?.filter { it.caption!!.startsWith("2.") }.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the row views once per holder, so onBind only assigns text and visibility.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv: AppCompatTextView = itemView.findViewById(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only the position extra is read; -1 marks it as absent.
     * invalidateAt binds that row again from the pair already held in dataSources.
     */
    val startImportantSecondForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // 返回时，取出数据刷新
                    val intent = it.data
                    if (intent != null) {
                        val position = intent.getIntExtra("position", -1)
                        if (position != -1) {
                            dataSources.invalidateAt(position)
                        }
                    }
                }
            }
}
