/*
 * Shows the child items of one danger category as a list, lets the user pick each item's option
 * from a bottom sheet, and opens a second-level input screen for items set to the mapped "适用"
 * value. initView reads the ReportGeneralBean and dangerModel from the intent, selects the
 * matching category, and pairs each child item with its RiskDcode image records in dataSources.
 * Each row's warning text is rebuilt on bind from the pair, using isEmptySecondDangerCategory for
 * children marked as hazards. Edits change the shared beans in place, then invalidate the row; the
 * second screen's result refreshes the row at the position it returns.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.important

import android.app.Activity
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerSecondInputActivity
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

class ImportantDangerFirstInputActivity :
    BaseWIthTitleActivity<SingleRecyclerviewImportantBinding>() {

    companion object {
        const val ARGS_dangerModel = "dangerModel"
        const val ARGS_generalBean = "generalBean"

        /**
         * dangerModel travels as a string extra and generalBean inside the bundle set by
         * setBundle; initView and the lazy dangerModel throw via checkNotNull if either is absent.
         */
        fun newIntent(
            context: Context,
            generalBean: ReportGeneralBean,
            dangerModel: String
        ): Intent {
            return Intent(context, ImportantDangerFirstInputActivity::class.java).apply {
                putExtra(ARGS_dangerModel, dangerModel)
                setBundle(bundleOf(ARGS_generalBean to generalBean))
            }
        }
    }

    /**
     * Each entry pairs one child item with its image records; the list index equals the row
     * position, which the click handlers and the result callback use to find the entry.
     */
    private val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, List<RiskDcode>>>()

    lateinit var generalBean: ReportGeneralBean

    private lateinit var primaryBean: MapFactoryDangerOneBean

    /**
     * Lazy, so a missing extra throws only on first access, which happens in initView.
     */
    private val dangerModel by lazy { checkNotNull(intent.getStringExtra(ARGS_dangerModel)) }

    lateinit var staffCodeList:List<String>

    lateinit var riskFileNo: String

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewImportantBinding {
        return SingleRecyclerviewImportantBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        generalBean = checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_generalBean))

        // Assigned before the list is set up because onClick reads it; the sheet shows options in
        // the map's iteration order.
        firstGradeCategories =
            SafeFactory.importFirstApplication.map { SingleItemListSheet.Category(it.value, it.key) }

        // Takes the first category whose code equals dangerModel; throws if the list is null or
        // nothing matches.
        primaryBean = generalBean.dangerCategoryList!!.filter {
            it.categoryCode == dangerModel
        }[0]

        // A null staff list becomes empty, which is then passed to uploadBeforeImageAccess.
        staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()

        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!

        // Groups image records by child code: children A and B with records coded A, A and C give
        // A two records, B an empty list, and C's record is left out.
        for (ele in primaryBean.dangerCategoryList!!) {
            val data = ArrayList<RiskDcode>()
            for (img in generalBean.riskDcodeList!!) {
                if (img.codeEname == ele.categoryCode) {
                    data.add(img)
                }
            }
            dataSources.add(ele to data)
        }

        binding.recyclerView.setup {

            withDataSource(dataSources)

            withLayoutManager(LinearLayoutManager(baseContext))

            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    baseContext,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )

            withItem<Pair<MapFactoryDangerOneBean, List<RiskDcode>>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { _, item ->
                    if (TextUtils.isEmpty(item.first.categoryName)) {
                        item_tv.text = item.first.location
                    } else {
                        item_tv.text = item.first.categoryName
                    }

                    // The expand icon, the only way into the second screen, is shown only for the
                    // "适用" value.
                    expend_iv.isVisible =
                        item.first.categoryValue == SafeFactory.importFirstApplication["适用"]

                    // Reverse lookup from stored value to map key; blank when the value is null or
                    // not in the map.
                    markTv.text =
                        SafeFactory.importFirstApplication.entries.find { it.value == item.first.categoryValue }?.key
                            ?: ""

                    // A row with no value of its own is flagged at once; a "适用" row is flagged
                    // only through its children; any other value shows no warning.
                    tipTv.text = if (item.first.categoryValue.isNullOrEmpty()) {
                        "存在未填写的必填项"
                    } else if (item.first.categoryValue == SafeFactory.importFirstApplication["适用"]) {
                        var result = ""

                        // Stops at the first child that is unfilled, or that is marked as a hazard
                        // and has a matching record that isEmptySecondDangerCategory finds
                        // incomplete. A hazard child with no matching record is not flagged.
                        for (ele in item.first.dangerCategoryList!!) {
                            if (ele.categoryValue.isNullOrEmpty()) {
                                result = "存在未填写的必填项"
                                break
                            }

                            if (ele.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"]) {
                                // Records are matched by id.codeCode; a null id throws.
                                val img = item.second.find { it.id!!.codeCode == ele.categoryCode }
                                if (img != null && isEmptySecondDangerCategory(
                                        ele,
                                        img
                                    )
                                ) {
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

                // Passes the row index so the second screen can send it back as the "position"
                // extra.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    startImportantSecondForResult.launch(
                        ImportantDangerSecondInputActivity.newIntent(
                            baseContext,
                            dataSources.get(index).first,
                            dataSources.get(index).second,
                            riskFileNo,
                            staffCodeList,
                            dangerModel,
                            generalBean.riskReportAccidentPrevention?.ext1!!,
                            index
                        )
                    )
                }

                onClick { index ->

                    val startIndex = firstGradeCategories.indexOf(firstGradeCategories.find {
                        it.code == dataSources.get(index).first.categoryValue
                    })

                    SingleItemListSheet(
                        this@ImportantDangerFirstInputActivity,
                        "选项", startIndex, firstGradeCategories
                    ) { _, c ->

                        if (dataSources.get(index).first.categoryValue == SafeFactory.importFirstApplication["适用"] && dataSources.get(
                                index
                            ).first.categoryValue != c.code
                        ) {
                            // Children return to the mapped "本次未排查" value with cleared text and
                            // image configs, so no hidden hazard data stays under a row that no
                            // longer shows the expand icon.
                            dataSources.get(index).first.dangerCategoryList?.forEach {
                                it.categoryValue = SafeFactory.importSecondApplication["本次未排查"]
                                it.dangerDesc = ""
                                it.rectifySuggestion = ""
                                it.rectifySituation = ""
                            }

                            dataSources.get(index).second.forEach {
                                it.configList?.configs = emptyList()
                            }

                        }

                        // The value is written before invalidating so the rebind shows the new
                        // label, icon and warning.
                        dataSources.get(index).first.categoryValue = c.code
                        dataSources.invalidateAt(index)

                    }.show()

                }
            }
        }
    }

    lateinit var firstGradeCategories: List<SingleItemListSheet.Category>

    /**
     * Returns true when required hazard input is missing. The before-image check returns first, so
     * after-image rules apply only when uploadBeforeImageAccess is false; with neither access it
     * returns false. Example: description and suggestion set but captions only ["2.a"] gives an
     * empty "1." filter, so true. A null caption throws.
     */
    fun isEmptySecondDangerCategory(
        mapb: MapFactoryDangerOneBean,
        riskDcode: RiskDcode
    ): Boolean {
        if (uploadBeforeImageAccess(staffCodeList)) {
            return if (mapb.dangerDesc.isNullOrEmpty() || mapb.rectifySuggestion.isNullOrEmpty()) {
                true
            } else {
                riskDcode.configList?.configs?.filter { it.caption!!.startsWith("1.") }
                    .isNullOrEmpty()
            }
        }

        if (uploadAfterImageAccess()) {
            return if (mapb.rectifySituation.isNullOrEmpty()) {
                true
            } else {
                riskDcode.configList?.configs?.filter { it.caption!!.startsWith("2.") }
                    .isNullOrEmpty()
            }
        }

        return false
    }

    override fun getToolbarTitle(): String {
        return "一级类目"
    }

    /**
     * Views are found once per holder and reused on each bind.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. A missing position falls back to -1 and refreshes nothing.
     */
    val startImportantSecondForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val position = data.getIntExtra("position", -1);
                    if (position != -1)
                        dataSources.invalidateAt(position)
                }
            }
        }


}
