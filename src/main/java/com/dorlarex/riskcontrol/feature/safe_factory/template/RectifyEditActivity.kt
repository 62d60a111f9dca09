/*
 * Edits the hazard-rectification data of one ReportGeneralBean received through the intent,
 * showing one tab per hazard group that applies to it. The tab list is a filtered list of string
 * resource ids, and the pager adapter turns each id back into a fragment, so titles and pages stay
 * aligned. Every fragment gets the same generalBean object that the save and validation code later
 * reads. The save menu item refreshes each category's JSON type field, validates with checkHidden
 * and only then saves; the temp item saves without validation.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.commons.utils.JsonUtil
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerFirstInputRecityFragment
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.NormalDangerInputRecityFragment
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.gradeAndSaveDetail
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.temporarySave
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.RectifyEditActivityBinding

class RectifyEditActivity : BaseWIthTitleActivity<RectifyEditActivityBinding>() {
    companion object {
        /**
         * Intent extra key; newIntent writes the bean under it and generalBean reads it back with
         * the same key.
         */
        const val ARGS_reportGeneralBean = "reportGeneralBean"

        fun newIntent(context: Context, generalBean: ReportGeneralBean): Intent {
            val intent = Intent(context, RectifyEditActivity::class.java)
            intent.putExtra(ARGS_reportGeneralBean, generalBean)
            return intent
        }
    }

    /**
     * Candidate tab ids in display order, kept only when the bean calls for them. For example, a
     * riskType starting with "3" plus categories "chemicals" and "coalIndustry" gives normal,
     * important and coal tabs. rectifySituation and the other-important tab are always filtered
     * out here.
     */
    private val tabTitles by lazy {
        arrayOf(
            R.string.rectifySituation,
            R.string.label_normal_hidden,
            R.string.label_important_hidden,
            R.string.label_coal_important_hidden,
            R.string.label_noncoal_important_hidden,
            R.string.label_other_important_hidden,
        ).toList()
            .filter {
                when (it) {
                    R.string.rectifySituation -> false
                    // Needs a non-null, non-empty riskType: the !! and substring(0, 1) throw
                    // otherwise, as soon as tabTitles is first read.
                    R.string.label_normal_hidden -> generalBean.riskReportAccidentPrevention?.riskType!!.substring(0, 1) == "3"
                    // Needs both the "3" service type and at least one of the five codes;
                    // createFragment relies on that match existing.
                    R.string.label_important_hidden -> generalBean.riskReportAccidentPrevention?.riskType!!.substring(0, 1) == "3" &&
                        generalBean.dangerCategoryList?.any { v ->
                            v.categoryCode in listOf("majorHazard", "chemicals", "fireCracker", "smeltMetal", "otherIndustry")
                        } == true
                    // Coal and non-coal tabs depend only on the category codes, not on riskType.
                    R.string.label_coal_important_hidden -> generalBean.dangerCategoryList?.any { v -> v.categoryCode == "coalIndustry" }
                        ?: false
                    R.string.label_noncoal_important_hidden -> generalBean.dangerCategoryList?.any { v -> v.categoryCode == "nonCoalMine" }
                        ?: false
                    R.string.label_other_important_hidden -> false
                    else -> true
                }
            }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Supplies the save and temp items handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.service_report_edit_operator, menu)
        return true
    }

    /**
     * Read once on first access and then kept; checkNotNull throws IllegalStateException when the
     * extra is missing.
     */
    private val generalBean by lazy {
        checkNotNull(intent.getParcelableExtra<ReportGeneralBean>(ARGS_reportGeneralBean))
    }

    private val serviceModel by lazy {
        // First character of riskType, the same test tabTitles applies inline.
        generalBean.riskReportAccidentPrevention!!.riskType!!.substring(0, 1)
    }

    override fun getToolbarTitle(): String {
        return "隐患整改编辑"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs before the item is dispatched, so each category's type JSON is rebuilt even for
        // temp or for other items.
        typeList2Type()
        return when (item.itemId) {
            R.id.save -> {
                // True means incomplete: the user gets a toast, stays on the screen and nothing is
                // sent.
                if (checkHidden()) {
                    toast("请录完隐患整改所有必填项")
                } else {
                    save()
                }
                true
            }

            R.id.temp -> {
                // Temporary save skips checkHidden, so partly filled data can be stored.
                temp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }


    override fun createBinding(inflater: LayoutInflater): RectifyEditActivityBinding =
        RectifyEditActivityBinding.inflate(inflater)

    override fun configureTabs(tabs: TabLayout) {
        tabs.tabGravity = TabLayout.GRAVITY_CENTER
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // The adapter must be set before attach, since TabLayoutMediator throws when the
        // ViewPager2 has no adapter.
        binding.pager.adapter = PageAdapter()
        // Both the titles and createFragment index tabTitles by position, which keeps each tab
        // label on its matching page.
        TabLayoutMediator(tabs, binding.pager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    override fun showTabs(): Boolean {
        return true
    }


    private inner class PageAdapter : FragmentStateAdapter(this@RectifyEditActivity) {

        /**
         * Categories outside the seven listed codes, computed once when the adapter is built.
         * "majorHazard" is not in the set, so a list with genSafeHazard and majorHazard makes this
         * non-empty and the normal tab opens in "NormalSpecial" mode.
         */
        private val hiddenNormalForSpecial: List<MapFactoryDangerOneBean>? =
            generalBean.dangerCategoryList?.filter {
                it.categoryCode !in setOf(
                    "genSafeHazard",
                    "nonCoalMine",
                    "coalIndustry",
                    "chemicals",
                    "fireCracker",
                    "smeltMetal",
                    "otherIndustry"
                )
            }

        override fun getItemCount(): Int {
            return tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            // Dispatches on the resource id at that position rather than on the position, so the
            // filtered tab order needs no fixed indices.
            return when (tabTitles[position]) {
                R.string.rectifySituation -> {
                    ServiceRectifySituationFragment(false, generalBean)
                }

                R.string.label_normal_hidden -> {
                    NormalDangerInputRecityFragment(
                        generalBean,
                        if (hiddenNormalForSpecial.isNullOrEmpty()) "Normal" else "NormalSpecial"
                    )
                }

                R.string.label_important_hidden -> {
                    ImportantDangerFirstInputRecityFragment(
                        generalBean.dangerCategoryList!!.filter {
                            it.categoryCode in listOf(
                                "majorHazard",
                                "chemicals",
                                "fireCracker",
                                "smeltMetal",
                                "otherIndustry"
                            )
                        }[0].categoryCode!!, generalBean
                    )
                }

                R.string.label_coal_important_hidden -> {
                    ImportantDangerFirstInputRecityFragment(
                        "coalIndustry",
                        generalBean
                    )
                }

                R.string.label_noncoal_important_hidden -> {
                    ImportantDangerFirstInputRecityFragment(
                        "nonCoalMine",
                        generalBean
                    )
                }

                R.string.label_other_important_hidden -> {
                    ImportantDangerFirstInputRecityFragment("otherIndustry", generalBean)
                }

                else -> {
                    // Reached only for an id in tabTitles that has no branch above.
                    error("Wrong position $position")
                }
            }
        }
    }

    /**
     * Returns true when one entry is incomplete for the current phase. If uploadBeforeImageAccess
     * allows it, dangerDesc and rectifySuggestion are required. Then every riskDcodeList item
     * whose codeCode equals the entry's categoryCode needs at least one image caption starting
     * with "1.". Otherwise, if uploadAfterImageAccess allows it, rectifySituation and checkPerson
     * are also required and captions must start with "2.". Images are matched by category code, so
     * entries sharing a code share the image check.
     */
    fun checkMapFactoryDangerOneBean(ele: MapFactoryDangerOneBean): Boolean {
        if (uploadBeforeImageAccess(
                generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()
            )
        ) {

            if (ele.dangerDesc.isNullOrEmpty() || ele.rectifySuggestion.isNullOrEmpty()) {   //填写不完整 退出
                return true

            } else {   //填写完整 判断安全隐患图片是否已上传
                //1判断是否有安全隐患影像上传
                for (img in generalBean.riskDcodeList!!) {
                    if (img.id!!.codeCode == ele.categoryCode) {
                        //判断安全隐患影像上传长度
                        if (img.configList?.configs.isNullOrEmpty()) {
                            return true
                        } else {
                            var picStatus = 0
                            // configs is non-null here because the empty check above returned
                            // first; a null caption makes caption!! throw.
                            for (eleImg in img.configList?.configs!!) {
                                if (eleImg.caption!!.startsWith("1.")) {
                                    picStatus += 1
                                }
                            }
                            //判断安全隐患影像上传数量
                            if (picStatus == 0) {
                                return true
                            }
                        }
                    }

                }
                return false
            }

        } else if (uploadAfterImageAccess()) {
            if (ele.rectifySituation.isNullOrEmpty() || ele.dangerDesc.isNullOrEmpty() || ele.rectifySuggestion.isNullOrEmpty() || ele.checkPerson.isNullOrEmpty()) {   //填写不完整 退出
                return true

            } else {   //填写完整 判断图片是否已上传
                //2判断是否有整改影像上传
                for (img in generalBean.riskDcodeList!!) {
                    if (img.id!!.codeCode == ele.categoryCode) {
                        //判断影像上传长度
                        if (img.configList?.configs.isNullOrEmpty()) {
                            return true
                        } else {
                            var picStatus = 0
                            for (eleImg in img.configList?.configs!!) {
                                if (eleImg.caption!!.startsWith("2.")) {
                                    picStatus += 1
                                }
                            }
                            //判断影像上传数量
                            if (picStatus == 0) {
                                return true
                            }
                        }
                    }

                }
                return false
            }

        } else {
            // Neither upload phase applies, so nothing is required of the entry.
            return false
        }


    }

    //一般隐患
    fun checkNormal(list: List<MapFactoryDangerOneBean>): Boolean {
        // Stops at the first incomplete entry; an empty list passes.
        list.forEach {
            if (checkMapFactoryDangerOneBean(it)) return true
        }
        return false
    }

    //检查一般隐患是否有未填写项
    fun checkNormalExist(firstList: List<MapFactoryDangerOneBean>): Boolean {
        firstList.forEach {
            if (it.categoryValue == "A") {
                it.dangerCategoryList!!.forEach() {
                    if (it.categoryValue == "B") {

                        if (checkMapFactoryDangerOneBean(it)) return true

                    } else if (it.categoryValue.isNullOrEmpty()) {
                        return true

                    }
                }

            } else if (it.categoryValue.isNullOrEmpty()) {
                return true

            }

        }
        return false
    }

    //重大隐患
    fun checkImportant(firstList: List<MapFactoryDangerOneBean>): Boolean {
        firstList.forEach { item1 ->
            if (checkMapFactoryDangerOneBean(item1)) return true
        }

        return false
    }

    /**
     * Returns true when the form is incomplete. It returns true as soon as one recognised
     * category has an incomplete entry. It returns false otherwise, including when
     * dangerCategoryList is null or empty or holds only unrecognised codes.
     */
    fun checkHidden(): Boolean {
        generalBean.dangerCategoryList?.forEach() {
            // Entries with a null code are skipped instead of failing.
            when (it.categoryCode ?: return@forEach) {
                "genSafeHazard" -> {
                    // A null sub-list gives a null res, so that category cannot make the form
                    // fail.
                    val res = it.dangerCategoryList?.let { firstList -> checkNormal(firstList) }
                    if (res == true) return true
                }

                "nonCoalMine" -> {
                    // Each important-hazard branch validates its own sub-list and returns true on
                    // the first failure, so later categories are not checked.
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

                "coalIndustry" -> {
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

                "chemicals" -> {
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

                "fireCracker" -> {
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

                "smeltMetal" -> {
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

                "otherIndustry" -> {
                    val res = it.dangerCategoryList?.let { firstList -> checkImportant(firstList) }
                    if (res == true) return true
                }

            }
        }
        return false
    }

    //检查隐患整改情况
    //true 为验证不通过
    fun checkSituation(): Boolean {

        // True means the check failed: for a guaranteed corporation, both the principal's phone
        // and name must be filled. A null riskReportAccidentPrevention leaves both null and so
        // fails; every other corporation passes.
        return if (isGuaranteedCorporation()) {
            if (generalBean.riskReportAccidentPrevention?.principalLinkedPhone.isNullOrEmpty() || generalBean.riskReportAccidentPrevention?.principalLinkedName.isNullOrEmpty()) {
                true

            } else {
                false
            }

        } else {
            false
        }
    }

    fun typeList2Type() {
        generalBean.dangerCategoryList?.forEach {
            // Serialises each top-level category's typeList into its type string; nested sub-lists
            // are not touched.
            it.type = JsonUtil.listToJson(it.typeList)
        }
    }

    fun temp() {
        // Runs inside scopeDialog; the success callback closes the screen, the failure callback
        // toasts the error, and thrown exceptions go to handleException.
        scopeDialog {

            temporarySave(
                this,
                generalBean,
                { finish() },
                { toast(it.toString()) }
            )
        }.catch {
            handleException(it)
        }
    }


    fun save() {
        scopeDialog {
            // Same flow as temp but through gradeAndSaveDetail, reached from the menu only after
            // checkHidden passes.
            gradeAndSaveDetail(
                this,
                generalBean,
                { finish() },
                { toast(it.toString()) }
            )
        }.catch {
            handleException(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Keeps the eight known category codes and any other category only if it has a non-empty
        // categoryName. For example, a code "xyz" with categoryName "" is dropped, while the same
        // code with a name is kept. The filtered list replaces the bean's list, so later readers
        // of dangerCategoryList see only the kept entries.
        if (!generalBean.dangerCategoryList.isNullOrEmpty()) {
            //8大类
            generalBean.dangerCategoryList =
                generalBean.dangerCategoryList!!.filter {
                    if (it.categoryCode in setOf(
                            "genSafeHazard",
                            "majorHazard",
                            "nonCoalMine",
                            "coalIndustry",
                            "chemicals",
                            "fireCracker",
                            "smeltMetal",
                            "otherIndustry"
                        )
                    ) {
                        true
                    } else {
                        !it.categoryName.isNullOrEmpty()
                    }
                }
        }

    }

}
