/*
 * Lists the danger categories of a ReportGeneralBean whose codes start with a given model prefix,
 * and colours each row with the accent colour while any of its sub-items is still incomplete. The
 * bean comes from the launch bundle, and initView loads the matching categories into dataSources.
 * Each bind runs checkNormalExist, which uses checkMapFactoryDangerOneBean on second-level items.
 * Tapping a row opens NormalDangerFirstInputRectifyActivity with the row position. A RESULT_OK
 * carrying that position invalidates the row so its colour is worked out again from generalBean.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.app.Activity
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
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.NormalDangerInputListControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class NormalDangerInputFixedRecityActivity :
    BaseWIthTitleActivity<NormalDangerInputListControllerBinding>() {

    companion object {
        const val ARGS_BEAN = "BEAN"

        const val ARGS_dangerModel = "dangerModel"
        const val ARGS_POSITION = "POSITION"

        fun newIntent(
            context: Context, generalBean: ReportGeneralBean, dangerModel: String
        ) = Intent(context, NormalDangerInputFixedRecityActivity::class.java).also {
            // dangerModel goes in as a plain extra, while the bean goes into the bundle attached
            // by setBundle, which is where the lazy generalBean reads it back.
            it.putExtra(ARGS_dangerModel, dangerModel)
            it.setBundle(
                bundleOf(
                    ARGS_BEAN to generalBean
                )
            )
        }
    }

    val generalBean by lazy {
        // This is lazy so the bundle is read only on first use after creation. checkNotNull throws
        // IllegalStateException if the bean is absent.
        checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_BEAN))
    }
    private val dangerModel: String by lazy {
        checkNotNull(intent.getStringExtra(ARGS_dangerModel))
    }

    private val codesList = listOf(
        "nonCoalMine",
        "coalIndustry",
        "chemicals",
        "fireCracker",
        "smeltMetal",
        "otherIndustry",
        "genSafeHazard"
    )

    private val dataSources = dataSourceTypedOf<MapFactoryDangerOneBean>()
    override fun getToolbarTitle(): String = "一般安全隐患"

    override fun createBinding(inflater: LayoutInflater): NormalDangerInputListControllerBinding {
        return NormalDangerInputListControllerBinding.inflate(inflater)
    }

    /**
     * 检查是否存在未填写的选项
     * false:全部填写完毕,true,未填写完毕
     */
    fun checkMapFactoryDangerOneBean(ele: MapFactoryDangerOneBean): Boolean {
        // When before-image upload is allowed for the staff code list (an empty list stands in for
        // null), the item needs a description and a suggestion. Each riskDcodeList entry whose
        // codeCode matches categoryCode also needs at least one config whose caption starts with
        // "1.". For example, configs captioned only "2.a" give i == 0 and return true, meaning
        // incomplete.
        if (uploadBeforeImageAccess(generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList())) {
            if (ele.dangerDesc.isNullOrEmpty()
                || ele.rectifySuggestion.isNullOrEmpty()
            ) return true
            for (img in generalBean.riskDcodeList!!) {
                if (img.id!!.codeCode == ele.categoryCode) {
                    if (img.configList?.configs.orEmpty().isEmpty()) {
                        return true
                    } else {
                        var i = 0
                        for (eleImg in img.configList?.configs!!) {
                            if (eleImg.caption!!.startsWith("1.")) {
                                i++
                            }
                        }
                        if (i == 0) {
                            return true
                        }
                    }
                }
            }
            // This branch always returns, so the after-image rules below are never checked when
            // before-image access holds.
            return false
        }

        // Otherwise the item needs rectifySituation plus a "2."-captioned config in each matching
        // entry. If neither access check passes, the item counts as complete.
        if (uploadAfterImageAccess()) {
            if (ele.rectifySituation.isNullOrEmpty()) return true
            for (img in generalBean.riskDcodeList!!) {
                if (img.id!!.codeCode == ele.categoryCode) {
                    if (img.configList?.configs.orEmpty()
                            .isEmpty()
                    ) return true else {
                        var i = 0
                        for (eleImg in img.configList?.configs!!) {
                            if (eleImg.caption!!.startsWith("2.")) {
                                i++
                            }
                        }
                        if (i == 0) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * 定义遍历逻辑 /false 已经填写完毕
     */
    fun checkNormalExist(firstList: List<MapFactoryDangerOneBean>): Boolean {
        // The loop returns true at the first incomplete item and false only if every item passes.
        for (eleFirst in firstList) {
            ////逻辑分化
            // 处理 代码值为 A
            if (eleFirst.categoryValue == "A") {
                //看如果 代码值 为B 的项 有填写
                for (listSecond in eleFirst.dangerCategoryList!!) {
                    if (listSecond.categoryValue == "B") {
                        if (checkMapFactoryDangerOneBean(listSecond)) return true
                    } else {
                        if (listSecond.categoryValue.isNullOrEmpty()) return true
                    }
                }
            } else {
                // First-level items with any value other than "A" pass as long as the value is not
                // null or empty.
                if (eleFirst.categoryValue.isNullOrEmpty()) return true
            }
        }
        return false
    }

    private val startNormalFirstForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let {
                    // -1 marks a result with no position, which leaves every row untouched.
                    val position = it.getIntExtra(ARGS_POSITION, -1)
                    if (position != -1) {
                        // Invalidating the row rebinds it, which reruns checkNormalExist and
                        // updates its colour.
                        dataSources.invalidateAt(position)
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Only categories whose code starts with dangerModel are shown; for example, "ab12" is
        // kept when dangerModel is "ab". A null categoryCode throws.
        for (bean in generalBean.dangerCategoryList!!) {
            if (bean.categoryCode!!.startsWith(dangerModel)) {
                dataSources.add(bean)
            }
        }

        binding.rv.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerInputFixedRecityActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerInputFixedRecityActivity,
                    R.dimen.dp_8,
                    color = R.color.md_white_1000_54
                )
            )
            withItem<MapFactoryDangerOneBean, VH>(R.layout.item_content) {
                onBind(::VH) { i, item ->
                    contentTv.text = item.categoryName
                    contentTv.setTextColor(
                        if (checkNormalExist(dataSources[i].dangerCategoryList.orEmpty())) {
                            resources.getColor(R.color.accent_default)
                        } else {
                            resources.getColor(R.color.black)
                        })
                }
                onClick {
                    // The row index is passed along so the child screen can send it back under
                    // ARGS_POSITION for the result callback.
                    startNormalFirstForResult.launch(
                        NormalDangerFirstInputRectifyActivity.newIntent(
                            this@NormalDangerInputFixedRecityActivity,
                            dataSources[it].categoryCode!!,
                            generalBean,
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * The holder is an inner class so it can reach the activity, and it caches the row's single
     * text view.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: AppCompatTextView = itemView.findViewById(R.id.content)
    }
}
