/*
 * Exercises the safe-factory service applications flow under Robolectric against one Backend
 * started for the whole class: searching, refusing an application and reading the refusal back,
 * re-dispatching, expert sign-in, finishing a service, building reports, and keeping state across
 * recreation. Each test that signs in resets the backend first. Screens are built directly with
 * Robolectric.buildActivity from the intents the app recorded. Each step therefore reads
 * nextStartedActivity or the for-result queue and hands results back by hand. row lays out the
 * list's RecyclerView until the wanted serial number is bound. rowMenu finds the popup's ListView
 * among the window manager's views to read its titles and click one. applications repeats the
 * search step for a company filter.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.HistoryProcess
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.QueryRiskTaskResponse
import com.dorlarex.riskcontrol.util.AESUtil
import com.dorlarex.riskcontrol.feature.safe_factory.image.ReportSelectImgOtherFragmentDialog
import com.dorlarex.riskcontrol.feature.safe_factory.signin.SignInActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.RiskAssessmentActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.RiskAssessmentLabelFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.ServiceBasicCompanyInfoFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.ServiceBasicInfoFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.ServiceProcessFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.TemplateTableActivity
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.allowLocation
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.confirm
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.risk_report.moreMenu
import com.dorlarex.riskctrl.risk_report.pick
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class ApplicationsListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once for the class; each test that needs clean tables calls Backend.reset
            // itself.
            Backend.start()
        }
    }

    /**
     * Runs the main looper's queued work, which is needed after clicks that post their effect,
     * such as opening the popup menu.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects every ListView in the view tree depth-first, including the view itself; a view that
     * is not a group yields an empty list.
     */
    private fun View.lists(): List<ListView> =
        if (this is ListView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } }.orEmpty()

    /** The list's row of the application [serialNo], laid out. */
    private fun ApplicationsListActivity.row(serialNo: String): View {
        val rv: RecyclerView = binding.ppRv.getUserRecyclerView()
        // Only positions that have a bound view holder are listed, so the rows are recomputed
        // after each layout.
        val rows = { (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView } }
        awaitUntil("row $serialNo") {
            // The manual measure and a tall 1080×20000 layout bind the holders. This is repeated
            // inside the wait so rows that load later are bound too.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
            rows().any { it.findViewById<TextView>(R.id.item_1_content).text == serialNo }
        }
        return rows().first { it.findViewById<TextView>(R.id.item_1_content).text == serialNo }
    }

    /** Opens the row's action menu (a popup window): the titles it offers, and a tap on one of them. */
    private fun ApplicationsListActivity.rowMenu(serialNo: String): Pair<List<String>, (String) -> Unit> {
        row(serialNo).findViewById<View>(R.id.next_btn).performClick()
        idle()
        // The popup is the last view added to the window manager, and its first ListView holds the
        // menu.
        val list = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last().lists().first()
        // Each adapter item is a MenuItem, and its title is the text offered to the user.
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        // The tap finds the position by title and idles, so the chosen action has run before the
        // tap returns.
        return titles to { title -> list.performItemClick(null, titles.indexOf(title), 0); idle() }
    }

    /**
     * J40, J41: a city company's user searches the applications by company, turns the new one down
     * with a reason from its row menu (stored as rejected), reads the reason back, and opens its details
     * (the application, and the rejection in its service process).
     */
    @Test
    fun searchRejectAndBrowseAnApplication() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val search = Robolectric.buildActivity(SearchTaskActivity::class.java).setup().get()
        search.binding.companyName.setText("北仑")
        shadowOf(search).clickMenuItem(R.id.action_service_applications_search)
        // The search action records the list's intent on the application, and the list is built
        // from it.
        val next = shadowOf(app).nextStartedActivity
        val list = Robolectric.buildActivity(ApplicationsListActivity::class.java, next).setup().get()
        assertEquals("宁波北仑港机械制造有限公司", list.row("6001").findViewById<TextView>(R.id.item_2_content).text)
        assertEquals("未分配", list.row("6001").findViewById<TextView>(R.id.item_7_content).text)

        val (titles, tap) = list.rowMenu("6001")
        // An unassigned application offers these six actions, in this order.
        assertEquals(listOf("查看详情", "修改申请", "任务分配", "拒绝申请", "重发短信", "视频连线"), titles)
        tap("拒绝申请")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputLayout>(R.id.text_field)!!.editText!!.setText("企业已停产")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refusal is checked in the backend first: the riskCheckTasks row for serial 6001 must
        // reach taskFlag "7".
        awaitUntil("the refusal") { Backend.rows("riskCheckTasks").single { it.get("serialNo").asLong == 6001L }.get("taskFlag").asString == "7" }
        awaitUntil("the list again") { list.row("6001").findViewById<TextView>(R.id.item_7_content).text == "拒绝" }

        val (after, tapAfter) = list.rowMenu("6001")
        // Once refused, the menu drops the change, assignment and refusal actions, and offers 拒绝原因
        // instead.
        assertEquals(listOf("查看详情", "拒绝原因", "重发短信", "视频连线"), after)
        tapAfter("拒绝原因")
        // The reason dialog shows the stored text in the same text_field input that the refusal
        // used.
        awaitUntil("the reason") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextInputLayout>(R.id.text_field)?.editText?.text?.toString() == "企业已停产"
        }

        list.row("6001").performClick()
        awaitUntil("the details") { shadowOf(app).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(ApplicationDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        assertEquals("宁波北仑港机械制造有限公司", detail.findViewById<NextTextView>(R.id.companyName).text)
        detail.binding.pager.currentItem = 1
        awaitUntil("the service process") {
            // The last fragment is taken as page 1's; its list is laid out by hand and must hold
            // exactly one row, reading 拒绝.
            detail.supportFragmentManager.fragments.last().view?.findViewById<RecyclerView>(R.id.rv)?.let { rv ->
                rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
                (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.item_1_content).text.toString() } == listOf("拒绝")
            } == true
        }
    }

    /**
     * J40, J41: turned while a refusal's reason is typed, the list closes that dialog (its answer
     * can't reach the new list); the reason read back after the refusal outlives a turn.
     */
    @Test
    fun rejectDialogsOutliveATurn() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        // The controller is kept, not just the activity, so that recreate can be called on it.
        val list = Robolectric.buildActivity(ApplicationsListActivity::class.java, applications("北仑").intent).setup()
        list.get().rowMenu("6001").second("拒绝申请")
        list.recreate()
        idle()
        // Recreated while the refusal dialog is open, the list must hold no RejectReasonDialog
        // afterwards.
        assertTrue(list.get().supportFragmentManager.fragments.none { it is RejectReasonDialog })
        list.get().rowMenu("6001").second("拒绝申请")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextInputLayout>(R.id.text_field)!!.editText!!.setText("企业已停产")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil("the refusal") { list.get().row("6001").findViewById<TextView>(R.id.item_7_content).text == "拒绝" }
        list.get().rowMenu("6001").second("拒绝原因")
        awaitUntil("the reason") { list.get().supportFragmentManager.fragments.any { it is ShowRejectDialog } }
        list.recreate()
        idle()
        // The ShowRejectDialog restored after recreation must still show the stored reason.
        val shown = list.get().supportFragmentManager.fragments.first { it is ShowRejectDialog } as DialogFragment
        assertEquals("企业已停产", shown.dialog!!.findViewById<TextInputLayout>(R.id.text_field)!!.editText!!.text.toString())
    }

    /** J47: the expert's fire-risk report, turned (as on a rotation) on its company info, still shows it and the service's basic info. */
    @Test
    fun recreatedReportShowsItsBasicInfo() {
        Backend.reset()
        preparePhone()
        signIn("E3302010", "Expert@2024")
        val list = applications()
        list.rowMenu("6006").second("生成报告")
        // The table is reached through one intermediate screen, and is built as a controller from
        // that screen's recorded intent so it can be recreated.
        val table = Robolectric.buildActivity(TemplateTableActivity::class.java, follow(follow(list)).intent).setup()
        fun page(type: Class<out Fragment>, tab: String): View {
            // The tab is tapped by its title between two layouts, and the page's fragment with a
            // view is then waited for and returned.
            table.get().layOut(); table.get().root().tap(tab); table.get().layOut()
            awaitUntil(tab) { table.get().supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
            return table.get().supportFragmentManager.fragments.first { type.isInstance(it) && it.view != null }.requireView()
        }
        val project = page(ServiceBasicInfoFragment::class.java, "服务基本信息").findViewById<ExpandableHintText>(R.id.projName).text
        page(ServiceBasicCompanyInfoFragment::class.java, "企业基本信息")
        // The project name was read before recreation; after it, the company page is checked
        // first, then the project name is compared on the basic info page.
        table.recreate()
        assertEquals("宁波镇海炼化配套有限公司", page(ServiceBasicCompanyInfoFragment::class.java, "企业基本信息").findViewById<ExpandableHintText>(R.id.companyName).text)
        assertEquals(project, page(ServiceBasicInfoFragment::class.java, "服务基本信息").findViewById<ExpandableHintText>(R.id.projName).text)
    }

    /** The applications list, searched for the company named [company] (all the user's when empty). */
    private fun applications(company: String = ""): ApplicationsListActivity {
        val search = Robolectric.buildActivity(SearchTaskActivity::class.java).setup().get()
        search.binding.companyName.setText(company)
        shadowOf(search).clickMenuItem(R.id.action_service_applications_search)
        return Robolectric.buildActivity(ApplicationsListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * J40, J43, J47: task 6002 dispatched again as it stands keeps its organisation; the experts the
     * screen lists are stored. One of them signs in and finishes the service, and the report made
     * from it lists both experts under 更多 in its basic info, with masked numbers; picking one dials them.
     */
    @Test
    fun reDispatchedServiceReportListsBothExperts() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val list = applications("镇海")
        list.rowMenu("6002").second("重新分配")
        val dispatch = follow(list) as DispatchTaskActivity
        // The dispatch screen must already list both experts, joined by a full-width comma, before
        // the action is applied.
        awaitUntil("the experts") { dispatch.binding.experts.text == "陈刚，林志强" }
        shadowOf(dispatch).clickMenuItem(R.id.action_service_apply)
        awaitUntil("the dispatch") { dispatch.isFinishing }
        val stored = Backend.rows("riskCheckTasks").first { it.get("serialNo").asLong == 6002L }
        assertEquals("91330200JG0001", stored.get("mechanismNumber").asString)
        // Applying without changes must keep the organisation number and store both expert codes,
        // in this order.
        assertEquals(listOf("E3302003", "E3302010"), stored.getAsJsonArray("expertUserCodes").map { it.asString })

        signIn("E3302010", "Expert@2024")
        val tasks = applications()
        tasks.rowMenu("6002").second("专家签到")
        val signIn = follow(tasks) as SignInActivity
        val photo = File(app.cacheDir, "site.jpg")
        // A 640×480 JPEG is written to the cache so the sign-in has a real file to upload.
        photo.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picker's result callback is called directly with that file, without going through
        // the picker screen.
        signIn.resultCallbackListener.onResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath }))
        awaitUntil("the uploaded photo") { signIn.dataSource.size() == 1 }
        shadowOf(signIn).clickMenuItem(R.id.sigin)
        awaitUntil("the sign-in") { signIn.isFinishing }
        applications().rowMenu("6002").second("完成服务")
        confirm()
        // After 完成服务 is confirmed, the task's taskFlag must become "0".
        awaitUntil("the finished service") { Backend.rows("riskCheckTasks").first { it.get("serialNo").asLong == 6002L }.get("taskFlag").asString == "0" }
        val mine = applications()
        mine.rowMenu("6002").second("生成报告")
        val table = follow(follow(mine)) as TemplateTableActivity
        table.layOut()
        table.root().tap("服务基本信息")
        table.layOut()
        awaitUntil("the basic info") { table.supportFragmentManager.fragments.any { it is ServiceBasicInfoFragment && it.view != null } }
        table.supportFragmentManager.fragments.first { it is ServiceBasicInfoFragment }.requireView().tap("更多")
        // The 更多 sheet is read from the latest dialog's first ListView; the numbers appear there
        // masked.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<ListView>().first()
        assertEquals(listOf("陈刚(138****0003)", "林志强(138****0010)"), (0 until sheet.adapter.count).map { sheet.adapter.getItem(it).toString() })
        choose("林志强(138****0010)")
        val dial = shadowOf(table).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Picking 林志强 starts ACTION_DIAL with his full number, not the masked text.
        assertEquals("tel:13800000010", dial.dataString)
    }

    /**
     * J47: an expert makes the fire-risk (007) report of a finished service from its row; the
     * fire-risk screen is answered with a photo in each of its folders, and the report is saved
     * whole, scored.
     */
    @Test
    fun expertMakesAndSavesAssessmentReports() {
        Backend.reset()
        preparePhone()
        signIn("E3302010", "Expert@2024")
        allowLocation()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val search = Robolectric.buildActivity(SearchTaskActivity::class.java).setup().get()
        shadowOf(search).clickMenuItem(R.id.action_service_applications_search)
        val list = Robolectric.buildActivity(ApplicationsListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        list.rowMenu("6006").second("生成报告")
        val table = follow(follow(list)) as TemplateTableActivity
        val tabs = table.root().all().filterIsInstance<TabLayout>().first()
        // The 风险评估 tab's index is found by its title rather than assumed, and the pager moves
        // there without animation.
        table.binding.pager.setCurrentItem((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "风险评估" }, false)
        table.layOut()
        awaitUntil("the assessment tab") { table.supportFragmentManager.fragments.any { it is RiskAssessmentLabelFragment && it.view != null } }
        // The app's recorded starts are cleared before 消防风险评级 is tapped.
        shadowOf(app).clearNextStartedActivities()
        table.supportFragmentManager.fragments.first { it is RiskAssessmentLabelFragment }.requireView().tap("消防风险评级")
        awaitUntil("the assessment screen") { shadowOf(table).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(table).nextStartedActivityForResult
        val assess = Robolectric.buildActivity(RiskAssessmentActivity::class.java, opened.intent).setup().get()
        idle()
        val screen = assess.supportFragmentManager.fragments.first()
        // Every single-choice component gets its first option, index 0.
        screen.requireView().all().filterIsInstance<SingleChoiceComponent>().toList().forEach { pick(it, 0) }
        moreMenu(screen, "影像上传")
        // The folder dialog is found by tag in the screen's child fragment manager, not the
        // activity's.
        val folders = screen.childFragmentManager.findFragmentByTag("ImageFolderListFragmentDialog") as DialogFragment
        awaitUntil("the folders") { folders.view != null }
        val rows = folders.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each folder row is opened in turn, given one camera photo and closed, so every folder
        // ends with exactly one picture.
        for (row in 0 until rows.adapter!!.itemCount) {
            rows.rows()[row].performClick()
            idle()
            val photos = folders.childFragmentManager.findFragmentByTag("ReportSelectImgFragmentDialog") as ReportSelectImgOtherFragmentDialog
            pictureSelectorReady()
            photos.binding.camera.performClick()
            // the photo request comes from the assessment screen, which holds the folders
            awaitUntil("the camera asked") { shadowOf(assess).peekNextStartedActivityForResult() != null }
            StandInCamera.takePhoto(assess)
            awaitUntil("the photo of folder $row") { photos.dataSource.size() == 1 }
            photos.dismiss()
        }
        folders.dismiss()
        moreMenu(screen, "完成")
        // The assessment's own result code and intent are handed to the table's request, since
        // nothing delivers them otherwise.
        shadowOf(table).receiveResult(opened.intent, shadowOf(assess).resultCode, shadowOf(assess).resultIntent)
        shadowOf(table).clickMenuItem(R.id.save)
        // The table finishing is what shows the save went through.
        awaitUntil("the saved report") { table.isFinishing }
        val bean = Backend.rows("factoryReports").first { it.get("serialNo").asString == "6006" }.getAsJsonObject("bean")
        assertEquals("0", bean.getAsJsonObject("riskReportAccidentPreventionVo").get("underwriteFlag").asString)
        val pictures = bean.getAsJsonArray("firePictureList")
        // Every stored fire picture folder must hold exactly one config, matching the one photo
        // taken for it.
        assertTrue(pictures.all { it.asJsonObject.getAsJsonObject("configList").getAsJsonArray("configs").size() == 1 })
        // The last stored fire score must be the one with scoreType total.
        assertEquals("total", bean.getAsJsonArray("riskFactoryFireScores").last().asJsonObject.get("scoreType").asString)
    }

    /** J41: the details of an application, recreated on its second page (as on a rotation), still show the application and its process. */
    @Test
    fun recreatedDetailsShowTheSameApplication() {
        preparePhone()
        // The link number is encrypted with AESUtil and must come back masked as 138****1111; the
        // single process row reads 拒绝.
        val bean = QueryRiskTaskResponse.Bean(
            ApplySearchResult(companyName = "宁波北仑港机械制造有限公司", linkNumber = AESUtil.encrypt("13800001111")),
            listOf(HistoryProcess(null, 1L, null, null, "拒绝", null, null, null, null, null))
        )
        val screen = Robolectric.buildActivity(ApplicationDetailActivity::class.java, ApplicationDetailActivity.newIntent(app, bean)).setup()
        // Page 1 is shown before recreation, so the process page is among the fragments that are
        // restored.
        screen.get().binding.pager.currentItem = 1
        idle()
        screen.recreate()
        idle()
        val fragments = screen.get().supportFragmentManager.fragments
        val rv = fragments.first { it is ServiceProcessFragment }.requireView().findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        // The first process row must still read 拒绝 after recreation.
        assertEquals("拒绝", rv.getChildAt(0).findViewById<TextView>(R.id.item_1_content).text.toString())
        screen.get().binding.pager.currentItem = 0
        val info = fragments.first { it is ApplyInfoShowFragment }.requireView()
        // Switched back to page 0, the application's info page must show the company from the
        // bean.
        awaitUntil("the application") { info.findViewById<NextTextView>(R.id.companyName).text == "宁波北仑港机械制造有限公司" }
        assertEquals("138****1111", info.findViewById<ExpandableHintText>(R.id.linkCall).text)
    }
}
