/*
 * Shows the second-level items of one major-hazard group as a list and lets the user grade each
 * one. Each row pairs a category from the passed MapFactoryDangerOneBean with the RiskDcode whose
 * id.codeCode matches that category's categoryCode. Both objects arrive in the intent bundle, and
 * the staff codes arrive as JSON. Tapping a row opens a SingleItemListSheet to pick a grade. The
 * expand icon launches EditHiddenDetailActivity, and its result copies image configs back into the
 * row. Rows are changed in place, and on back the activity returns only its launch position.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.util.lang.toArrayList
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class ImportantDangerSecondInputActivity: BaseWIthTitleActivity<SingleRecyclerviewBinding>() {
    /**
     * Stays -1 when the launcher passed no position. It is only echoed back in the back-press
     * result.
     */
    private var position = -1
    /**
     * Picks the toolbar title. "nonCoalMine" and "coalIndustry" get their own labels, and any
     * other value gets the generic label plus "二级".
     */
    private lateinit var model: String
    companion object {
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_model = "model"
        const val ARGS_serialno = "serialno"
        const val ARGS_position = "position"

        /**
         * Plain values go in as extras and the staff list as a JSON string. The two parcelable
         * objects go into a bundle attached with setBundle, which initView reads back through
         * bundle, so the keys must match those reads. firstImageBeans becomes an ArrayList to
         * match the getParcelableArrayList read.
         */
        fun newIntent(context: Context, firstBean: MapFactoryDangerOneBean, firstImageBeans: List<RiskDcode>,
                      riskFileNo: String,  staffCodeList: List<String>, model: String, serialno: String, position: Int): Intent {
            val intent = Intent(context, ImportantDangerSecondInputActivity::class.java)
            intent.putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
            intent.putExtra(ARGS_riskFileNo, riskFileNo)
            intent.putExtra(ARGS_model, model)
            intent.putExtra(ARGS_serialno, serialno)
            intent.putExtra(ARGS_position, position)
            intent.setBundle(bundleOf(
                ARGS_firstBean to firstBean ,
                ARGS_firstImageBeans to firstImageBeans.toArrayList<RiskDcode>(),
            )
            )
            return intent
        }
    }
    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>
    /**
     * Holds one row per category that has a matching image bean. Each Pair holds references, so
     * edits to first or second change the row's own objects. Indexes here are the positions used
     * by the result callback and the click handlers.
     */
    internal val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String

    override fun createBinding(inflater: LayoutInflater) = SingleRecyclerviewBinding.inflate(inflater)
    /**
     * Built once in initView from every entry of SafeFactory.importSecondApplication, in that
     * map's iteration order, and used as the choices in the sheet.
     */
    lateinit var secondGradeCategories: List<SingleItemListSheet.Category>
    lateinit var serialno: String

    /**
     * Registered as a field initializer, so it exists before the activity starts. A result counts
     * only when it is RESULT_OK and carries a POSITION other than -1, which is then used as an
     * index into dataSources. The two !! calls throw if that result lacks extras or a "bean"
     * parcelable.
     */
    internal val startEditHiddenDetailForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let {// There are no request codes
                val pos = it.getIntExtra("POSITION", -1)
                if (pos != -1) {
                    // The returned copy of the row's RiskDcode ("bean") gives its images to the
                    // row's own entry, shared with the report.
                    dataSources[pos].second.configList = it.extras!!.getParcelable<RiskDcode>("bean")!!.configList
                    // Redraws just that row, so its tip text re-checks the image captions it now
                    // holds.
                    dataSources.invalidateAt(pos)
                }
            }
        }
    }

    override fun getToolbarTitle(): String? {
        return if (model == "nonCoalMine") {
            resources?.getString(R.string.label_noncoal_important_hidden)
        } else if (model == "coalIndustry") {
            resources?.getString(R.string.label_coal_important_hidden)
        } else {
            resources?.getString(R.string.label_important_hidden) + "二级"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // checkNotNull makes a missing bundle entry or extra fail at startup with
        // IllegalStateException, rather than failing later in a click handler.
        firstBean = checkNotNull(bundle.getParcelable<MapFactoryDangerOneBean>(ARGS_firstBean))
        firstImageBeans = checkNotNull(bundle.getParcelableArrayList<RiskDcode>(ARGS_firstImageBeans))
        // Parses the JSON string written by newIntent. The TypeToken keeps the List<String>
        // element type.
        staffCodeList = Gson().fromJson(intent.getStringExtra(ARGS_staffCodeList), object : TypeToken<List<String>>() {}.type)
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        model = checkNotNull(intent.getStringExtra(ARGS_model))
        position = intent.getIntExtra(ARGS_position, -1)
        // Each map entry becomes one sheet category, built from its value and its key.
        secondGradeCategories = SafeFactory.importSecondApplication.map { (k,v)->
            SingleItemListSheet.Category(v, k)
        }
//重要隐患列表，表体
        for (ele in firstBean.dangerCategoryList!!) {
            for (img in firstImageBeans) {
                if (img.id!!.codeCode == ele.categoryCode) {
                    dataSources.add(ele to img)
                    break
                }
            }
        }
        // The shared layout's add button is hidden, so no rows can be added on this screen.
        binding.add.visibility = View.GONE
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@ImportantDangerSecondInputActivity))
            binding.recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@ImportantDangerSecondInputActivity,
                    R.dimen.dp_8, com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The expand icon appears only when categoryValue equals the code mapped to
                    // "不符合要求，存在隐患".
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"]) View.VISIBLE else View.GONE
                    // Shows the label whose map value equals categoryValue, or empty text when no
                    // value matches.
                    markTv.text = SafeFactory.importSecondApplication.entries.find({ it.value == item.first.categoryValue })?.key ?: ""
                    // Shows "存在未填写的必填项" when no grade is set. For the hazard grade, the check
                    // depends on the staff's access. If uploadBeforeImageAccess holds, the warning
                    // shows when dangerDesc or rectifySuggestion is empty or no caption starts
                    // with "1.". Otherwise, if uploadAfterImageAccess holds, it shows when
                    // rectifySituation is empty or no caption starts with "2.". Every other case
                    // shows empty text. For example, a before-access user with only a "2.1" image
                    // sees the warning.
                    tipTv.text =
                        if (item.first.categoryValue.isNullOrEmpty()) {
                            "存在未填写的必填项"
                        } else if (item.first.categoryValue
                            == SafeFactory.importSecondApplication["不符合要求，存在隐患"]
                        ) {
                            if (uploadBeforeImageAccess(staffCodeList)) {
                                if (item.first.dangerDesc.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                }else if (item.first.rectifySuggestion.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                }else if (item.second.configList?.configs?.filter { it.caption!!.startsWith("1.") }.isNullOrEmpty()
                                ) {
                                    "存在未填写的必填项"
                                } else {
                                    ""
                                }
                            }
                            else if (uploadAfterImageAccess()) {
                                if (item.first.rectifySituation.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                }else if (item.second.configList?.configs?.filter { it.caption!!.startsWith("2.") }.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else {
                                    ""
                                }
                            }
                            else {
                                ""
                            }
                        } else{
                            ""
                        }
                }
                // Passes the row's own objects and its index to the detail editor. The result
                // callback then copies configList back into that row.
                onChildViewClick(ImportantVH::expend_iv) { index, view ->
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            this@ImportantDangerSecondInputActivity,
                            dataSources[index].first,
                            dataSources[index].second,
                            staffCodeList, riskFileNo,index, false,
                            serialno,
                            EditHiddenDetailActivity.majorHiddenDanger
                        )
                    )
                }
                onClick { index ->
                    with(dataSources[index].first) {
                        // Set to -1 when no category's code equals the current categoryValue.
                        val cIndex = secondGradeCategories.indexOfFirst {
                            this.categoryValue == it.code
                        }

                        SingleItemListSheet(
                            this@ImportantDangerSecondInputActivity, "选项",
                            cIndex, secondGradeCategories
                        ) { _, category ->
                            if (this.categoryValue == SafeFactory.importSecondApplication["本次未排查"]
                                || this.categoryValue == SafeFactory.importSecondApplication["符合要求"]
                            ) {
                                if (this.categoryValue != category.code) {
                                    this.dangerDesc = ""
                                    this.rectifySuggestion = ""
                                    this.rectifySituation = ""
                                    // The safe call skips the image reset when the row has no
                                    // configList.
                                    dataSources[index].second.configList?.configs = listOf()
                                }
                            }
                            this.categoryValue = category.code
                            // The row is redrawn so its mark, icon and tip text follow the new
                            // grade.
                            dataSources.invalidateAt(index)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Looks up the views of item_important_data once per holder. onBind and onChildViewClick reach
     * them through this class.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }

    /**
     * Sends back only the launch position with RESULT_OK, not the edited rows. setResult must run
     * before super.onBackPressed finishes the activity, or the caller would not get the result.
     */
    override fun onBackPressed() {
        val d = Intent().apply {
            putExtra("position", position)
        }
        setResult(RESULT_OK, d)
        super.onBackPressed()
    }

}
