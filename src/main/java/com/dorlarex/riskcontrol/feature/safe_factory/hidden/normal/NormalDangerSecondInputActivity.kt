/*
 * Lets the user set the option of each second-level category under one first-level hazard check
 * item, and fill in details for rows marked non-compliant. newIntent packs the first-level bean
 * and its image entries into a bundle and the staff codes as JSON, and initView unpacks them with
 * the same keys. initView pairs each category with its matching image entry and feeds those pairs
 * to a RecyclerView. Each row shows the chosen option, a tip about missing required fields and a
 * button into EditHiddenDetailActivity. Edits change the paired objects in place and redraw the
 * row, and going back returns the starting position.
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
 * 类说明：隐患排查单：二级类目输入单独处理
 */
class NormalDangerSecondInputActivity : BaseWIthTitleActivity<SingleRecyclerviewNormalBinding>() {
    /**
     * Extra keys shared by newIntent and initView; renaming one on only one side leaves initView
     * without that value.
     */
    companion object {
        const val ARGS_staffCodeList = "staffCodeList"
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_firstBean = "firstBean"
        const val ARGS_firstImageBeans = "firstImageBeans"
        const val ARGS_position = "position"
        const val ARGS_serialno = "serialno"

        /**
         * Strings and the row position go in as plain extras, the staff code list as a JSON string
         * that initView reads back with Gson, and the two parcelable objects inside the bundle
         * attached by setBundle.
         */
        fun newIntent(
            context: Context,
            firstBean: MapFactoryDangerOneBean,
            firstImageBeans: List<RiskDcode>,
            riskFileNo: String,
            staffCodeList: List<String>,
            position: Int,
            serialno: String,
        ): Intent = Intent(context, NormalDangerSecondInputActivity::class.java).also {
            it.putExtra(ARGS_staffCodeList, Gson().toJson(staffCodeList))
            it.putExtra(ARGS_riskFileNo, riskFileNo)
            it.putExtra(ARGS_position, position)
            it.putExtra(ARGS_serialno, serialno)
            it.setBundle(
                bundleOf(
                    ARGS_firstBean to firstBean,
                    ARGS_firstImageBeans to firstImageBeans.toArrayList(),
                )
            )
        }
    }

    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String
    lateinit var serialno: String

    private lateinit var firstBean: MapFactoryDangerOneBean
    private lateinit var firstImageBeans: List<RiskDcode>

    /**
     * Picker options built from SafeFactory.normalSecondApplication, whose keys are labels such as
     * "不符合要求" and whose values are the codes stored in categoryValue.
     */
    lateinit var secondGradeCategories: List<SingleItemListSheet.Category>
    /**
     * One row per second-level category, holding the category bean and its matching image entry;
     * rows are changed in place and redrawn with invalidateAt.
     */
    val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    /**
     * Row index given by the caller and sent back unchanged on back press; it is -1 when the extra
     * is absent.
     */
    private var position: Int = -1

    override fun createBinding(inflater: LayoutInflater) =
        SingleRecyclerviewNormalBinding.inflate(inflater)

    override fun getToolbarTitle(): String = "二级类目"
    private val startEditHiddenDetailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 判断是否有数据返回
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    val position = it.getIntExtra("POSITION", -1)
                    if (position != -1) {
                        // The detail screen edits the row objects, but hands back its copy of the
                        // RiskDcode under "bean", whose images go into the row's own entry, shared
                        // with the report. Redrawing that row then refreshes its tip text. It
                        // relies on the detail screen sending back the same index it was given,
                        // under the key "POSITION".
                        dataSources[position].second.configList = it.extras!!.getParcelable<RiskDcode>("bean")!!.configList
                        dataSources.invalidateAt(position)
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the bundle attached in newIntent; checkNotNull throws at once if either object is
        // missing.
        firstBean = checkNotNull(bundle.getParcelable<MapFactoryDangerOneBean>(ARGS_firstBean))
        firstImageBeans = checkNotNull(bundle.getParcelableArrayList<RiskDcode>(ARGS_firstImageBeans))
        // The TypeToken lets Gson rebuild a List<String> rather than an untyped list.
        staffCodeList = Gson().fromJson<List<String>>(intent.getStringExtra(ARGS_staffCodeList),
            object : TypeToken<List<String>>() {}.type)
        riskFileNo = checkNotNull(intent.getStringExtra(ARGS_riskFileNo))
        serialno = checkNotNull(intent.getStringExtra(ARGS_serialno))
        position = intent.getIntExtra(ARGS_position, -1)
        secondGradeCategories = SafeFactory.normalSecondApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }
        // Each category is paired only with the first image entry whose id code equals its
        // categoryCode, and a category with no such entry gets no row. Row indexes therefore need
        // not match positions in dangerCategoryList.
        firstBean.dangerCategoryList!!.forEach { second ->
            for (image in firstImageBeans) {
                if (image.id!!.codeCode == second.categoryCode) {
                    // Any value other than "A" or "B", null included, is rewritten in the bean
                    // itself before the row is added; for example, a stored "C" becomes "A".
                    if (second.categoryValue !in listOf("A","B")) {
                        // 正常应用只有2个选项
                        second.categoryValue = "A"
                    }
                    dataSources.add(second to image)
                    break
                }
            }
        }
        binding.des.text = firstBean.categoryName
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerSecondInputActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerSecondInputActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, ImportantVH>(R.layout.item_important_data) {
                onBind(::ImportantVH) { index, item ->
                    item_tv.text = item.first.categoryName
                    // The detail button shows only while the row's value equals the code stored
                    // under "不符合要求".
                    expend_iv.visibility =
                        if (item.first.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // Reverse lookup from the stored code to its label; an unknown or null code
                    // gives an empty mark.
                    markTv.text = SafeFactory.normalSecondApplication.filter {
                        it.value == item.first.categoryValue
                    }.keys.firstOrNull() ?: ""

                    // The tip is "存在未填写的必填项" when the value is empty, or when it is the "不符合要求"
                    // code and the current stage's fields are missing; every other row gets an
                    // empty tip.
                    tipTv.text = item.first.categoryValue.let {
                        if (it.isNullOrEmpty()) {
                            "存在未填写的必填项"
                        } else if (it == SafeFactory.normalSecondApplication["不符合要求"]) {
                            when {
                                // uploadBeforeImageAccess is checked first, so when both checks
                                // pass the before-stage rules apply. These need a description, a
                                // suggestion and at least one config whose caption starts with
                                // "1.".
                                uploadBeforeImageAccess(staffCodeList) -> {
                                    if (item.first.dangerDesc.isNullOrEmpty()) {
                                        "存在未填写的必填项"
                                    } else if (item.first.rectifySuggestion.isNullOrEmpty()) {
                                        "存在未填写的必填项"
                                    } else {
                                        val list = item.second.configList?.configs?.filter {
                                            it.caption!!.startsWith("1.")
                                        }
                                        if (list.isNullOrEmpty()) {
                                            "存在未填写的必填项"
                                        } else {
                                            ""
                                        }
                                    }
                                }
                                // The after-stage rules need rectification text and at least one
                                // config captioned "2.". A row holding only "1." configs still
                                // shows the tip here.
                                uploadAfterImageAccess() -> {
                                    if (item.first.rectifySituation.isNullOrEmpty()) {
                                        "存在未填写的必填项"
                                    } else {
                                        val list = item.second.configList?.configs?.filter {
                                            it.caption!!.startsWith("2.")
                                        }
                                        if (list.isNullOrEmpty()) {
                                            "存在未填写的必填项"
                                        } else {
                                            ""
                                        }
                                    }
                                }
                                else -> {
                                    ""
                                }
                            }
                        } else {
                            ""
                        }

                    }
                }
                // The row index is passed on as the position the detail screen is expected to send
                // back, and the result callback uses it to update this row.
                onChildViewClick(ImportantVH::expend_iv) { index, _ ->
                    // 填写详细信息
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            this@NormalDangerSecondInputActivity,
                            dataSources[index].first,
                            dataSources[index].second,
                            staffCodeList,
                            riskFileNo,
                            index,
                            serialno = serialno,
                            hazardType = EditHiddenDetailActivity.generalHazards
                        )
                    )
                }
                onClick { index ->
                    // 选择二级类目的选项
                    val item = dataSources[index].first
                    // Preselects the current option in the sheet; indexOf gives -1 when no
                    // category code matches the stored value, for example when it is null.
                    val position = secondGradeCategories.indexOf(
                        secondGradeCategories.find { it: SingleItemListSheet.Category ->
                            item.categoryValue == it.code
                        }
                    )
                    SingleItemListSheet(
                        this@NormalDangerSecondInputActivity,
                        "选项",
                        position,
                        secondGradeCategories
                    ) { _, s ->
                        if (dataSources[index].first.categoryValue == SafeFactory.normalSecondApplication["不符合要求"]
                            && dataSources[index].first.categoryValue != s.code
                        ) {
                            // 清空数据
                            dataSources[index].first.dangerDesc = ""
                            dataSources[index].first.rectifySuggestion = ""
                            dataSources[index].first.rectifySituation = ""
                            dataSources[index].second.configList?.configs = emptyList()
                        }
                        // The new code is written into the row's bean, and the redraw updates the
                        // mark, the button visibility and the tip together.
                        dataSources[index].first.categoryValue = s.code
                        dataSources.invalidateAt(index)
                    }.show()

                }
            }
        }
    }

    /**
     * Always reports RESULT_OK with the caller's row position, whether or not anything changed, so
     * the caller can refresh that row.
     */
    override fun onBackPressed() {
        val resultIntent = Intent().apply {
            putExtra(ARGS_position, position)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    /**
     * Holds the four views each row binds: category name, detail button, option label and tip.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(R.id.expend_iv)
        val markTv = itemView.findViewById<AppCompatTextView>(R.id.mark_tv)
        val tipTv = itemView.findViewById<AppCompatTextView>(R.id.tip_tv)
    }
}
