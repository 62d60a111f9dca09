/*
 * Acts as a loading step before the report table. It filters the report's danger categories, looks
 * up the insured enterprises named in the report, and then opens TemplateTableActivity with their
 * names before closing itself. The report bean is handed over through a shared companion field,
 * not the Intent. That field must be set by newIntent before the screen starts, or init finishes
 * the screen at once. On failure, a retry button runs init again.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryInsuredEnterPrise
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.lang.toArrayList
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.databinding.TemplateInitControllerBinding

class TemplateInitActivity : BaseWIthTitleActivity<TemplateInitControllerBinding>() {

    companion object {

        const val ARGS_readOnly = "readOnly"
        const val ARGS_reportGeneralBean = "reportGeneralBean"
        const val ARGS_rectification = "rectification"

        /**
         * When isNeedInit is false, this screen is skipped and the table opens directly with an
         * empty company list.
         */
        fun to(
            context: Context,
            isNeedInit: Boolean,
            readOnly: Boolean,
            generalBean: ReportGeneralBean,
            rectification: Boolean = false
        ): Intent =
            if (isNeedInit) newIntent(context, readOnly, generalBean,rectification)
            else TemplateTableActivity.newIntent(context, readOnly, generalBean, arrayListOf(),rectification)

        private fun newIntent(
            context: Context, readOnly: Boolean, generalBean: ReportGeneralBean,rectification: Boolean = false
        ): Intent {
            return Intent(context, TemplateInitActivity::class.java).apply {
                putExtra(ARGS_readOnly, readOnly)
                // The bean is stored on the companion rather than as an extra, so every instance
                // reads the value set by the most recent newIntent call.
                Companion.generalBean = generalBean
                putExtra(ARGS_rectification, rectification)
            }
        }

        lateinit var generalBean: ReportGeneralBean

        /**
         * Checks the lateinit field so that init can finish cleanly instead of throwing when the
         * screen is opened without newIntent.
         */
        private fun hasGeneralBean(): Boolean = ::generalBean.isInitialized
    }

    /**
     * Filled from the query result, with a missing insuredName added as an empty string.
     */
    val companyNameList: MutableList<String> = mutableListOf()
    private val readOnly by lazy { intent.getBooleanExtra(ARGS_readOnly, false) }
    private val rectification by lazy { intent.getBooleanExtra(ARGS_rectification, false) }

    override fun getToolbarTitle(): String {
        return "报告初始化"
    }

    override fun createBinding(inflater: LayoutInflater): TemplateInitControllerBinding {
        return TemplateInitControllerBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    @SuppressLint("CheckResult")
    fun init() {
        if (!hasGeneralBean()) {
            finish()
            return
        }
        loading()
        // A category is kept if its code is in the set or its name is non-empty. For example, an
        // unknown code with a null name is dropped. A null or empty list is left unchanged.
        generalBean.dangerCategoryList?.let { list ->
            if (list.isNotEmpty()){
                //保留已知类别及有名称的隐患类别
                generalBean.dangerCategoryList = generalBean.dangerCategoryList!!.filter { dangerCategory ->
                    (dangerCategory.categoryCode in setOf(
                        "genSafeHazard",
                        "majorHazard",
                        "nonCoalMine",
                        "coalIndustry",
                        "chemicals",
                        "fireCracker",
                        "smeltMetal",
                        "otherIndustry",
                        "otherIndustryNew"
                    )) || !dangerCategory.categoryName.isNullOrEmpty()
                }
            }
        }
        scopeNet {
            // Strips brackets and quotes, then splits on commas. For example, ["A","B"] becomes
            // [A, B], and a name containing a comma is split in two. The !! operators throw if
            // either field is null.
            val list = generalBean.riskReportAccidentPrevention!!.insuredName!!
                .replace("[", "")
                .replace("]", "")
                .replace("\"", "")
                .split(",")
            // On success the screen finishes, so going back from the table does not return here.
            queryInsuredEnterPrise(
                this, list,
                pageNo = 1, pageSize = 25,
                success = {
                    companyNameList.addAll(it.map { item ->
                        item.insuredName ?: ""
                    })

                    startActivity(
                        TemplateTableActivity.newIntent(this@TemplateInitActivity, readOnly,
                            generalBean, companyNameList.toArrayList(), rectification)
                    )
                    finish()
                },
                failed = {
                    showError()
                    toast("初始化信息失败")
                }
            )
        }.catch {
            // Exceptions raised in the scope end in the error view with its retry button.
            this@TemplateInitActivity.handleException(it) {
                showError()
            }
        }
    }

    fun loading() {
        binding.loading.visibility = View.VISIBLE
        binding.text.visibility = View.GONE
        binding.refresh.visibility = View.GONE
    }

    /**
     * Each call sets a new click listener, so retrying repeats the category filtering and the
     * enterprise query from the start.
     */
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.text.visibility = View.VISIBLE
        binding.refresh.visibility = View.VISIBLE
        binding.refresh.setOnClickListener { init() }
    }

}
