package com.dorlarex.riskctrl.risk_report

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.risk_report.engineering.EngineeringReportTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.activity.RiskReportTabActivity as FullTabActivity
import com.dorlarex.riskctrl.risk_report.full2023.activity.detail.RiskReportDetailActivity as FullDetailActivity
import com.dorlarex.riskctrl.risk_report.full2023.adapter.RiskReportAddressListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorlarex.riskctrl.risk_report.simple2023.activity.RiskReportTabActivity as StandardTabActivity
import com.dorlarex.riskctrl.risk_report.freightTransport.FreightTransportReportTabActivity
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.publicResponsibility.PublicResponsibilityReportTabActivity
import com.dorlarex.riskctrl.risk_report.subway.SubwayActivity
import com.dorlarex.riskctrl.risk_report.teamAccident.TeamAccidentActivity
import com.google.gson.JsonObject
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.risk_report.full2023.fragment.company.CompanyInfoScreen
import com.google.gson.Gson
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.riskctrl.has
import com.dorlarex.commons.base.ImageSelectAdapter
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.risk_report.liability.SelectCodeDialog
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.row
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.verdict
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.components.image_folder_2023.ImageKindAndFolderFullList1FragmentDialog
import com.dorlarex.riskctrl.components.image_folder_2023.ReportSelectImgOtherFragmentDialog
import com.dorlarex.riskctrl.risk_report.full2023.fragment.RiskReportFullFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/**
 * J18 to J24: each newer-model report opens as the hub opens it (the report in "bean", "isEdit"
 * 1), saves a draft from its menu, is refused while empty, then is filled as a user fills it and
 * submitted; the stand-in keeps what was sent.
 */
@RunWith(RobolectricTestRunner::class)
class NewerReportsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signIn() {
        Backend.reset()
        app.preferences.token().set(Backend.signIn("A3302001"))
        app.preferences.platform().set("syfk")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun employersLiabilityReport() {
        filledAndSubmitted(LiabilityReportTabActivity::class.java, "FK3300112023000902", "基本情况 - 请填写总雇员！", "1.4")
        specialWorkKept("FK3300112023000902", "employerLiabilityInsurance")
    }

    @Test
    fun groupAccidentReport() {
        filledAndSubmitted(TeamAccidentActivity::class.java, "FK3300332023000906", "基本情况 - 请填写投保人名称！", "1.5")
        specialWorkKept("FK3300332023000906", "groupAccidentQueryDTO")
    }

    /** 涉及特种作业 offered the special operations (电工作业 first), 涉及特种设备作业 the special equipment (起重机械 first); each pick is kept under its own list. */
    private fun specialWorkKept(no: String, part: String) {
        val kept = stored(no).getAsJsonObject("dto").getAsJsonObject(part)
        assertEquals(listOf("高压电工", "塔式起重机司机"), listOf("specialOperationList", "specialEquipmentOperationsList")
            .map { kept.getAsJsonArray(it)[0].asJsonObject.get("name").asString })
    }

    /**
     * A newer-model report opened as the hub opens it, saved as a draft and refused with [refusal]
     * while its required fields are empty, then filled tab by tab as a user goes through it (codes
     * picked from the code trees, [photographed]: a photo taken with the camera in each photo grid
     * shown) and submitted; the first photos of [folder] are kept as [folder].1.jpg and on.
     */
    private fun filledAndSubmitted(screen: Class<out Activity>, no: String, refusal: String, folder: String? = null, photos: Int = 1,
                                   photographed: (Activity) -> Unit = { a -> grids(a).forEach { photo(a, it) } }) {
        val activity = start(screen, bundleOf("bean" to report(no), "isEdit" to 1))
        draftThenSubmit(activity, no, refusal)
        answerTabs(activity as FragmentActivity)
        // the work types and operations: each picker's first code
        for (row in viewsOf(activity.root(), TextShowComponent::class.java).filter { it.isShown && it.textInputEditText.text.toString().startsWith("已选中") }) {
            row.textInputEditText.performClick()
            val codes = ShadowDialog.getLatestDialog() as SelectCodeDialog
            awaitUntil("the code tree") { codes.bind.levelRv1.rows().isNotEmpty() }
            codes.bind.levelRv1.rows()[0].findViewById<View>(R.id.check).performClick()
            codes.bind.sure.performClick()
        }
        photographed(activity)
        if (folder != null) assertEquals((1..photos).map { "$folder.$it.jpg" },
            Backend.rows("reportImages").filter { it.get("childPath").asString == folder }.map { it.get("imageName").asString })
        menu(activity, "提交")
        runCatching { awaitUntil("the report $no") { activity.isFinishing } }.onFailure { throw AssertionError("refused: ${lastToast()}") }
        assertEquals("1", stored(no).get("reportState").asString)
    }

    private fun grids(activity: Activity) = activity.root().all().filterIsInstance<RecyclerView>().filter { it.adapter is ImageSelectAdapter && it.isShown }.toList()

    /** The user taps the add cell of the photo grid [grid], picks 拍照 and takes a photo; it shows in the grid once uploaded. */
    private fun photo(activity: Activity, grid: RecyclerView) {
        val photos = grid.adapter as ImageSelectAdapter
        val before = photos.list.size
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        pictureSelectorReady()
        grid.rows().last().tap("图片")
        choose("拍照")
        awaitUntil("the camera asked for a photo") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        StandInCamera.takePhoto(activity)
        awaitUntil("the photo shown") { photos.list.size > before }
    }

    /** A photo of each of the first [kinds] kinds the photo-type choice [title] offers (its grid shows the chosen kind). */
    private fun photoOfEachKind(activity: Activity, title: String, kinds: Int) = repeat(kinds) { kind ->
        assertTrue(pick(viewsOf(activity.root(), SingleChoiceComponent::class.java).first { it.isShown && it.hint.toString().contains(title) }, kind))
        photo(activity, grids(activity).first())
    }

    /**
     * Answers every tab of a newer-model screen as a user going through them: no loss on record,
     * the choices and numbers (answerAll), a phone number where one is asked, and each empty field
     * with an end button: the date offered, the first trade code of the picker, the survey address
     * picked on the map.
     */
    private fun answerTabs(activity: FragmentActivity) {
        val pager = activity.findViewById<ViewPager2>(R.id.pager)!!
        var page = 0
        while (page < pager.adapter!!.itemCount) {
            pager.setCurrentItem(page++, false)
            activity.layOut()
            viewsOf(activity.root(), RB2GroupComponent::class.java).filter { it.isShown && it.all().any { t -> t is TextView && t.text.contains("损失记录") } }
                .forEach { it.rb_2.performClick() }
            viewsOf(activity.root(), InputComponent::class.java).filter { it.isShown && it.hint.toString().contains("电话") }
                .forEach { it.textInputEditText.setText("13805740000") }
            answerAll(activity.root())
            for (field in viewsOf(activity.root(), EndClickCustomComponent::class.java)
                    .filter { it.isShown && (it.textInputEditText.text.isNullOrEmpty() || it.hint.toString().contains("查勘地址")) }) {
                val screen = activity.supportFragmentManager.fragments.first { it.view?.all()?.contains(field) == true }
                if (field.hint.toString().contains("国民经济代码")) { pickTradeCode(screen, field); continue }
                tapEnd(field)
                val date = ShadowDialog.getLatestDialog() as? DatePickerDialog
                val map = shadowOf(activity).nextStartedActivityForResult
                val choices = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
                if (date != null && date.isShowing) date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                else if (choices != null && choices.isShowing) choices.listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
                    .also { choices.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
                else if (map != null) shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra(LocationMapActivity.ARGS_LOCATION_MAP, site))
                shadowOf(Looper.getMainLooper()).idle()
            }
            answerAll(activity.root())
        }
    }

    @Test
    fun cargoReport() = cargoReport("FK3300262023000903", "大件货物", "船舶监卸（杂物、大件货物）", 1)

    @Test
    fun bulkCargoReport() = cargoReport("FK3300272023000904", "散货", "船舶监卸（散货、油化品）", 2)

    /**
     * A cargo report whose cargo (货物种类) is [kind]: its unload tab [table] comes, where the user
     * answers each question and takes a photo of each required kind; the report is submitted with
     * that table (its survey table [index]) answered.
     */
    private fun cargoReport(no: String, kind: String, table: String, index: Int) {
        filledAndSubmitted(FreightTransportReportTabActivity::class.java, no, "基本信息 - 请填写总保险金额！") {
            photoOfEachKind(it, "船舶监装-照片类型", 5)
            it.root().row("2.4.1 货物种类").performClick()
            choose(kind)
            it.root().tap("${table}调查表")
            val page = unloadPage(it as FragmentActivity)
            awaitUntil("the unload survey") { viewsOf(page, TextSelectView::class.java).isNotEmpty() }
            for (question in viewsOf(page, TextSelectView::class.java)) {
                question.performClick()
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
            }
            viewsOf(page, TextInputView::class.java).forEach { field -> field.etContent.setText("无") }
            repeat(5) { photoKind ->
                assertTrue(pick(viewsOf(page, SingleChoiceComponent::class.java).single(), photoKind))
                photo(it, page.all().filterIsInstance<RecyclerView>().single())
            }
        }
        val answers = stored(no).getAsJsonObject("dto").getAsJsonObject("cargoInsurance").getAsJsonArray("modelDetailList")[index].asJsonObject
            .getAsJsonArray("primaryDirectory").flatMap { it.asJsonObject.getAsJsonArray("secondaryDirectory") }
            .flatMap { it.asJsonObject.getAsJsonArray("properties") }.map { it.asJsonObject.get("propRecord").asString }
        assertTrue(answers.isNotEmpty() && answers.all { it.isNotEmpty() })
    }

    /** The fourth tab's page (the unload survey), under the id the pager gives it now. */
    private fun unloadPage(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("f" + activity.findViewById<ViewPager2>(R.id.pager)!!.adapter!!.getItemId(3))!!.requireView()

    /** Changing 货物种类 once the unload tab is there swaps the tab for the other survey, and back; the photo taken in the first goes. */
    @Test
    fun cargoKindChangedSwapsTheUnloadSurvey() {
        val activity = start(FreightTransportReportTabActivity::class.java, bundleOf("bean" to report("FK3300262023000903"), "isEdit" to 1)) as FragmentActivity
        listOf("大件货物" to "船舶监卸（杂物、大件货物）", "散货" to "船舶监卸（散货、油化品）", "大件货物" to "船舶监卸（杂物、大件货物）").forEachIndexed { step, (kind, table) ->
            activity.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(2, false)
            activity.layOut()
            activity.root().row("2.4.1 货物种类").performClick()
            choose(kind)
            activity.root().tap("${table}调查表")
            awaitUntil("the $table survey") { viewsOf(unloadPage(activity), SingleChoiceComponent::class.java).any { it.hint.toString().contains(table) } }
            val grid = unloadPage(activity).all().filterIsInstance<RecyclerView>().single()
            if (step == 0) photo(activity, grid) else assertEquals(0, (grid.adapter as ImageSelectAdapter).list.size)
        }
    }

    @Test
    fun engineeringReport() = filledAndSubmitted(EngineeringReportTabActivity::class.java, "FK3300322023000905", "企业基本信息 - 请选择被保险人/企业性质！") {
        photoOfEachKind(it, "照片类型", 16)
    }

    @Test
    fun publicLiabilityAndRailTransitReports() {
        // the survey template answered (each question's first choice) but for a required one, which submit asks for;
        // three photos of the building's functions, numbered on by the stand-in from the last one's name, and one
        // of each kind the answers call for (灭火器设置, 室内消火栓设置, 喷淋设置, 报警设施, 疏散指示标志)
        filledAndSubmitted(PublicResponsibilityReportTabActivity::class.java, "FK3300342023000907", "基本信息 - 请填写 投保人名称！", "1.1", 3) { a ->
            val template = (a as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<com.dorlarex.riskctrl.risk_report.publicResponsibility.TemplateFragment>().single().requireView()
            fun answer(question: com.dorlarex.components.view.TextSelectView) {
                question.performClick()
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
            }
            val questions = viewsOf(template, com.dorlarex.components.view.TextSelectView::class.java)
            questions.filter { !it.titleText.startsWith("4.3.1") }.forEach { if (it.enabledStatus) answer(it) }
            menu(a, "提交")
            awaitUntil("the template's refusal") { lastToast() == "公众责任险标准风勘模板 - 请填写带*号的4.3.1选项" }
            answer(questions.last())
            repeat(3) { photo(a, grids(a).first()) }
            val kinds = viewsOf(a.root(), SingleChoiceComponent::class.java).first { it.isShown && it.hint.toString().contains("照片类型") }
            for (kind in listOf(5, 7, 9, 10, 11)) { assertTrue(pick(kinds, kind)); photo(a, grids(a).first()) }
        }
        val answers = stored("FK3300342023000907").getAsJsonObject("dto").getAsJsonObject("commonInsurance").getAsJsonObject("modelDetail")
            .getAsJsonArray("primaryDirectory").flatMap { it.asJsonObject.getAsJsonArray("secondaryDirectory") }.flatMap { it.asJsonObject.getAsJsonArray("properties") }
            .associate { it.asJsonObject.get("propNO").asString to it.asJsonObject.get("propRecord").asString }
        // a kitchen without fire asks nothing of gas detectors
        assertEquals(listOf("A", "", "A"), listOf("1.6.1", "1.6.2", "4.3.1").map { answers[it] })
        // the rail transit report is a site check-in: the surveyor picks the site on the map
        val no = "FK3300662023000908"
        val activity = start(SubwayActivity::class.java, bundleOf("bean" to report(no), "isEdit" to 1))
        val address = activity.window.decorView.all().filterIsInstance<TextInputLayout>().first { it.hint.toString().contains("查勘地址") }
        address.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationMapActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(LocationMapActivity.ARGS_LOCATION_MAP, site))
        fun company() = stored(no).getAsJsonObject("dto")?.getAsJsonObject("companyBaseInfo")
        awaitUntil("the check-in") { company()?.get("addressDetail")?.asString == "宁波市鄞州区天童南路588号" }
        assertEquals("121.55", company()!!.get("longitude").asString)
        // the site photos: one of 建设单位 and one of 施工单位, each shown under its kind and kept with the report
        activity.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(1, false)
        activity.layOut()
        awaitUntil("the photo grid") { grids(activity).isNotEmpty() }
        val kinds = viewsOf(activity.root(), SingleChoiceComponent::class.java).first { it.isShown && it.hint.toString().contains("照片类型") }
        photo(activity, grids(activity).first())
        assertTrue(pick(kinds, 1))
        photo(activity, grids(activity).first())
        assertTrue(pick(kinds, 0))
        assertEquals(1, (grids(activity).first().adapter as ImageSelectAdapter).list.size)
        assertEquals(listOf("2.1" to "2.1.1.jpg", "2.2" to "2.2.1.jpg"), Backend.rows("reportImages")
            .filter { it.get("riskFileNo").asString == no }.map { it.get("childPath").asString to it.get("imageName").asString })
        // reopened from the report search (修改, as the 066 has no save of its own): each photo shows again under its kind
        preparePhone()
        signIn("A3302001", "Survey@2024")
        val nav = fromHome("报告查询", R.id.risk_ins_query_web)
        (nav.childFragmentManager.primaryNavigationFragment as RiskInsQueryWeb).bridge("callAndroidForReportModify", no)
        val again = follow(nav.requireActivity())
        again.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(1, false)
        again.layOut()
        awaitUntil("the photo grid") { grids(again).isNotEmpty() }
        val shown = { (grids(again).first().adapter as ImageSelectAdapter).list.map { it.url.substringAfterLast("/") } }
        assertEquals(listOf("2.1.1.jpg"), shown())
        assertTrue(pick(viewsOf(again.root(), SingleChoiceComponent::class.java).first { it.isShown && it.hint.toString().contains("照片类型") }, 1))
        assertEquals(listOf("2.2.1.jpg"), shown())
    }

    @Test
    fun property2023ProfessionalReportHoldsAtMostTenLocations() {
        val report = report("FK3300092023000900")
        report.targetInfoList = MutableList(10) { RiskReportTargetDTO() }
        FullTabActivity.data = report
        val activity = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
        menu(activity, "新增标的")
        assertEquals("新增标的不能超过10个", lastToast())
        menu(activity, "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        assertEquals(10, stored(report.baseInfo.riskFileNo!!).getAsJsonObject("dto").getAsJsonArray("targetInfoList").size())
        // a location's row opens its detail screens (the /app route of the detail activity)
        activity.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        val list = activity.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter is RiskReportAddressListAdapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(FullDetailActivity::class.java.name, detail.component!!.className)
        val screens = Robolectric.buildActivity(FullDetailActivity::class.java, detail).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screens.window.decorView.all().any { it is TextView && it.text.toString() == "企财险专业风勘模板2023版" })
    }

    /**
     * 009 from draft to verdict: the surveyor, whose insured location was filled and saved as a
     * draft earlier, fills the basic and company tabs, submits, then submits the report for review;
     * a first-level reviewer opens it for review and passes it.
     */
    @Test
    fun property2023ProfessionalReportIsSubmittedReviewedAndPassed() =
        submittedReviewedAndPassed(FullTabActivity::class.java, "FK3300092023000900") { FullTabActivity.data = it }

    /** 010 the same way, its screen opened for review with isVerify 2. */
    @Test
    fun property2023StandardReportIsSubmittedReviewedAndPassed() =
        submittedReviewedAndPassed(StandardTabActivity::class.java, "FK3300102023000901") { StandardTabActivity.data = it }

    private fun submittedReviewedAndPassed(screen: Class<out Activity>, no: String, hand: (RiskReportMainNewDTO) -> Unit) {
        draftWithLocation(no, hand) { }
        val editor = start(screen, bundleOf("isEdit" to 1))
        editor.layOut()
        fun input(hint: String) = viewsOf(editor.root(), InputComponent::class.java).first { it.hint.toString().contains(hint) }
        input("存货比例").textInputEditText.setText("35")
        input("总保险金额").textInputEditText.setText("2600")
        editor.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        editor.layOut()
        fun choice(hint: String) = viewsOf(editor.root(), SingleChoiceComponent::class.java).first { it.hint.toString().contains(hint) }
        assertTrue(pick(choice("被保险人性质")) && pick(choice("以往承保情况")))
        choiceGroup(editor.root(), "三年历史赔付损失记录").rb_2.performClick()
        val company = (editor as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single { it.javaClass.simpleName == "CompanyInfoScreen" }
        pickTradeCode(company, endClick(company.requireView(), "行业分类名称"))
        menu(editor, "提交")
        runCatching { awaitUntil("the submitted report") { editor.isFinishing } }.onFailure { throw AssertionError("refused: ${lastToast()}") }
        assertEquals("保存成功", lastToast())
        val dto = stored(no).getAsJsonObject("dto")
        assertEquals(listOf("1", "2600", "35"), listOf(stored(no).get("reportState").asString,
            dto.getAsJsonObject("baseInfo").get("sumAmount").asString, dto.getAsJsonObject("baseInfo").get("stockRate").asString))

        hand(report(no))
        val again = start(screen, bundleOf("isEdit" to 1))
        menu(again, "提交审核")
        awaitUntil("the review submission") { again.isFinishing }
        assertEquals("提交审核成功", lastToast())
        assertEquals("T", storedMain(no).get("underwriteFlag").asString)

        // the reviewer opens it from the review page (报告审核): its own screen, read-only, with the review
        app.preferences.token().set(Backend.signIn("A3302002"))
        app.preferences.postList().set(setOf("市公司风控调度岗", "风控报告一级审核岗"))
        val page = reviewPage(no)
        val review = follow(page.requireActivity())
        assertEquals(listOf(0, 2), listOf(review.intent.getIntExtra("isEdit", -1), review.intent.getIntExtra("isVerify", -1)))
        menu(review, "审核")
        verdict("一级审核通过", "资料齐全，同意")
        awaitUntil("the verdict") { review.isFinishing }
        assertEquals(listOf("4", "资料齐全，同意", "A3302002"),
            listOf("underwriteFlag", "repulsesugggest", "underwriter").map { storedMain(no).get(it).asString })
    }

    /**
     * J18 photos: in a location's photo folders the surveyor takes the gate photo; it is stamped,
     * uploaded, counted in its folder, and kept with the location when the report is saved.
     */
    @Test
    fun property2023ProfessionalLocationPhotoIsTakenAndKept() {
        val no = draftWithLocation { targetInfoList!![0].riskReportPictureList = mutableListOf() }
        val editor = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
        editor.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        editor.layOut()
        editor.root().all().filterIsInstance<RecyclerView>().first { it.adapter is RiskReportAddressListAdapter }.rows()[0].performClick()
        val detail = Robolectric.buildActivity(FullDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val location = detail.supportFragmentManager.fragments.filterIsInstance<RiskReportFullFragment>().single()
        moreMenu(location, "影像上传")
        val folders = location.childFragmentManager.findFragmentByTag("ImageFolderFragmentDialog") as DialogFragment
        folders.requireDialog().window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val folder = folders.childFragmentManager.fragments.filterIsInstance<ImageKindAndFolderFullList1FragmentDialog.Screen>().first { it.position == 0 }
        folder.requireView().item("大门照").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val photos = folder.childFragmentManager.findFragmentByTag("ReportSelectImgFragmentDialog") as ReportSelectImgOtherFragmentDialog
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        pictureSelectorReady()
        photos.binding.camera.performClick()
        val camera = follow(detail)
        awaitUntil("the camera asked for a photo") { shadowOf(camera).peekNextStartedActivityForResult() != null }
        StandInCamera.takePhoto(camera)
        awaitUntil("the photo uploaded") { photos.dataSource.size() == 1 }
        val kept = Backend.rows("reportImages").single()
        assertEquals(listOf(no, "1.1", "1.1.1.jpg"), listOf("riskFileNo", "childPath", "imageName").map { kept.get(it).asString })
        photos.dismiss()
        assertTrue(folder.requireView().item("大门照").has("1张"))
        moreMenu(location, "完成")
        menu(editor, "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val picture = stored(no).getAsJsonObject("dto").getAsJsonArray("targetInfoList")[0].asJsonObject.getAsJsonArray("riskReportPictureList").single().asJsonObject
        assertEquals(listOf("1.1", "1.1.1.jpg"), listOf("childPath", "imageName").map { picture.get(it).asString })
    }

    /**
     * The checks a 009 submit rests on, each in a draft complete but for one thing: the buildings'
     * asset shares add up to 100, and the gate photo is required by itself; and a report not yet
     * submitted is not taken for review.
     */
    @Test
    fun property2023ProfessionalSubmitRules() {
        fun refused(message: String, change: RiskReportTargetDTO.() -> Unit): Pair<String, Activity> {
            val no = draftWithLocation { complete(); targetInfoList!![0].change() }
            val editor = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
            menu(editor, "提交")
            awaitUntil(message) { lastToast() == message }
            assertEquals(listOf(false, "0"), listOf(editor.isFinishing, stored(no).get("reportState").asString))
            return no to editor
        }
        refused("建筑情况还有必填项未填写！") { riskReportConstruct.riskReportConstructInfoList!![1].assetsRatio = "30" }
        val (no, editor) = refused("请上传大门照！") { riskReportPictureList!![0].childPath = "1.6" }
        menu(editor, "提交审核")
        awaitUntil("the refusal") { lastToast() == "报告保存后才能提交审核" }
        assertEquals(listOf(false, "0"), listOf(editor.isFinishing, storedMain(no).get("underwriteFlag").asString))
    }

    /** A 009 (or [no]) report whose insured location the surveyor filled and saved as a draft earlier (then [changed]); the hub hands it to the editor ([hand]). */
    private fun draftWithLocation(no: String = "FK3300092023000900", hand: (RiskReportMainNewDTO) -> Unit = { FullTabActivity.data = it },
                                  changed: RiskReportMainNewDTO.() -> Unit): String {
        val location = Gson().fromJson(javaClass.getResource("/reports2023/location${no.substring(5, 8)}.json")!!.readText(), RiskReportTargetDTO::class.java)
        val draft = report(no).apply { targetInfoList = mutableListOf(location); changed(); requestType = "0" }
        assertEquals("0", backendCall("riskreport/stagingAndSaveRiskReport", Gson().toJsonTree(draft).asJsonObject).get("status").asString)
        hand(report(no))
        return no
    }

    /** The basic and company tabs filled, as the full path's surveyor fills them. */
    private fun RiskReportMainNewDTO.complete() {
        baseInfo.apply { sumAmount = "2600"; stockRate = "35" }
        companyBaseInfo.apply { unitNature = "1"; underwriteStatus = "1"; businessSource = "1711"; businessSourceCN = "棉纺纱加工"; businessClass = "C17" }
    }

    @Test
    fun property2023StandardReportHoldsAtMostTenLocations() {
        StandardTabActivity.data = report("FK3300102023000901").apply { targetInfoList = MutableList(10) { RiskReportTargetDTO() } }
        val activity = start(StandardTabActivity::class.java, bundleOf("isEdit" to 1))
        menu(activity, "新增标的")
        assertEquals("新增标的不能超过10个", lastToast())
        draftThenSubmit(activity, "FK3300102023000901", "请选择标的信息是否混租！")
    }

    /** Saves a draft (requestType 0), then submits (1): with required fields still empty it is refused with [refusal] and stays a draft. */
    private fun draftThenSubmit(activity: Activity, no: String, refusal: String) {
        menu(activity, "暂存")
        awaitUntil("the draft of $no") { lastToast() == "暂存成功" }
        assertEquals(no, stored(no).getAsJsonObject("dto").getAsJsonObject("baseInfo").get("riskFileNo").asString)
        menu(activity, "提交")
        awaitUntil("the refusal of $no") { lastToast() == refusal }
        assertEquals("0", stored(no).get("reportState").asString)
    }

    /** The site the surveyor picks on the map. */
    private val site = LocationMapBean().apply { addressDetail = "宁波市鄞州区天童南路588号"; update_x_84 = 121.55; update_y_84 = 29.82 }

    private fun report(no: String) = runBlocking { ApiClient.serviceShort.queryRiskReportNew(no).body()!!.data!! }

    private fun start(screen: Class<out Activity>, extras: Bundle): Activity =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtras(extras)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the header's "more" menu (a bound button with no id of its own) and picks [title]. */
    private fun menu(activity: Activity, title: String) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        (binding.javaClass.getField("icMore").get(binding) as View).performClick()
        menu(title)
    }

    private fun stored(no: String): JsonObject = Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == no }

    /**
     * J23 across a rotation: the engineering report opened as the hub opens it (its extras come
     * through the system, so each read of them gives a fresh copy of the report as opened), the
     * project name, the company's nature and an asset answer given, then the screen rotated. The
     * restored tabs stay editable: the survey address picked there brings the rain-risk feature to
     * the environment tab shown, a flood-plan answer is given, and the draft saved keeps them all.
     */
    @Test
    fun engineeringReportKeepsItsAnswersWhenRotated() {
        val no = "FK3300322023000905"
        val parcel = android.os.Parcel.obtain()
        Intent(app, EngineeringReportTabActivity::class.java).putExtras(bundleOf("bean" to report(no), "isEdit" to 1)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val screen = Robolectric.buildActivity(EngineeringReportTabActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        fun tab(page: Int): View = screen.get().let {
            it.findViewById<ViewPager2>(R.id.pager)!!.setCurrentItem(page, false)
            it.layOut()
            it.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
        }
        fun choice(page: Int, title: String) = viewsOf(tab(page), SingleChoiceComponent::class.java).first { it.hint.toString().contains(title) }
        viewsOf(tab(1), InputComponent::class.java).first { it.hint.toString().contains("项目名称") }.textInputEditText.setText("城东排涝站")
        assertTrue(pick(choice(1, "被保险人/企业性质"), 1) && pick(choice(4, "企业经营情况")))
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        tapEnd(endClick(tab(1), "查勘地址"))
        val map = shadowOf(screen.get()).nextStartedActivityForResult
        shadowOf(screen.get()).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra(LocationMapActivity.ARGS_LOCATION_MAP, site))
        awaitUntil("the rain-risk feature shown") {
            viewsOf(tab(2), TextShowComponent::class.java).first { it.hint.toString().contains("风险特征") }.textInputEditText.text!!.isNotEmpty()
        }
        assertTrue(pick(choice(6, "企业有无汛期抢险救灾应急预案"), 1))
        menu(screen.get(), "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val dto = stored(no).getAsJsonObject("dto")
        assertEquals(listOf("城东排涝站", "2", site.addressDetail), listOf("projectName", "unitNature", "addressDetail").map { dto.getAsJsonObject("companyBaseInfo").get(it)?.asString })
        val project = dto.getAsJsonObject("riskReportProject")
        assertEquals(listOf("A", "B"), listOf("manSituation", "conPlan").map { project.get(it)?.asString })
        assertTrue(project.get("characteristics")?.asString?.isNotEmpty() == true)
    }

    /**
     * The phone turned (the system recreates the screen) while the photo folders of the 2023 and
     * older editors show the gate photo's sheet over a page: the folders close with their pages;
     * a photo viewer (查看照片) shows its photo again.
     */
    @Test
    fun recreatedPhotoFoldersCloseAndPhotoViewersShowTheirPhotoAgain() {
        val no = "FK3300092023000900"
        val gate = com.dorlarex.model.data.RiskDCode(comCode = null, upperCode = "1", codeCname = "大门照", codeEname = "1.1",
            introduce = null, validStatus = "1", insertTimeForHis = null, operateTimeForHis = null, childRiskDcode = null)
        val oldGate = com.dorlarex.riskctrl.commonn.data.RiskDcode(comCode = null, upperCode = "1", codeCname = "大门照", codeEname = "01",
            introduce = null, validStatus = "1", insertTimeForHis = null, operateTimeForHis = null, childRiskDcode = null)
        val folders = listOf<(androidx.fragment.app.FragmentManager) -> Unit>(
            { ImageKindAndFolderFullList1FragmentDialog().show("1", it, "folders", { "" }, { "" }, { no }, { listOf(gate) }, 1) },
            { com.dorlarex.riskctrl.components.image_folder_2023.ImageKindAndFolderList1FragmentDialog().show("1", it, "folders", { "" }, { "" }, { no }, { listOf(gate) }, 1) },
            { com.dorlarex.riskctrl.components.imgs_folder.ImageKindAndFolderList1FragmentDialog().show(it, "folders", { "" }, { "" }, { no }) { mutableListOf(oldGate) } })
        for (show in folders) {
            val screen = recreatable { show(it) }
            val page = (screen.get().supportFragmentManager.findFragmentByTag("folders") as DialogFragment).apply {
                requireDialog().window!!.decorView.apply {
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                shadowOf(Looper.getMainLooper()).idle()
            }.childFragmentManager.fragments.first()
            page.requireView().item("大门照").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.childFragmentManager.findFragmentByTag("ReportSelectImgFragmentDialog") != null)
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("folders"))
        }
        val photo = java.io.File(app.cacheDir, "gate.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val viewers = listOf<(androidx.fragment.app.FragmentManager) -> Unit>(
            { com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog().show(it, "viewer", photo.path) },
            { com.dorlarex.riskctrl.components.imgs_folder.BrowseImgesaaDialog().show(it, "viewer", photo.path) },
            { com.dorlarex.riskctrl.image_archives.BrowseImgesaaaDialog().show(it, "viewer", photo.path) })
        for (show in viewers) {
            val screen = recreatable { show(it) }
            screen.recreate()
            awaitUntil("the photo shown again") {
                shadowOf(Looper.getMainLooper()).idle()
                screen.get().supportFragmentManager.findFragmentByTag("viewer")?.view?.findViewById<android.widget.ImageView>(R.id.img)
                    ?.drawable is android.graphics.drawable.BitmapDrawable
            }
        }
    }

    /** A plain screen that [shows] a dialog on its fragment manager, for the system to recreate. */
    /** The building panes of the 2023 editors (添加建筑信息 and the lists of buildings), open when their screen is recreated (as on a rotation), close. */
    @Test
    fun recreated2023BuildingPanesClose() {
        val buildings = mutableListOf(com.dorlarex.model.dto.risk.report.request.RiskReportConstructInfoNewDTO(constructBuild = "A", assetsRatio = "50"))
        val screen = recreatable {
            com.dorlarex.riskctrl.risk_report.simple2023.ballon.BuildingInfoSimpleBalloon.EditPane("添加建筑信息", totalAssetsRatio = "50").show(it, "add1") { _, _ -> }
            com.dorlarex.riskctrl.risk_report.simple2023.ballon.BuildingInfoSimpleBalloon.ListPane().show(it, "list1", "50", buildings, {}, {})
            com.dorlarex.riskctrl.risk_report.full2023.ballon.EditPane("添加建筑信息", totalAssetsRatio = "50").show(it, "add2") { _, _ -> }
            com.dorlarex.riskctrl.risk_report.full2023.ballon.ListPane().show(it, "list2", "50", buildings, {}, {})
            com.dorlarex.riskctrl.risk_report.full2023.ballon.BuildingInfoSimpleBalloon.EditPane("添加建筑信息", totalAssetsRatio = "50").show(it, "add3") { _, _ -> }
            com.dorlarex.riskctrl.risk_report.full2023.ballon.BuildingInfoSimpleBalloon.ListPane().show(it, "list3", "50", buildings, {}, {})
        }
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(), screen.get().supportFragmentManager.fragments)
    }

    private fun recreatable(shows: (androidx.fragment.app.FragmentManager) -> Unit) =
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().also {
            shows(it.get().supportFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * J24 across a rotation: the public liability report opened as the hub opens it (its extras come
     * through the system, a fresh copy of the report as opened each read), the applicant named, a
     * template question answered and a site photo taken, then the screen rotated: the restored tabs
     * show them and stay editable, and the draft saved keeps the answers given on both sides. The
     * rail transit report, rotated, still checks in the site picked and keeps a photo taken.
     */
    @Test
    fun publicLiabilityAndRailTransitReportsKeepTheirAnswersWhenRotated() {
        fun input(page: View, title: String) = viewsOf(page, InputComponent::class.java).first { it.hint.toString().contains(title) }.textInputEditText
        fun answer(page: View, index: Int) = viewsOf(page, TextSelectView::class.java)[index].apply {
            performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
        }.titleText.substringBefore(" ")
        val no = "FK3300342023000907"
        val liability = openedThroughTheSystem(PublicResponsibilityReportTabActivity::class.java, no)
        input(tabPage(liability, 0), "投保人名称").setText("远航纺织")
        val first = answer(tabPage(liability, 1), 0)
        tabPage(liability, 2)
        photo(liability.get(), grids(liability.get()).first())
        liability.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("远航纺织", input(tabPage(liability, 0), "投保人名称").text.toString())
        input(tabPage(liability, 0), "被保险人全称").setText("宁波远航纺织有限公司")
        val second = answer(tabPage(liability, 1), 1)
        tabPage(liability, 2)
        assertEquals(1, (grids(liability.get()).first().adapter as ImageSelectAdapter).list.size)
        menu(liability.get(), "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val dto = stored(no).getAsJsonObject("dto")
        assertEquals(listOf("远航纺织", "宁波远航纺织有限公司"), listOf("applicantName", "insuredName").map { dto.getAsJsonObject("companyBaseInfo").get(it)?.asString })
        val answers = dto.getAsJsonObject("commonInsurance").getAsJsonObject("modelDetail")
            .getAsJsonArray("primaryDirectory").flatMap { it.asJsonObject.getAsJsonArray("secondaryDirectory") }.flatMap { it.asJsonObject.getAsJsonArray("properties") }
            .associate { it.asJsonObject.get("propNO").asString to it.asJsonObject.get("propRecord").asString }
        assertEquals(listOf("A", "A"), listOf(first, second).map { answers[it] })
        val rail = "FK3300662023000908"
        val subway = openedThroughTheSystem(SubwayActivity::class.java, rail)
        subway.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        tapEnd(endClick(tabPage(subway, 0), "查勘地址"))
        val map = shadowOf(subway.get()).nextStartedActivityForResult
        shadowOf(subway.get()).receiveResult(map.intent, Activity.RESULT_OK, Intent().putExtra(LocationMapActivity.ARGS_LOCATION_MAP, site))
        awaitUntil("the check-in") { stored(rail).getAsJsonObject("dto")?.getAsJsonObject("companyBaseInfo")?.get("addressDetail")?.asString == site.addressDetail }
        tabPage(subway, 1)
        awaitUntil("the photo grid") { grids(subway.get()).isNotEmpty() }
        photo(subway.get(), grids(subway.get()).first())
        assertEquals(listOf("2.1.1.jpg"), Backend.rows("reportImages").filter { it.get("riskFileNo").asString == rail }.map { it.get("imageName").asString })
    }

    /**
     * J22 across a rotation: the cargo report opened as the hub opens it, the sum insured, the
     * company's nature and the cargo (大件货物, which brings the unload survey) given, then the
     * screen rotated. The restored tabs stay editable: the unload survey's first question is
     * answered, and the draft saved keeps them all.
     */
    @Test
    fun cargoReportKeepsItsAnswersWhenRotated() {
        val no = "FK3300262023000903"
        val screen = openedThroughTheSystem(FreightTransportReportTabActivity::class.java, no)
        viewsOf(tabPage(screen, 0), InputComponent::class.java).first { it.hint.toString().contains("总保险金额") }.textInputEditText.setText("500")
        assertTrue(pick(viewsOf(tabPage(screen, 1), SingleChoiceComponent::class.java).first { it.hint.toString().contains("被保险人/企业性质") }, 1))
        tabPage(screen, 2).row("2.4.1 货物种类").performClick()
        choose("大件货物")
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        awaitUntil("the unload survey") { viewsOf(tabPage(screen, 3), TextSelectView::class.java).isNotEmpty() }
        viewsOf(tabPage(screen, 3), TextSelectView::class.java).first().performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
        menu(screen.get(), "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val dto = stored(no).getAsJsonObject("dto")
        assertEquals(listOf("500", "2"), listOf(dto.getAsJsonObject("baseInfo").get("sumAmount")?.asString, dto.getAsJsonObject("companyBaseInfo").get("unitNature")?.asString))
        val answered = dto.getAsJsonObject("cargoInsurance").getAsJsonArray("modelDetailList").map { survey ->
            survey.asJsonObject.getAsJsonArray("primaryDirectory").flatMap { it.asJsonObject.getAsJsonArray("secondaryDirectory") }
                .flatMap { it.asJsonObject.getAsJsonArray("properties") }.map { it.asJsonObject }.filter { it.get("propRecord")?.asString.orEmpty().isNotEmpty() }
                .map { it.get("propNO").asString + "=" + it.get("propRecord").asString }
        }
        assertEquals(listOf(listOf("2.4.1=B"), listOf("3.1.1=A")), answered.take(2))
    }

    /**
     * J21 across a rotation: the group accident report opened as the hub opens it, the applicant's
     * name, the working time and an industry (水泥行业, which brings the risk assessment tab) given,
     * then the screen rotated. The restored tabs stay editable: the insured's location and a risk
     * question are answered, a photo of the site taken on the photo tab, and the draft saved keeps
     * them all.
     */
    @Test
    fun groupAccidentReportKeepsItsAnswersWhenRotated() {
        val no = "FK3300332023000906"
        val screen = openedThroughTheSystem(TeamAccidentActivity::class.java, no)
        fun choice(page: Int, title: String) = viewsOf(tabPage(screen, page), SingleChoiceComponent::class.java).first { it.hint.toString().contains(title) }
        viewsOf(tabPage(screen, 0), InputComponent::class.java).first { it.hint.toString().contains("投保人名称") }.textInputEditText.setText("城东建工")
        assertTrue(pick(choice(1, "拟投保人员主要工作时间"), 1))
        tapEnd(endClick(tabPage(screen, 2), "涉及行业"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).apply {
            listView.apply { performItemClick(adapter.getView(0, null, this), 0, 0) }
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pick(choice(2, "被保险人地理位置"), 1) && pick(choice(3, "破碎设备是否有总停开关"), 1))
        photo(screen.get(), tabPage(screen, 4).findViewById(R.id.rv1))
        menu(screen.get(), "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val dto = stored(no).getAsJsonObject("dto")
        val group = dto.getAsJsonObject("groupAccidentQueryDTO")
        assertEquals(listOf("城东建工", "B", "B", "B", "5.1"), listOf(dto.getAsJsonObject("companyBaseInfo").get("applicantName")?.asString,
            group.get("workingTime")?.asString, group.get("insuredGeographicLocation")?.asString,
            group.getAsJsonObject("cementReportDTO")?.get("crushingEquipmentSwitch")?.asString,
            group.getAsJsonArray("riskReportPictureList")?.lastOrNull()?.asJsonObject?.get("childPath")?.asString))
    }

    /** [screen] opened as the hub opens it on report [no]; its extras come through the system, so each read of them gives a fresh copy of the report as opened. */
    private fun <A : FragmentActivity> openedThroughTheSystem(screen: Class<A>, no: String) = android.os.Parcel.obtain().let { parcel ->
        Intent(app, screen).putExtras(bundleOf("bean" to report(no), "isEdit" to 1)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        Robolectric.buildActivity(screen, Intent.CREATOR.createFromParcel(parcel)).setup().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The page of tab [page] of [screen], shown, under the id the pager gives it. */
    private fun tabPage(screen: org.robolectric.android.controller.ActivityController<out FragmentActivity>, page: Int): View = screen.get().let {
        val pager = it.findViewById<ViewPager2>(R.id.pager)!!
        pager.setCurrentItem(page, false)
        it.layOut()
        it.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(page))!!.requireView()
    }

    /**
     * J18 explosion-proof answers: on a location's property tab the surveyor says the equipment is
     * needed (应使用防爆设备) and answers 按要求使用防爆设备 with 是; the need stands, the use (使用)
     * shows under 是否使用, and the draft holds both.
     */
    @Test
    fun property2023ProfessionalExplosionProofAnswersKeepTheirOwnFields() {
        val no = draftWithLocation { }
        val editor = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
        editor.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
        editor.layOut()
        editor.root().all().filterIsInstance<RecyclerView>().first { it.adapter is RiskReportAddressListAdapter }.rows()[0].performClick()
        val detail = Robolectric.buildActivity(FullDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val location = detail.supportFragmentManager.fragments.filterIsInstance<RiskReportFullFragment>().single()
        tab(location, R.id.menu_property_screen)
        fun choice(hint: String) = viewsOf(shownTab(location), SingleChoiceComponent::class.java).first { it.hint.toString().contains(hint) }
        assertTrue(pick(choice("防爆设备使用情况"), 1))
        choiceGroup(shownTab(location), "按要求使用防爆设备").rb_1.performClick()
        assertEquals("使用", choice("是否使用").editText!!.text.toString())
        moreMenu(location, "完成")
        menu(editor, "暂存")
        awaitUntil("the draft") { lastToast() == "暂存成功" }
        val occupation = stored(no).getAsJsonObject("dto").getAsJsonArray("targetInfoList")[0].asJsonObject.getAsJsonObject("riskReportOccupation")
        assertEquals(listOf("B", "A"), listOf("riotGearFlag", "riotGearUseFlag").map { occupation.get(it)?.asString })
    }

    /** A 010 submit is refused while a location's construction year (建筑年代, in years or by time) is missing, its floor height given. */
    @Test
    fun property2023StandardSubmitAsksForTheConstructionYear() {
        val no = draftWithLocation("FK3300102023000901", { StandardTabActivity.data = it }) {
            complete(); companyBaseInfo.historyLoseFlag = "0"; targetInfoList!![0].riskReportConstruct.buildingYear = ""
        }
        val editor = start(StandardTabActivity::class.java, bundleOf("isEdit" to 1))
        menu(editor, "提交")
        val message = "建筑物 - 建筑年代（楼龄-年）和 建筑年代（时间）二者必须填写一个"
        awaitUntil(message) { lastToast() == message }
        assertEquals(listOf(false, "0"), listOf(editor.isFinishing, stored(no).get("reportState").asString))
    }

    /**
     * A location's detail screens (009, 010) that the system restores in a new process, after it
     * killed the app in the background, lack the location their list handed over: they close.
     */
    @Test
    fun property2023LocationScreensRestoredInANewProcessClose() {
        for ((no, input) in listOf("FK3300092023000900" to "dataReceive009", "FK3300102023000901" to "dataReceive010")) {
            val full = no == "FK3300092023000900"
            draftWithLocation(no, { if (full) FullTabActivity.data = it else StandardTabActivity.data = it }) { }
            val editor = start(if (full) FullTabActivity::class.java else StandardTabActivity::class.java, bundleOf("isEdit" to 1))
            editor.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 2
            editor.layOut()
            editor.root().all().filterIsInstance<RecyclerView>().first { it.adapter?.javaClass?.simpleName == "RiskReportAddressListAdapter" }.rows()[0].performClick()
            val opened = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST") val screen = Class.forName(opened.component!!.className) as Class<Activity>
            val saved = Bundle()
            Robolectric.buildActivity(screen, opened).setup().pause().stop().saveInstanceState(saved)
            // the new process: the static input is gone
            (if (full) RiskReportFullFragment::class.java else com.dorlarex.riskctrl.risk_report.simple2023.fragment.RiskReportSimpleFragment::class.java)
                .getDeclaredField(input).apply { isAccessible = true }.set(null, null)
            val restored = Robolectric.buildActivity(screen, opened).create(saved)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(no, restored.get().isFinishing)
            restored.destroy()
        }
    }
}
