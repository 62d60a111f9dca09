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
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.verdict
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
import standin.backend.Backend

/**
 * J18 to J24: each newer-model report opens as the hub opens it (the report in "bean", "isEdit"
 * 1), saves a draft from its menu and then submits it; the stand-in keeps what was sent.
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
    }

    @Test
    fun employersLiabilityReport() =
        draftThenSubmit(LiabilityReportTabActivity::class.java, "FK3300112023000902", "基本情况 - 请填写总雇员！")

    @Test
    fun groupAccidentReport() =
        draftThenSubmit(TeamAccidentActivity::class.java, "FK3300332023000906", "基本情况 - 请填写投保人名称！")

    @Test
    fun cargoReport() =
        draftThenSubmit(FreightTransportReportTabActivity::class.java, "FK3300262023000903", "基本信息 - 请填写总保险金额！")

    @Test
    fun engineeringReport() =
        draftThenSubmit(EngineeringReportTabActivity::class.java, "FK3300322023000905", "企业基本信息 - 请选择被保险人/企业性质！")

    @Test
    fun publicLiabilityAndRailTransitReports() {
        draftThenSubmit(PublicResponsibilityReportTabActivity::class.java, "FK3300342023000907", "基本信息 - 请填写 投保人名称！")
        // the rail transit report is a site check-in: the surveyor picks the site on the map
        val no = "FK3300662023000908"
        val activity = start(SubwayActivity::class.java, bundleOf("bean" to report(no), "isEdit" to 1))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val address = activity.window.decorView.all().filterIsInstance<TextInputLayout>().first { it.hint.toString().contains("查勘地址") }
        address.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationMapActivity::class.java.name, pick.intent.component!!.className)
        val place = LocationMapBean().apply { addressDetail = "宁波市鄞州区天童南路588号"; update_x_84 = 121.55; update_y_84 = 29.82 }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(LocationMapActivity.ARGS_LOCATION_MAP, place))
        fun company() = stored(no).getAsJsonObject("dto")?.getAsJsonObject("companyBaseInfo")
        awaitUntil("the check-in") { company()?.get("addressDetail")?.asString == "宁波市鄞州区天童南路588号" }
        assertEquals("121.55", company()!!.get("longitude").asString)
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
    fun property2023ProfessionalReportIsSubmittedReviewedAndPassed() {
        val no = draftWithLocation { }
        val editor = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
        editor.layOut()
        fun input(hint: String) = viewsOf(editor.root(), InputComponent::class.java).first { it.hint.toString().contains(hint) }
        input("存货比例").textInputEditText.setText("35")
        input("总保险金额").textInputEditText.setText("2600")
        editor.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        editor.layOut()
        fun choice(hint: String) = viewsOf(editor.root(), SingleChoiceComponent::class.java).first { it.hint.toString().contains(hint) }
        assertTrue(pick(choice("被保险人性质")) && pick(choice("以往承保情况")))
        val company = (editor as FullTabActivity).supportFragmentManager.fragments.filterIsInstance<CompanyInfoScreen>().single()
        pickTradeCode(company, endClick(company.requireView(), "行业分类名称"))
        menu(editor, "提交")
        awaitUntil("the submitted report") { editor.isFinishing }
        assertEquals("保存成功", lastToast())
        val dto = stored(no).getAsJsonObject("dto")
        assertEquals(listOf("1", "2600", "35"), listOf(stored(no).get("reportState").asString,
            dto.getAsJsonObject("baseInfo").get("sumAmount").asString, dto.getAsJsonObject("baseInfo").get("stockRate").asString))

        FullTabActivity.data = report(no)
        val again = start(FullTabActivity::class.java, bundleOf("isEdit" to 1))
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

    /** 009 whose insured location the surveyor filled and saved as a draft earlier (then [changed]); the hub hands it to the editor. */
    private fun draftWithLocation(changed: RiskReportMainNewDTO.() -> Unit): String {
        val no = "FK3300092023000900"
        val location = Gson().fromJson(javaClass.getResource("/reports2023/location009.json")!!.readText(), RiskReportTargetDTO::class.java)
        val draft = report(no).apply { targetInfoList = mutableListOf(location); changed(); requestType = "0" }
        assertEquals("0", backendCall("riskreport/stagingAndSaveRiskReport", Gson().toJsonTree(draft).asJsonObject).get("status").asString)
        FullTabActivity.data = report(no)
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

    /** 010 sent for review: the reviewer opens it from the review page in its own screen and sends it back with the reason. */
    @Test
    fun property2023StandardReportIsSentBackFromTheReviewPage() {
        val no = "FK3300102023000901"
        val location = Gson().fromJson(javaClass.getResource("/reports2023/location009.json")!!.readText(), RiskReportTargetDTO::class.java)
        val finished = report(no).apply { targetInfoList = mutableListOf(location); requestType = "1" }
        assertEquals("0", backendCall("riskreport/stagingAndSaveRiskReport", Gson().toJsonTree(finished).asJsonObject).get("status").asString)
        assertEquals("1", backendCall("riskins/submitUnderwrite", JsonObject().apply { addProperty("riskFileNo", no) }).get("status").asString)

        app.preferences.token().set(Backend.signIn("A3302002"))
        app.preferences.postList().set(setOf("市公司风控调度岗", "风控报告一级审核岗"))
        val review = follow(reviewPage(no).requireActivity())
        assertEquals(StandardTabActivity::class.java, review.javaClass)
        menu(review, "审核")
        verdict("打回原报告", "标的照片不全")
        awaitUntil("the verdict") { review.isFinishing }
        assertEquals(listOf("2", "标的照片不全"), listOf("underwriteFlag", "repulsesugggest").map { storedMain(no).get(it).asString })
    }

    /**
     * Saves a draft (requestType 0), then submits (1): a report whose required fields are still
     * empty is refused with [refusal] and stays a draft; one without such checks is stored as
     * finished and the editor closes.
     */
    private fun draftThenSubmit(screen: Class<out Activity>, no: String, refusal: String?) =
        draftThenSubmit(start(screen, bundleOf("bean" to report(no), "isEdit" to 1)), no, refusal)

    private fun draftThenSubmit(activity: Activity, no: String, refusal: String?) {
        menu(activity, "暂存")
        awaitUntil("the draft of $no") { lastToast() == "暂存成功" }
        assertEquals(no, stored(no).getAsJsonObject("dto").getAsJsonObject("baseInfo").get("riskFileNo").asString)
        menu(activity, "提交")
        if (refusal == null) awaitUntil("the report $no") { activity.isFinishing }
        else awaitUntil("the refusal of $no") { lastToast() == refusal }
        assertEquals(if (refusal == null) "1" else "0", stored(no).get("reportState").asString)
    }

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
}
