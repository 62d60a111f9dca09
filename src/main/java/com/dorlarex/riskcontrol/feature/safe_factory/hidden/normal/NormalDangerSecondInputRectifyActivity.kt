/*
 * Shows the second-level categories of one hazard item as a list, flags rows whose required data
 * is incomplete, and lets the user open an editor for rows marked non-compliant. newIntent packs
 * the item, its image beans, staff codes, file number, serial number and a position into the
 * Intent, and initView unpacks them, pairs each category with its matching image bean in
 * dataSources and sets up the RecyclerView. Tapping a row's expand icon launches
 * EditHiddenDetailActivity through startEditHiddenDetailForResult, whose result replaces that
 * row's configList and rebinds it. Pressing back returns the received position as an OK result.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.EditHiddenDetailActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewNormalBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

/**
 * Meant to be started through newIntent, because initView reads every extra it writes and throws
 * when a required one is missing.
 */
class NormalDangerSecondInputRectifyActivity :
    BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {

    /**
     * These three values are set in initView and passed unchanged to the editor for each row.
     */
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String
    lateinit var serialno: String
    /**
     * Each entry pairs a category with its image bean. The list index is also the row index sent
     * to the editor and read back in the result handler.
     */
    val dataSources =
        dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    /**
     * Holds the position given by the caller, or -1 if none was given. onBackPressed returns it
     * unchanged.
     */
    private var position = -1
    companion object {
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_serialno = "serialno"
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_position = "position"
        fun newIntent(
            context: Context,
            firstBean: MapFactoryDangerOneBean,
            firstImageBeans: List<RiskDcode>,
            riskFileNo: String,
            staffCodeList: List<String>,
            position: Int,
            serialno: String,

        ): Intent {
            val intent =
                Intent(context, NormalDangerSecondInputRectifyActivity::class.java)
            // The list travels as a JSON string, and initView parses it back with a TypeToken for
            // List<String>.
            intent.putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
            intent.putExtra(ARGS_riskFileNo, riskFileNo)
            intent.putExtra(ARGS_serialno, serialno)
            intent.putExtra(ARGS_position, position)
            // The bean and image list go into a nested bundle that initView reads back through the
            // base class's bundle. The list is turned into an ArrayList so it can be read with
            // getParcelableArrayList.
            intent.setBundle(
                bundleOf(
                    ARGS_firstBean to firstBean,
                    ARGS_firstImageBeans to firstImageBeans.toArrayList()
                )
            )
            return intent
        }
    }

    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>
    private lateinit var secondGradeCategories: List<SingleItemListSheet.Category>
    override fun createBinding(inflater: LayoutInflater) =
        SingleRecyclerviewNormalBinding.inflate(inflater)

    override fun getToolbarTitle() = "二级类目"

    override fun initView(savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException when the bundle lacks the bean, so the screen
        // never runs without its item.
        firstBean = checkNotNull(
            bundle.getParcelable(
                ARGS_firstBean
            )
        )
        firstImageBeans = checkNotNull(
            bundle.getParcelableArrayList<RiskDcode>(
                ARGS_firstImageBeans
            )
        )
        staffCodeList = Gson().fromJson(
            intent.getStringExtra(ARGS_staffCodeList),
            object : TypeToken<List<String>>() {}.type
        )
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        position = intent.getIntExtra(ARGS_position, -1)
        secondGradeCategories = SafeFactory.normalSecondApplication.map {
            SingleItemListSheet.Category(
                it.value,
                it.key
            )
        }

        // dangerCategoryList must not be null. Rows keep the category order. A category whose code
        // matches no image bean gets no row, and the break keeps only the first match. For
        // example, categories X and Y with image beans coded Y, Y and Z give one row, Y paired
        // with the first Y bean.
        firstBean.dangerCategoryList!!.forEach { first ->
            // Pair each category with the first image bean that has the same code
            for (second in firstImageBeans) {
                if (second.id!!.codeCode == first.categoryCode) {
                    // Any value other than "A" or "B", including null, is rewritten to "A" in the
                    // bean itself before its row is added.
                    if (!listOf("A", "B").contains(first.categoryValue)) {
                        first.categoryValue = "A"
                    }
                    dataSources.add(first to second)
                    break
                }
            }
        }
        binding.des.text = firstBean.categoryName
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerSecondInputRectifyActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerSecondInputRectifyActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, ImportantVH>(R.layout.item_important_data) {
                onBind({ ImportantVH(it) }) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The icon shows only when the row's value equals the map entry for the
                    // non-compliant label, so only those rows can open the editor.
                    expend_iv.isVisible =
                        item.first.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]
                    // The map is searched in reverse to find the label whose value equals the
                    // row's value. The text is empty when no label matches.
                    markTv.text =
                        SafeFactory.normalSecondApplication.entries.find { it.value == item.first.categoryValue }?.key
                            ?: ""
                    // The tip is either the missing-required-item text or empty. Only
                    // non-compliant rows are checked beyond an empty value.
                    tipTv.text = if (item.first.categoryValue.isNullOrEmpty()) {
                        "存在未填写的必填项"
                    } else if (item.first.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]) {
                        // Staff with before-image access need a description, a suggestion, and at
                        // least one config whose caption starts with "1.". A config with a null
                        // caption throws here.
                        if (uploadBeforeImageAccess(staffCodeList)) {
                            if (item.first.dangerDesc.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else if (item.first.rectifySuggestion.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else {
                                val data =
                                    item.second.configList?.configs?.filter { itItem -> itItem.caption!!.startsWith("1.") }
                                if (data.isNullOrEmpty()) "存在未填写的必填项" else ""
                            }
                        } else {
                            // Otherwise, after-image access requires only rectifySituation.
                            // Without either kind of access the row shows no tip.
                            if (uploadAfterImageAccess()) {
                                if (item.first.rectifySituation.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else ""
                            } else {
                                ""
                            }
                        }
                    } else {
                        ""
                    }
                }

                // The adapter index is handed to the editor so its result can name the row to
                // update.
                onChildViewClick(ImportantVH::expend_iv) { index, view ->
                    val firstBean = dataSources[index].first
                    val secondBean = dataSources[index].second
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            this@NormalDangerSecondInputRectifyActivity,
                            firstBean,
                            secondBean,
                            staffCodeList,
                            riskFileNo,
                            index,
                            true,
                            serialno,
                            EditHiddenDetailActivity.generalHazards
                        )
                    )
                }

            }
        }
    }


    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    val startEditHiddenDetailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                if (intent != null) {
                    // The editor's row index is read under "POSITION". When it is absent the
                    // result is -1 and no row changes.
                    val position = intent.getIntExtra("POSITION", -1)
                    if (position != -1) {
                        // The editor hands back its copy of the row's RiskDcode under "bean"; its
                        // images go into the row's own entry, shared with the report. Rebinds the
                        // row, so the tip and icon reflect whatever the editor changed.
                        dataSources[position].second.configList = intent.extras!!.getParcelable<RiskDcode>("bean")!!.configList
                        dataSources.invalidateAt(position)
                    }
                }

            }
        }

    /**
     * The result carries only the position received at start, under the lower-case key "position",
     * and none of the row edits.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("position", position)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Looks up the four views of item_important_data once per holder, so onBind only sets their
     * text and visibility.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)

    }


}
