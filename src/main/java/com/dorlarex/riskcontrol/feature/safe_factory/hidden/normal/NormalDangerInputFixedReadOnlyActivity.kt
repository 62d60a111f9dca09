/*
 * Shows a read-only list of the hazard categories in a report passed by intent, keeping only those
 * whose code starts with the given danger model string. Tapping a row opens
 * NormalDangerFirstReadOnlyInputActivity with the same report and that row's category code.
 * newIntent stores the model as an extra and the report in a bundle, and initView reads both
 * before filling the list.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.hjq.toast.ToastUtils
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskctrl.databinding.NormalDangerInputListControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

class NormalDangerInputFixedReadOnlyActivity :
    BaseWIthTitleActivity<NormalDangerInputListControllerBinding>() {

    override fun getToolbarTitle(): String {
        return "一般安全隐患"
    }

    override fun createBinding(inflater: LayoutInflater): NormalDangerInputListControllerBinding {
        return NormalDangerInputListControllerBinding.inflate(inflater)
    }

    companion object {
        /**
         * Callers should build the intent here so that both keys are set; initView needs the
         * report and the model.
         */
        fun newIntent(
            context: Context,
            generalBean: ReportGeneralBean,
            dangerModel: String,
        ) = Intent(context, NormalDangerInputFixedReadOnlyActivity::class.java).apply {
            putExtra(ARGS_dangerModel, dangerModel)
            setBundle(bundleOf(ARGS_BEAN to generalBean))
        }

        const val ARGS_BEAN = "generalBean"
        const val ARGS_dangerModel = "dangerModel"
    }

    lateinit var generalBean: ReportGeneralBean

    /**
     * Read lazily on first use in initView, outside the try, so a missing extra throws
     * IllegalStateException instead of showing the toast.
     */
    private val dangerModel by lazy {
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

    val dataSources = dataSourceTypedOf<MapFactoryDangerOneBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // If the report is missing or cannot be read, the toast is shown and setup stops, so the
        // list stays empty and generalBean is never set.
        try {
            generalBean = checkNotNull(bundle.getParcelable<ReportGeneralBean>(ARGS_BEAN))
        } catch (e: Exception) {
            ToastUtils.show("页面加载异常,请重新打开")
            return
        }

        // Keep only the categories belonging to the selected danger model
        generalBean.dangerCategoryList!!.forEach {
            // A prefix match, so with model "chemicals" every code beginning with "chemicals" is
            // kept, in the report's order; a null list or null code throws.
            if (it.categoryCode!!.startsWith(dangerModel)) {
                dataSources.add(it)
            }
        }

        binding.rv.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(this@NormalDangerInputFixedReadOnlyActivity))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    this@NormalDangerInputFixedReadOnlyActivity,
                    com.dorlarex.riskctrl.R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.md_white_1000_54
                )
            )
            // Rows contain only the category name; clicks go to the next screen.
            withItem<MapFactoryDangerOneBean, VH>(com.dorlarex.riskctrl.R.layout.item_content) {
                onBind(::VH) { _, item ->
                    contentTv.text = item.categoryName
                }
                onClick {
                    // it is the tapped position, read from the same data source the rows are bound
                    // from.
                    val categoryCode = dataSources[it].categoryCode
                    val intent = NormalDangerFirstReadOnlyInputActivity.newIntent(
                        this@NormalDangerInputFixedReadOnlyActivity, generalBean, categoryCode!!)
                    startActivity(intent)
                }
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv = itemView.findViewById<AppCompatTextView>(com.ixvitro.www.R.id.content)
    }
}
