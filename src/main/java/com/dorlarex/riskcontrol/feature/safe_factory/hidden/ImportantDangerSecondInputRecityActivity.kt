/*
 * Shows the second-level categories of one first-level hazard item as a list and lets the user
 * open a detail editor for rows judged non-compliant. The caller builds the launch intent with
 * newIntent, which puts the lists into a bundle and JSON extras that initView reads back. initView
 * pairs each category with the image record carrying its code and binds these pairs to the list.
 * Each row shows its recorded result and a tip about unfilled required fields. Edits returned by
 * the editor are copied into the row's pair and the row is redrawn. Going back reports the
 * caller's position.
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
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

class ImportantDangerSecondInputRecityActivity :
    BaseWIthTitleActivity<SingleRecyclerviewBinding>() {
    override fun getToolbarTitle(): String = "二级类目"

    override fun createBinding(inflater: LayoutInflater): SingleRecyclerviewBinding {
        return SingleRecyclerviewBinding.inflate(inflater)
    }

    /**
     * Row data: each pair holds a category bean and its matching image record. The click handler
     * and the result handler both index this list by adapter position.
     */
    private val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()

    companion object {
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_model = "model"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_serialno = "serialno"
        const val ARGS_position = "position"

        // staffCodeList travels as a Gson JSON string and is parsed back in initView with a
        // TypeToken. The two parcelables go into the bundle set by setBundle. initView throws
        // IllegalStateException through checkNotNull when the bundle values, riskFileNo or
        // serialno are absent.
        fun newIntent(
            context: Context,
            firstBean: MapFactoryDangerOneBean,
            firstImageBeans: List<RiskDcode>,
            riskFileNo: String,
            staffCodeList: List<String>,
            position: Int,
            serialno: String,
        ): Intent {
            return Intent(context, ImportantDangerSecondInputRecityActivity::class.java).apply {
                this.putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
                this.putExtra(ARGS_riskFileNo, riskFileNo)
                this.putExtra(ARGS_position, position)
                this.putExtra(ARGS_serialno, serialno)
                this.setBundle(
                    bundleOf(
                        ARGS_firstBean to firstBean,
                        ARGS_firstImageBeans to firstImageBeans.toArrayList()
                    )
                )
            }
        }
    }

    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>

    private lateinit var staffCodeList: List<String>
    private lateinit var model: String
    private lateinit var riskFileNo: String
    private lateinit var serialno: String
    /**
     * Stays -1 when the intent has no position extra. onBackPressed returns it unchanged.
     */
    private var position = -1

    private lateinit var secondGradeCategories: List<SingleItemListSheet.Category>

    override fun initView(savedInstanceState: Bundle?) {
        firstBean = checkNotNull(bundle.getParcelable<MapFactoryDangerOneBean>(ARGS_firstBean))
        firstImageBeans = checkNotNull(bundle.getParcelableArrayList<RiskDcode>(ARGS_firstImageBeans))
        binding.add.visibility = View.GONE
        staffCodeList =
            Gson().fromJson(intent.getStringExtra(ARGS_staffCodeList), object :
                TypeToken<List<String>>() {}.type)
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        position = intent.getIntExtra(ARGS_position, -1)
        secondGradeCategories =
            SafeFactory.importSecondApplication.map {
                SingleItemListSheet.Category(it.value, it.key)
            }

        // pair each category with the first image bean carrying its code
        firstBean.dangerCategoryList!!.forEach { it ->
            for (img in firstImageBeans) {
                if (img.id!!.codeCode == it.categoryCode) {
                    dataSources.add(it to img)
                    break
                }
            }
        }

        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@ImportantDangerSecondInputRecityActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@ImportantDangerSecondInputRecityActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            // Every row is bound by onBind below. Only the expend_iv child responds to clicks.
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The icon appears only when the category's value equals the map's value for
                    // the non-compliant option. Because the click listener sits on this icon, only
                    // those rows can open the editor.
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"]) View.VISIBLE else View.GONE
                    // Reverse lookup that shows the option label whose value matches the stored
                    // value. It falls back to an empty string when nothing matches. If several
                    // labels share a value, the first in the map's iteration order wins.
                    markTv.text = SafeFactory.importSecondApplication.entries.firstOrNull {
                        it.value == item.first.categoryValue
                    }?.key ?: ""

                    // An empty value always shows the missing-fields tip. A non-compliant row with
                    // pre-upload access needs a hazard description, a rectification suggestion,
                    // and at least one config whose caption starts with "1.". With only
                    // post-upload access, it needs a rectification situation. Every other case
                    // shows no tip.
                    tipTv.text = when {
                        item.first.categoryValue.isNullOrEmpty() -> "存在未填写的必填项"
                        item.first.categoryValue == SafeFactory.importSecondApplication["不符合要求，存在隐患"] -> {
                            if (uploadBeforeImageAccess(staffCodeList)) {
                                if (item.first.dangerDesc.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else if (item.first.rectifySuggestion.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else {
                                    // A null configList makes the filter chain yield null, and
                                    // isNullOrEmpty treats that the same as no match. The
                                    // caption!! throws if any config has a null caption.
                                    item.second.configList?.configs?.filter {
                                        it.caption!!.startsWith("1.")
                                    }.let {
                                        if (it.isNullOrEmpty()) {
                                            "存在未填写的必填项"
                                        } else {
                                            ""
                                        }
                                    }
                                }
                            } else if (uploadAfterImageAccess()) {
                                if (item.first.rectifySituation.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else ""
                            } else ""
                        }
                        else -> ""
                    }

                }

                // The row index is passed to the editor, which hands it back as the "POSITION"
                // extra used by the result handler.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            this@ImportantDangerSecondInputRecityActivity,
                            dataSources[index].first,
                            dataSources[index].second,
                            staffCodeList,
                            riskFileNo,
                            index,
                            true, serialno, EditHiddenDetailActivity.majorHiddenDanger
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val startEditHiddenDetailForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // A missing "POSITION" extra defaults to -1 and leaves the list untouched.
            it.data?.getIntExtra("POSITION", -1)?.apply {
                if (this != -1) {
                    // The returned copy of the row's RiskDcode ("bean") gives its images to the
                    // row's own entry, shared with the report. Rebinding the row runs onBind
                    // again, which recomputes the tip text from the edited bean.
                    dataSources[this].second.configList = it.data!!.extras!!.getParcelable<RiskDcode>("bean")!!.configList
                    dataSources.invalidateAt(this)
                }
            }
        }
    }

    /**
     * The result is always RESULT_OK and carries this screen's original position under the
     * lowercase "position" key. The caller can then tell which of its items was visited.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("position", position)
        setResult(RESULT_OK, data)
        super.onBackPressed()
    }

    /**
     * The four views are looked up once per holder and reused on every rebind.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }
}
