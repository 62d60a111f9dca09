/*
 * Shows one report, held in the companion field generalBean, as a scrollable set of tabs, with an
 * edit mode and a read-only mode. newIntent stores the bean and puts the mode flags in the intent,
 * so it must run before this activity is created. initView decrypts the bean's phone fields. The
 * filtered tabTitles list then sets both the tab labels and the fragment at each position, and
 * every fragment gets the same bean instance. In edit mode the menu offers a temporary save or a
 * checked save. Both encrypt the phone fields before the request and decrypt them again
 * afterwards, or on failure, so the screen keeps plain values.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.lfy.app.fragment.template.report.down.ReportDownloadFragment
import com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownFragment
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerFirstInputFragment
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.ImportantDangerFirstReadOnlyFragment
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.NormalDangerInputFragment
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.NormalDangerReadOnlyFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.gradeAndSaveDetail
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.temporarySave
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.TemplateTableActivityBinding
import com.dorlarex.lfy.app.fragment.template.TemplateFragment

class TemplateTableActivity : BaseWIthTitleActivity<TemplateTableActivityBinding>() {

    /**
     * The order of this list is the tab order. The filter runs once, on first access in
     * configureTabs, and reads generalBean, readOnly and serviceModel. Later changes to the bean
     * do not add or remove tabs.
     */
    private val tabTitles by lazy {
        listOf(
            R.string.label_service_content,
            R.string.label_risk_assessment,
            R.string.label_service_basicInfo,
            R.string.label_company_basicInfo,
            R.string.rectifySituation,
            R.string.label_safety_evaluation_form,
            R.string.label_safety_electrical_form,
            R.string.label_normal_hidden,
            R.string.label_important_hidden,
            R.string.proj_fee,
            R.string.label_service_assessment,
            R.string.label_service_process,
            R.string.label_electronic_report,
            R.string.label_training_materials,
            R.string.label_safety_evaluation_report,
            R.string.label_safety_production_inspection_report,
            R.string.label_safety_files
        ).filter {
            // Each title maps to a visibility test, and titles without a branch are kept. The
            // substring(0, 1) branches expect riskType to be present and non-empty.
            when (it) {
                // Risk assessment and service content split on reportModel. A null reportModel is
                // not in the list, so risk assessment is hidden and service content is shown,
                // unless riskType is "204" or "205".
                R.string.label_risk_assessment ->
                    generalBean.riskReportAccidentPrevention?.reportModel in listOf("007", "008")
                R.string.label_service_content ->
                    (generalBean.riskReportAccidentPrevention?.reportModel !in listOf(
                        "007",
                        "008"
                    ) && (generalBean.riskReportAccidentPrevention?.riskType != "204" && generalBean.riskReportAccidentPrevention?.riskType != "205"))
                // The fee tab appears only when the stored post list does not contain
                // SafeFactory.post_safe_insured_user (indexOf returns -1).
                R.string.proj_fee ->
                    MyApp.application.preferences.postList()
                        .get().indexOf(SafeFactory.post_safe_insured_user) == -1
                // In read-only mode the assessment tab is shown for any underwriteFlag, while in
                // edit mode it needs "8", "9" or "A". It is never shown for riskType "204" or
                // "205".
                R.string.label_service_assessment ->
                    (readOnly || generalBean.riskReportAccidentPrevention?.underwriteFlag in listOf("8", "9", "A"))
                        && (generalBean.riskReportAccidentPrevention?.riskType != "204" && generalBean.riskReportAccidentPrevention?.riskType != "205")
                R.string.label_service_detial ->
                    true
                // This tab needs all three of: serviceModel "3", read-only mode, and an
                // underwriteFlag in the set. For example, riskType "301" with flag "R" opened
                // read-only shows it, but the same report opened for editing does not.
                R.string.rectifySituation ->
                    serviceModel == "3"
                            && (readOnly && generalBean.riskReportAccidentPrevention?.underwriteFlag in listOf(
                        "R", "S", "Q", "7", "6", "5", "3"
                    ))
                // This needs at least one category with one of these five codes and a riskType
                // starting with "3". For example, riskType "302" with a "chemicals" category shows
                // the tab. createFragment repeats the same code list to pick the first match.
                R.string.label_important_hidden ->
                    !generalBean.dangerCategoryList.isNullOrEmpty() && generalBean.dangerCategoryList!!.any {
                        it.categoryCode in listOf(
                            "majorHazard",
                            "chemicals",
                            "fireCracker",
                            "smeltMetal",
                            "houseAndMunicipal"
                        )
                    } && generalBean.riskReportAccidentPrevention?.riskType!!.substring(
                        0,
                        1
                    ) == "3"
                // Any non-empty category list with a riskType starting with "3" shows the
                // normal-hidden tab, so it always appears whenever the important one does.
                R.string.label_normal_hidden ->
                    !generalBean.dangerCategoryList.isNullOrEmpty() && generalBean.riskReportAccidentPrevention?.riskType!!.substring(
                        0,
                        1
                    ) == "3"
                R.string.label_service_process ->
                    true
                R.string.label_company_basicInfo ->
                    true
                R.string.label_service_basicInfo ->
                    true
                // Only the first character of riskType is compared, so "501" and "701" both show
                // the files tab.
                R.string.label_safety_files ->
                    generalBean.riskReportAccidentPrevention?.riskType!!.substring(0, 1) in listOf("5", "6", "7")
                R.string.label_safety_evaluation_report ->
                    generalBean.riskReportAccidentPrevention?.riskType == "202"
                R.string.label_safety_production_inspection_report ->
                    generalBean.riskReportAccidentPrevention?.riskType == "203"
                // insuredType decides between this tab and training materials: "03" gives training
                // materials and anything else gives the electronic report. For a riskType outside
                // the excluded list, exactly one of the two is shown, and
                // riskReportAccidentPrevention must be non-null here.
                R.string.label_electronic_report ->
                    generalBean.riskReportAccidentPrevention!!.insuredType != "03" && generalBean.riskReportAccidentPrevention?.riskType !in listOf(
                        "202",
                        "203",
                        "701",
                        "501",
                        "204",
                        "205"
                    )
                R.string.label_training_materials ->
                    generalBean.riskReportAccidentPrevention!!.insuredType == "03" && generalBean.riskReportAccidentPrevention?.riskType !in listOf(
                        "202",
                        "203",
                        "701",
                        "501",
                        "204",
                        "205"
                    )
                // The evaluation and electrical forms are tied to riskType "204" and "205" and are
                // both built by TemplateFragment from dynamicModelAnswer.
                R.string.label_safety_evaluation_form ->
                    generalBean.riskReportAccidentPrevention?.riskType == "204"
                R.string.label_safety_electrical_form ->
                    generalBean.riskReportAccidentPrevention?.riskType == "205"
                else ->
                    true
            }
        }
    }

    companion object {
        const val ARGS_readOnly = "readOnly"
        const val ARGS_companyNames = "companyNames"
        const val ARGS_rectification = "rectification"
        const val ARGS_generalBean = "generalBean"

        /**
         * This is shared through the companion object, not through the intent, so every instance
         * of this screen sees the bean from the latest newIntent call. Reading it before any call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var generalBean: ReportGeneralBean

        fun newIntent(
            context: Context, readOnly: Boolean, reportGeneralBean: ReportGeneralBean,
            companyNameList: ArrayList<String>,
            rectification: Boolean = false
        ) =
            Intent(context, TemplateTableActivity::class.java).apply {
                // The bean is assigned while the intent is built, not when the activity starts, so
                // calling newIntent alone replaces the shared bean.
                generalBean = reportGeneralBean
                putExtra(ARGS_readOnly, readOnly)
                putExtra(ARGS_companyNames, companyNameList)
                putExtra(ARGS_rectification, rectification)
            }
    }

    private val readOnly by lazy {
        intent.getBooleanExtra(ARGS_readOnly, false)
    }

    private val rectification by lazy {
        intent.getBooleanExtra(ARGS_rectification, false)
    }

    private val serviceModel by lazy {
        // The service model is riskType's first character ("201" gives "2"), as the content and
        // rectify screens take it; a missing riskType gives "", which none of the comparisons match.
        generalBean.riskReportAccidentPrevention?.riskType?.take(1) ?: ""
    }

    private val companyNameList by lazy {
        // This is lazy, so a missing extra only fails, with IllegalStateException from
        // checkNotNull, when a basic-info fragment first needs the list.
        checkNotNull(intent.getStringArrayListExtra(ARGS_companyNames))
    }

    /**
     * The title text depends only on readOnly.
     */
    override fun getToolbarTitle() =
        if (readOnly) "报告浏览" else "报告编辑"

    /**
     * In read-only mode nothing is inflated and false is returned, so no menu appears. In edit
     * mode the temporary-save item is hidden only when underwriteFlag is "2", and a null flag
     * leaves it visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!readOnly) {
            menuInflater.inflate(R.menu.service_report_edit_operator, menu)
            menu?.findItem(R.id.temp)?.isVisible =
                generalBean.riskReportAccidentPrevention?.underwriteFlag !in listOf("2")
        }
        return !readOnly
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.temp -> {
                // For riskType "201" in rectification mode, the flag is set to "R" before a
                // temporary save. A full save sets "S" instead, but only after the checks pass.
                if (generalBean.riskReportAccidentPrevention?.riskType == "201" && rectification) {
                    generalBean.riskReportAccidentPrevention?.underwriteFlag = "R"
                }
                temp()
            }
            R.id.save -> {
                val reportModel = generalBean.riskReportAccidentPrevention?.reportModel
                val riskType = generalBean.riskReportAccidentPrevention?.riskType
                // Every check returns true when something is missing. Since && binds tighter than
                // ||, the last term reads (riskType is "204" or "205") && checkTemplate().
                // checkServiceContent is always evaluated first, even for reportModel "007",
                // because the model test comes after it. Only when every term is false does the
                // save go ahead.
                if ((checkServiceContent() && reportModel !in listOf(
                        "007",
                        "008"
                    ) && riskType != "204" && riskType != "205")
                    || checkAssessment() || checkHidden() || (riskType == "204" || riskType == "205") && checkTemplate()
                ) {
                    toast("请录完所有必填项")
                } else {
                    if (
                        generalBean.riskReportAccidentPrevention?.riskType == "201"
                        && rectification
                    ) {
                        generalBean.riskReportAccidentPrevention?.underwriteFlag = "S"
                    }
                    save()
                }

            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun createBinding(inflater: LayoutInflater): TemplateTableActivityBinding {
        return TemplateTableActivityBinding.inflate(inflater)
    }

    override fun showTabs(): Boolean {
        return true
    }

    /**
     * The adapter and the mediator both index tabTitles, so label i and page i always refer to the
     * same title. This is also where tabTitles is first evaluated.
     */
    override fun configureTabs(tabs: TabLayout) {
        tabs.tabGravity = TabLayout.GRAVITY_CENTER
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.pager.adapter = PageAdapter()
        TabLayoutMediator(
            tabs,
            binding.pager
        ) { tab, position -> tab.text = resources.getString(tabTitles[position]) }.attach()
    }


    /**
     * Decrypting here means the fragments created later read and edit plain phone numbers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        aesDecrypt()
    }

    /**
     * Each field has its own try, so one failure does not stop the others, and a field whose
     * decryption throws keeps its current value. This also runs after save requests to turn the
     * values encrypted by encryption() back into plain text.
     */
    fun aesDecrypt() {
        try {
            generalBean.riskReportAccidentPrevention?.apply {
                agencyLinkedPhone = AESUtil.aesDecrypt(agencyLinkedPhone, AESUtil.KEY)
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt1: $e")
        }
        try {
            generalBean.riskReportAccidentPrevention?.apply {
                linkedPhone = AESUtil.aesDecrypt(linkedPhone, AESUtil.KEY)
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt2: $e")
        }
        try {
            generalBean.riskReportAccidentPrevention?.apply {
                staffLinkedPhone = AESUtil.aesDecrypt(staffLinkedPhone, AESUtil.KEY)
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt3: $e")
        }
        try {
            generalBean.riskReportAccidentPrevention?.apply {
                insuredLinkedPhone = AESUtil.aesDecrypt(insuredLinkedPhone, AESUtil.KEY)
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt4: $e")
        }
        try {
            generalBean.riskReportAccidentPrevention?.apply {
                principalLinkedPhone = AESUtil.aesDecrypt(principalLinkedPhone, AESUtil.KEY)
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt5: $e")
        }
        try {
            // Unlike the fields above, one try wraps the whole participant loop, so an exception
            // for one user leaves that user and every later user unchanged.
            generalBean.riskFactoryParticipants?.run {
                for (user in this) {
                    user.trainUserPhone =
                        AESUtil.aesDecrypt(user.trainUserPhone, AESUtil.KEY)
                }
            }
        } catch (e: Exception) {
            Log.e("zmc-test", "aesDecrypt6: $e")
        }
    }

    // A phone value that fails to decrypt is still plain text and gets encrypted
    private fun encryption() {
        // A successful decrypt result is thrown away; the field is written only in the catch
        // branch. Null or empty values are left as they are, so encrypting an already encrypted
        // value is avoided as long as decrypt succeeds on it.
        generalBean.riskReportAccidentPrevention?.apply {
            val phone = agencyLinkedPhone
            if (!phone.isNullOrEmpty()) {
                try {
                    AESUtil.aesDecrypt(phone, AESUtil.KEY)
                } catch (e: Exception) {
                    generalBean.riskReportAccidentPrevention?.apply {
                        agencyLinkedPhone = AESUtil.encrypt(phone)
                    }
                }
            }
        }
        generalBean.riskReportAccidentPrevention?.apply {
            val phone = linkedPhone
            if (!phone.isNullOrEmpty()) {
                try {
                    AESUtil.aesDecrypt(phone, AESUtil.KEY)
                } catch (e: Exception) {
                    generalBean.riskReportAccidentPrevention?.apply {
                        linkedPhone = AESUtil.encrypt(phone)
                    }
                }
            }
        }
        generalBean.riskReportAccidentPrevention?.apply {
            val phone = staffLinkedPhone
            if (!phone.isNullOrEmpty()) {
                try {
                    AESUtil.aesDecrypt(phone, AESUtil.KEY)
                } catch (e: Exception) {
                    generalBean.riskReportAccidentPrevention?.apply {
                        staffLinkedPhone = AESUtil.encrypt(phone)
                    }
                }
            }
        }
        generalBean.riskReportAccidentPrevention?.apply {
            val phone = insuredLinkedPhone
            if (!phone.isNullOrEmpty()) {
                try {
                    AESUtil.aesDecrypt(phone, AESUtil.KEY)
                } catch (e: Exception) {
                    generalBean.riskReportAccidentPrevention?.apply {
                        insuredLinkedPhone = AESUtil.encrypt(phone)
                    }
                }
            }
        }
        generalBean.riskReportAccidentPrevention?.apply {
            val phone = principalLinkedPhone
            if (!phone.isNullOrEmpty()) {
                try {
                    AESUtil.aesDecrypt(phone, AESUtil.KEY)
                } catch (e: Exception) {
                    generalBean.riskReportAccidentPrevention?.apply {
                        principalLinkedPhone = AESUtil.encrypt(phone)
                    }
                }
            }
        }
        // Here each participant has its own try, so one value that fails decryption is encrypted
        // without affecting the others.
        generalBean.riskFactoryParticipants?.run {
            for (user in this) {
                user.apply {
                    if (!trainUserPhone.isNullOrEmpty()) {
                        try {
                            AESUtil.aesDecrypt(trainUserPhone!!, AESUtil.KEY)
                        } catch (e: Exception) {
                            trainUserPhone = AESUtil.encrypt(trainUserPhone!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The phone fields are encrypted just before the request. On success the screen finishes, and
     * the other callback restores plain values. The catch path also decrypts, so after a failed
     * request the fields can be edited and saved again.
     */
    fun temp() {
        encryption()
        scopeDialog {
            temporarySave(
                this,
                generalBean,
                { finish() },
                { aesDecrypt() }
            )
        }.catch {
            handleException(it)
            aesDecrypt()
        }
    }


    /**
     * This uses the same encrypt, request and decrypt sequence as temp(), but calls
     * gradeAndSaveDetail and is reached only after the required-field checks in
     * onOptionsItemSelected.
     */
    fun save() {
        encryption()
        scopeDialog {
            gradeAndSaveDetail(
                this,
                generalBean,
                { finish() },
                { aesDecrypt() }
            )
        }.catch {
            aesDecrypt()
            handleException(it)
        }
    }

    /**
     * This is an inner class so it can read readOnly, rectification and companyNameList from the
     * activity. Pages are chosen by title id, not by raw position, so filtering tabs never shifts
     * which fragment a title gets.
     */
    private inner class PageAdapter : FragmentStateAdapter(this@TemplateTableActivity) {

        /**
         * This is computed once, when the adapter is built. It keeps the categories whose code is
         * outside the six listed. For example, a list holding only "genSafeHazard" gives an empty
         * result and "Normal" mode, while one holding "houseAndMunicipal" gives "NormalSpecial". A
         * null category list also gives "Normal".
         */
        private val hiddenNormalForSpecial = generalBean.dangerCategoryList?.filter {
            it.categoryCode !in setOf(
                "genSafeHazard",
                "nonCoalMine",
                "coalIndustry",
                "chemicals",
                "fireCracker",
                "smeltMetal"
            )
        }

        /**
         * The count follows the filtered list, so hidden tabs get no page.
         */
        override fun getItemCount() = tabTitles.size

        /**
         * Any title left in tabTitles that has no branch here reaches error() and throws
         * IllegalStateException when its page is created.
         */
        override fun createFragment(position: Int) =
            when (tabTitles[position]) {
                R.string.label_service_basicInfo -> ServiceBasicInfoFragment(
                    readOnly,
                    companyNameList,
                    generalBean
                )
                R.string.label_company_basicInfo -> ServiceBasicCompanyInfoFragment(
                    readOnly,
                    companyNameList,
                    generalBean
                )
                R.string.label_important_hidden -> {
                    // Takes the first category whose code is in this list; the tab is shown only
                    // when such a category exists.
                    val model = generalBean.dangerCategoryList!!.filter {
                        it.categoryCode in listOf(
                            "majorHazard",
                            "chemicals",
                            "fireCracker",
                            "smeltMetal",
                            "houseAndMunicipal"
                        )
                    }[0].categoryCode!!
                    if (readOnly) {
                        ImportantDangerFirstReadOnlyFragment(model, generalBean)
                    } else {
                        ImportantDangerFirstInputFragment(generalBean, model)
                    }
                }
                R.string.label_normal_hidden -> {
                    // The mode string is the only difference between the two normal-hidden
                    // layouts.
                    val s = if (hiddenNormalForSpecial.isNullOrEmpty()) "Normal" else "NormalSpecial"
                    if (readOnly) {
                        NormalDangerReadOnlyFragment(generalBean, s)
                    } else {
                        NormalDangerInputFragment(generalBean, s)
                    }
                }
                R.string.label_service_process -> {
                    // A null history is shown as an empty process list.
                    ServiceProcessFragment(generalBean.history ?: emptyList())
                }
                R.string.label_safety_evaluation_form,
                R.string.label_safety_electrical_form -> {
                    // The template fragment gets edit permission as the opposite of readOnly.
                    TemplateFragment.createFragment(generalBean.dynamicModelAnswer, !readOnly)
                }
                R.string.label_service_content -> {
                    ServiceContentFragment(
                        readOnly,
                        generalBean,
                        rectification
                    )
                }
                R.string.label_risk_assessment ->
                    RiskAssessmentLabelFragment.newFragment(
                        readOnly,
                        generalBean
                    )
                // The rectify fragment always receives true. The filter shows this tab only when
                // readOnly is set.
                R.string.rectifySituation ->
                    ServiceRectifySituationFragment(true, generalBean)
                R.string.proj_fee ->
                    ServiceFeeFragment(readOnly, generalBean)
                // The electronic, evaluation and inspection report tabs all download by riskFileNo
                // with DOWNLOAD_FILE_TYPE_YH. Only the files tab uses
                // DOWNLOAD_FILE_TYPE_ATTACHMENT.
                R.string.label_electronic_report ->
                    ReportDownloadFragment(
                        generalBean.riskReportAccidentPrevention?.riskFileNo,
                        SafeFactory.DOWNLOAD_FILE_TYPE_YH
                    )
                R.string.label_training_materials ->
                    TrainingMaterialsDownFragment(generalBean.riskReportAccidentPrevention?.ext1)
                R.string.label_safety_evaluation_report ->
                    ReportDownloadFragment(
                        generalBean.riskReportAccidentPrevention?.riskFileNo,
                        SafeFactory.DOWNLOAD_FILE_TYPE_YH
                    )
                R.string.label_safety_files ->
                    ReportDownloadFragment(
                        generalBean.riskReportAccidentPrevention?.riskFileNo,
                        SafeFactory.DOWNLOAD_FILE_TYPE_ATTACHMENT
                    )
                R.string.label_safety_production_inspection_report ->
                    ReportDownloadFragment(
                        generalBean.riskReportAccidentPrevention?.riskFileNo,
                        SafeFactory.DOWNLOAD_FILE_TYPE_YH
                    )
                R.string.label_service_assessment ->
                    ServiceAssessmentFragment(readOnly, generalBean)
                else -> error("Wrong position $position")
            }
    }

    /**
     * Returns true when a hazard item is incomplete. If uploadBeforeImageAccess allows the staff
     * codes, only before-data is checked: the description, the suggestion, and at least one image
     * captioned "1." for each riskDcodeList entry matching the category. Otherwise, with
     * after-image access, the checks are the rectify text and a "2." caption. With neither access
     * the item passes. An item whose category matches no entry passes the image test. For example,
     * a matching entry holding only "2.x" captions fails the before branch.
     */
    fun checkMapFactoryDangerOneBean(ele: MapFactoryDangerOneBean): Boolean {
        if (uploadBeforeImageAccess((generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()))) {
            if (ele.dangerDesc.isNullOrEmpty() || ele.rectifySuggestion.isNullOrEmpty()) {
                return true
            }
            generalBean.riskDcodeList!!.forEach {
                if (it.id!!.codeCode == ele.categoryCode) {
                    if (it.configList?.configs.isNullOrEmpty()) {
                        return true
                    }
                    var flag = 0
                    it.configList?.configs!!.forEach { img ->
                        if (img.caption!!.startsWith("1.")) {
                            flag += 1
                        }
                    }
                    if (flag == 0) {
                        return true
                    }
                }
            }
            return false
        }
        if (uploadAfterImageAccess()) {
            if (ele.rectifySituation.isNullOrEmpty()) {
                return true
            }
            generalBean.riskDcodeList!!.forEach {
                if (it.id!!.codeCode == ele.categoryCode) {
                    if (it.configList?.configs.isNullOrEmpty()) {
                        return true
                    }
                    var flag = 0
                    it.configList?.configs!!.forEach { img ->
                        if (img.caption!!.startsWith("2.")) {
                            flag += 1
                        }
                    }
                    if (flag == 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Stops at the first incomplete item, so an empty list passes.
     */
    fun checkNormal(list: List<MapFactoryDangerOneBean>): Boolean {
        list.forEach { ele ->
            if (checkMapFactoryDangerOneBean(ele)) {
                return true
            }
        }
        return false
    }

    /**
     * A top-level value of "A" means sub-items are checked. A child with "B" gets the full item
     * check, a child with any other non-empty value passes, and an empty child value fails. A
     * top-level item with an empty value fails, and a null child list passes.
     */
    fun checkNormalExist(firstList: List<MapFactoryDangerOneBean>): Boolean {
        firstList.forEach { eleFirst ->
            when (eleFirst.categoryValue) {
                "A" -> {
                    eleFirst.dangerCategoryList?.forEach {
                        when (it.categoryValue) {
                            "B" -> {
                                if (checkMapFactoryDangerOneBean(it)) {
                                    return true
                                }
                            }
                            else -> {
                                if (it.categoryValue.isNullOrEmpty()) {
                                    return true
                                }
                            }
                        }
                    }
                }
                else -> {
                    if (eleFirst.categoryValue.isNullOrEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * This mirrors checkNormalExist, except that a child value of "A" triggers the full item
     * check. When the top-level value is "A", the child list must be non-null.
     */
    fun checkImportant(firstList: List<MapFactoryDangerOneBean>): Boolean {
        firstList.forEach { eleFirst ->
            when (eleFirst.categoryValue) {
                "A" -> {
                    eleFirst.dangerCategoryList!!.forEach {
                        when (it.categoryValue) {
                            "A" -> {
                                if (checkMapFactoryDangerOneBean(it)) {
                                    return true
                                }
                            }
                            else -> {
                                if (it.categoryValue.isNullOrEmpty()) {
                                    return true
                                }
                            }
                        }
                    }
                }
                else -> {
                    if (eleFirst.categoryValue.isNullOrEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each category is routed by its code: coal and non-coal mines, and the five listed
     * industries, use checkImportant; "genSafeHazard" uses checkNormal; any other code, such as
     * "houseAndMunicipal", uses checkNormalExist. A null sub-list counts as complete, and the
     * first failing category returns true.
     */
    fun checkHidden(): Boolean {
        var g = false
        generalBean.dangerCategoryList?.forEach {
            when (it.categoryCode) {
                "coalIndustry", "nonCoalMine" -> {
                    if (it.dangerCategoryList?.run { checkImportant(this) } ?: false) g = true
                    if (g) return true
                }
                "genSafeHazard" -> {
                    if (it.dangerCategoryList?.run { checkNormal(this) } ?: false) g = true
                    if (g) return true
                }
                "otherIndustry", "smeltMetal", "fireCracker", "chemicals", "otherIndustryF3" -> {
                    if (it.dangerCategoryList?.run { checkImportant(this) } ?: false) g = true
                    if (g) return true
                }
                else -> {
                    if (it.dangerCategoryList?.run { checkNormalExist(this) } ?: false) g = true
                    if (g) return true
                }
            }
        }
        return g
    }

    /**
     * This applies only when serviceModel is none of "2" to "7", for example "1" or "". The report
     * then fails when servedWorkDegree is null or 0.
     */
    fun checkAssessment(): Boolean {
        return !(serviceModel == "4" || serviceModel == "2" || serviceModel == "3" || serviceModel == "5" || serviceModel == "6" || serviceModel == "7"
                ) && generalBean.riskReportAccidentPrevention?.servedWorkDegree.let {
            if (it == null || it == 0) true else false
        }
    }

    /**
     * Fails as soon as any property marked important "1" has a null or empty propRecord, since
     * TextUtils.isEmpty treats null as empty. A null dynamicModelAnswer passes, but a present one
     * must have primaryDirectory.
     */
    fun checkTemplate(): Boolean {
        var g = false
        generalBean.dynamicModelAnswer?.run {
            primaryDirectory!!.forEach {
                it.secondaryDirectory?.forEach {
                    it.properties?.forEach {
                        if (it.important == "1") {
                            if (TextUtils.isEmpty(it.propRecord)) {
                                g = true
                            }
                        }
                        if (g) return true
                    }
                }
            }
        }
        return g
    }

    /**
     * The return inside apply exits the whole function, so the result is whether any listed field
     * is null or empty. A missing riskReportAccidentPrevention also counts as incomplete. Phone
     * fields are tested in whatever form, plain or encrypted, they hold at that moment.
     */
    fun checkBasicInfo(): Boolean {
        generalBean.riskReportAccidentPrevention?.apply {
            val fields = listOf(
                this.agencyComCodeCName,
                this.agencyLinkedName,
                this.agencyLinkedPhone,
                this.linkedName,
                this.linkedPhone,
                this.insuredLinkedName,
                this.insuredLinkedPhone,
                this.projectStartDate,
                this.staffName,
                this.staffCertificateType,
                this.staffCertificateNumber,
                this.staffLinkedPhone,
                this.staffJobTitle,
                this.projectEndDate
            )

            return fields.any { it.isNullOrEmpty() }
        }
        return true
    }

    /**
     * Returns true when the service content is incomplete, by serviceModel. Mode "1" needs
     * serviceDetail plus at least one Content entry and one Scene entry with images. Mode "3"
     * needs only the Scene entry. Mode "4" needs dangerInfo, and any other mode passes.
     */
    fun checkServiceContent(): Boolean {
        when (serviceModel) {
            "1" -> {
                return if (generalBean.riskReportAccidentPrevention?.serviceDetail.isNullOrEmpty()) true
                else {
                    if (generalBean.riskDcodeList!!.filter {
                            it.codeEname == SafeFactory.imageKinds_Content.first
                        }.filter { !it.configList?.configs.isNullOrEmpty() }.run { this.isEmpty() }) true
                    else if (generalBean.riskDcodeList!!.filter {
                            it.codeEname == SafeFactory.imageKinds_Scene.first
                        }.filter { !it.configList?.configs.isNullOrEmpty() }.run { this.isEmpty() }) true
                    else false
                }
            }
            "2" -> {
                // Within mode "2", riskType "201" passes at once, "202" needs evaluateTypeList and
                // "203" needs target. Other values such as "204" fall through to the text and
                // image checks below.
                if (generalBean.riskReportAccidentPrevention!!.riskType != null) {
                    when (generalBean.riskReportAccidentPrevention!!.riskType) {
                        "201" -> {
                            return false
                        }
                        "202" -> {
                            return generalBean.riskReportAccidentPrevention?.evaluateTypeList.isNullOrEmpty()
                        }
                        "203" -> {
                            return generalBean.riskReportAccidentPrevention?.target.isNullOrEmpty()
                        }
                    }
                }
                if (generalBean.riskReportAccidentPrevention?.serviceDetail.isNullOrEmpty()
                    || generalBean.riskReportAccidentPrevention?.dangerInfo.isNullOrEmpty()
                    || generalBean.riskReportAccidentPrevention?.dangerImplementation.isNullOrEmpty()
                ) {
                    return true
                }
                // Unlike modes "1" and "3", this fails when any Scene entry lacks images, and it
                // passes when there is no Scene entry at all.
                generalBean.riskDcodeList!!.forEach {
                    if (it.codeEname == SafeFactory.imageKinds_Scene.first && it.configList?.configs.isNullOrEmpty()) {
                        return true
                    }
                }
                return false
            }
            "3" -> {
                return (generalBean.riskDcodeList!!.filter {
                    it.codeEname == SafeFactory.imageKinds_Scene.first
                }.filter { !it.configList?.configs.isNullOrEmpty() }.isEmpty())
            }
            "4" -> {
                return generalBean.riskReportAccidentPrevention?.dangerInfo.isNullOrEmpty()
            }
            else -> {
                return false
            }
        }
    }
}
