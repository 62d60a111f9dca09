/*
 * Shows one screen's list of first-level hazard categories and marks the rows that still need
 * input. A ReportGeneralBean arrives in the bundle and a dangerModel prefix arrives as an intent
 * extra. initView keeps the bean's categories whose code starts with that prefix and binds them to
 * the list. Each row's text colour comes from checkNormalExist, which in turn calls
 * checkMapFactoryDangerOneBean. A row click opens NormalDangerFirstInputActivity with the row
 * index, and a RESULT_OK that carries that index re-binds the row so its colour is checked again.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.hjq.toast.ToastUtils
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.NormalDangerInputListControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

/**
 * 隐患录入->一般安全隐患
 */
class NormalDangerInputFixedActivity :
    BaseWIthTitleActivity<NormalDangerInputListControllerBinding>() {
    override fun createBinding(inflater: LayoutInflater): NormalDangerInputListControllerBinding {
        return NormalDangerInputListControllerBinding.inflate(inflater)
    }

    override fun getToolbarTitle(): String = "一般安全隐患"

    /**
     * Assigned in initView from the bundle. If the parcel is missing, initView returns before the
     * list is set up, so no check reads this field while it is unset.
     */
    lateinit var generalBean: ReportGeneralBean

    //入口 参数信息
    private val dangerModel by lazy { checkNotNull(intent.getStringExtra(ARGS_dangerModel)) }

    private val codesList = listOf(
        "nonCoalMine",
        "coalIndustry",
        "chemicals",
        "fireCracker",
        "smeltMetal",
        "otherIndustry",
        "genSafeHazard",
    )

    companion object {
        const val ARGS_BEAN = "BEAN"
        const val ARGS_dangerModel = "dangerModel"
        // The prefix travels as a plain extra and the bean travels inside the bundle under
        // ARGS_BEAN, which initView reads back through bundle.
        fun newIntent(
            context: Context,
            generalBean: ReportGeneralBean,
            dangerModel: String,
        ) = Intent(context, NormalDangerInputFixedActivity::class.java).apply {
            putExtra(ARGS_dangerModel, dangerModel)
            setBundle(bundleOf(ARGS_BEAN to generalBean))
        }
    }

    /**
     * Returns true at the first incomplete entry and false otherwise, including for an empty list.
     * An "A" entry is searched through its children, which must be non-null. A "B" child is
     * checked field by field, and a null or empty categoryValue at either level counts as
     * incomplete at once. Other values are skipped; for example, children [C, null] give true
     * because of the null one.
     */
    fun checkNormalExist(firstList: List<MapFactoryDangerOneBean>): Boolean {
        for (eleFirst in firstList) {
            if (eleFirst.categoryValue == "A") {
                eleFirst.dangerCategoryList!!.forEach { eleSecond ->
                    if (eleSecond.categoryValue == "B") {
                        if (checkMapFactoryDangerOneBean(eleSecond)) {
                            return true
                        }
                    } else if (eleSecond.categoryValue.isNullOrEmpty()) {
                        return true
                    }
                }
            } else if (eleFirst.categoryValue.isNullOrEmpty()) {
                return true
            }
        }

        return false
    }

    /**
     * For the role matched by uploadBeforeImageAccess, the entry needs dangerDesc,
     * rectifySuggestion and a caption starting with "1.". For the role matched by
     * uploadAfterImageAccess, it needs rectifySituation and a caption starting with "2.". When
     * neither role matches, the result is false. For example, the first role with only a caption
     * "2.a" counts 0 matches and returns true.
     */
    fun checkMapFactoryDangerOneBean(ele: MapFactoryDangerOneBean): Boolean {
        // A null staff list is passed on as an empty list.
        val managementPerson =
            generalBean.riskReportAccidentPrevention!!.staffCodeList ?: arrayListOf()
        //排查人员
        if (uploadBeforeImageAccess(managementPerson)) {
            if (ele.dangerDesc.isNullOrEmpty() || ele.rectifySuggestion.isNullOrEmpty()) {
                return true
            } else {
                // Only riskDcodeList entries whose code equals this entry's categoryCode are
                // checked. If none match, no caption is required.
                generalBean.riskDcodeList!!.forEach { img ->
                    if (img.id!!.codeCode == ele.categoryCode) {
                        if (img.configList?.configs.isNullOrEmpty()) {
                            return true
                        }
                        val num = img.configList?.configs!!.count { eleImg ->
                            eleImg.caption!!.startsWith("1.")
                        }
                        if (num == 0) {
                            return true
                        }
                    }
                }
            }
        } else if (uploadAfterImageAccess()) {
            //安全管理人员
            if (ele.rectifySituation.isNullOrEmpty()) {
                return true
            } else {
                generalBean.riskDcodeList!!.forEach { img ->
                    if (img.id!!.codeCode == ele.categoryCode) {
                        if (img.configList?.configs.isNullOrEmpty()) {
                            return true
                        }
                        val num = img.configList?.configs!!.count { eleImg ->
                            eleImg.caption!!.startsWith("2.")
                        }
                        if (num == 0) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Row positions in this source are the indices sent to the child screen and returned as
     * POSITION.
     */
    val dataSources = dataSourceTypedOf<MapFactoryDangerOneBean>()


    override fun initView(savedInstanceState: Bundle?) {
        try {
            generalBean =
                checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_BEAN))
        } catch (e: Exception) {
            ToastUtils.show("页面加载异常,请重新打开")
            return
        }

        // Keeps entries by prefix: a dangerModel of "X" keeps "X01" and drops "Y01". A null
        // categoryCode throws here.
        generalBean.dangerCategoryList!!.forEach {
            if (it.categoryCode!!.startsWith(dangerModel)) {
                dataSources.add(it)
            }
        }

        binding.rv.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerInputFixedActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerInputFixedActivity,
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.md_white_1000_54,
                )
            )

            withItem<MapFactoryDangerOneBean, VH>(R.layout.item_content) {
                onBind(::VH) { index, it ->
                    contentTv.text = it.categoryName

                    // The check reads the sub-categories of the bound item, so a re-bind picks up
                    // the current state.
                    contentTv.setTextColor(
                        if (this@NormalDangerInputFixedActivity.checkNormalExist(dataSources[index].dangerCategoryList
                                ?: emptyList())
                        ) resources.getColor(com.dorlarex.app.lfy.R.color.accent_default) else resources.getColor(com.lansalix.video.R.color.black)
                    )
                }
                // The index is passed on so the child screen can send it back as POSITION.
                onClick { index ->
                    //跳转
                    startNormalDangerFirstForResult.launch(
                        NormalDangerFirstInputActivity.newIntent(
                            this@NormalDangerInputFixedActivity,
                            dataSources[index].categoryCode!!,
                            generalBean,
                            index
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer, during construction, before the activity starts, as
     * registerForActivityResult requires.
     */
    val startNormalDangerFirstForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val position = data.getIntExtra("POSITION", -1)
                    // When the extra is absent, the default -1 means no row is refreshed.
                    if (position != -1) {
                        // Re-binds only this row, which re-runs checkNormalExist for its colour.
                        dataSources.invalidateAt(position)
                    }
                }
            }
        }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv = itemView.findViewById<AppCompatTextView>(com.ixvitro.www.R.id.content)
    }

}
