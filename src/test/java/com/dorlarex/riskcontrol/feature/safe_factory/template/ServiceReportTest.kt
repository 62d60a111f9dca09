/*
 * Drives the safe-factory report screens end to end under Robolectric against Backend. Each test
 * resets Backend, prepares the phone and signs in as one role, then opens a search through
 * ReportSearchActivity and picks a row of the result list. From there it follows the chain of
 * started activities and checks the report's underwriteFlag in Backend's factoryReports rows. The
 * helpers follow, row and pick are the shared steps: follow builds the next started activity from
 * its own intent, row forces a layout until a holder is bound, and pick taps an entry in a row's
 * popup. Several tests rebuild a screen through a controller and recreate it to check that its
 * state survives.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.model.response.risk.EvaluateTypeModel
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.CreateDangerItemDialog
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.EditHiddenDetailActivity
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.NormalDangerInputRecityFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateNineListItemViewHolder
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.layOut
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ServiceReportTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once for the whole class; each test, or auditPage and rectifyingList, calls
            // Backend.reset itself so that rows written by one test don't reach the next.
            Backend.start()
        }
    }

    /**
     * Polls with peekNextStartedActivity, which leaves the queue alone, then pops the intent with
     * nextStartedActivity, so a later follow on the same activity sees only later starts. The new
     * screen is built from that same intent, so it gets the extras a real start would pass.
     */
    private fun <T : Activity> Activity.follow(type: Class<T>): T {
        awaitUntil("${type.simpleName} started") { shadowOf(this).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The search screen's result list, from the menu's search action. */
    private fun <T : Activity> search(type: ReportSearchActivity.PageType, list: Class<T>): T {
        // The page type travels in newIntent; the menu's search action then starts the list screen
        // that follow expects.
        val search = Robolectric.buildActivity(ReportSearchActivity::class.java, ReportSearchActivity.newIntent(app, type)).setup().get()
        shadowOf(search).clickMenuItem(R.id.action_service_applications_search)
        return search.follow(list)
    }

    private fun RecyclerView.row(index: Int): TemplateNineListItemViewHolder {
        // Robolectric does not lay a RecyclerView out by itself, so each poll measures it and lays
        // it out in a 1080 by 4000 box until the position has a bound holder. The cast holds only
        // while the list binds TemplateNineListItemViewHolder rows.
        awaitUntil("row $index") { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(index) != null }
        return findViewHolderForAdapterPosition(index) as TemplateNineListItemViewHolder
    }

    /** Taps the item of the row's popup menu (a window of its own). */
    private fun pick(activity: Activity, id: Int) {
        // Idling first lets the popup opened by the row's button attach its window.
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is taken as the last window added to the activity's window manager; its first
        // ListView is then found depth first.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
        val items = popup.lists().first()
        // Matching on the MenuItem's id rather than a fixed position keeps the tap right if items
        // are hidden or reordered; first throws if no item has that id.
        val position = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == id }
        items.performItemClick(null, position, 0)
        // Idling again queues the start that the click requests before follow polls for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth first: a ListView yields itself, a ViewGroup yields its children's lists in
     * order, and any other view yields an empty list.
     */
    private fun View.lists(): List<ListView> =
        if (this is ListView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } }.orEmpty()

    /**
     * A timeout is rethrown with the latest toast attached, so a save the screen refused shows the
     * screen's own message.
     */
    private fun awaitOrToast(what: String, done: () -> Boolean) =
        try { awaitUntil(what, done = done) } catch (e: AssertionError) { throw AssertionError("${e.message}; last toast: ${lastToast()}") }

    /**
     * first throws when no row has this number, which fails the test.
     */
    private fun report(no: String) = Backend.rows("factoryReports").first { it.get("reportNo").asString == no }

    /** J47: the expert finds the draft report, opens it for editing and saves it. */
    @Test
    fun expertSavesADraftReport() {
        Backend.reset()
        preparePhone()
        signIn("E3302003", "Expert@2024")
        val list = search(ReportSearchActivity.PageType.ReportSearch, ReportListActivity::class.java)
        val row = list.binding.ppRv.getUserRecyclerView().row(0)
        assertEquals("AQ3302000001", row.item1Content.text.toString())
        row.nextBtn.performClick()
        pick(list, R.id.modify)
        val init = list.follow(TemplateInitActivity::class.java)
        val table = init.follow(TemplateTableActivity::class.java)
        // The save menu is clicked only once the tab fragments are attached.
        awaitUntil("the tabs") { table.supportFragmentManager.fragments.isNotEmpty() }
        shadowOf(table).clickMenuItem(R.id.save)
        awaitOrToast("the saved report") { table.isFinishing }
        // The saved draft leaves underwriteFlag at "0" in Backend's row.
        assertEquals("0", report("AQ3302000001").get("underwriteFlag").asString)
    }

    /** The audit page of the report waiting at the city, as Ningbo's city user opens it from the audit search. */
    private fun auditPage(): Pair<AuditTableActivit, View> {
        // Resets Backend itself, so each caller gets report AQ3302000002 fresh, still waiting for
        // audit.
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val list = search(ReportSearchActivity.PageType.ReportAudit, ReportAuditListActivity::class.java)
        val row = list.binding.ppRv.getUserRecyclerView().row(0)
        assertEquals("AQ3302000002", row.item1Content.text.toString())
        row.nextBtn.performClick()
        val details = list.follow(ReportAuditDetailsActivity::class.java)
        val audit = details.follow(AuditTableActivit::class.java)
        // Page 1 of the pager holds ServiceReportHandleFragment. The wait needs the fragment's
        // view as well as the fragment itself, because callers look buttons up in that view.
        audit.binding.pager.currentItem = 1
        awaitUntil("the audit page") { audit.supportFragmentManager.fragments.any { it is ServiceReportHandleFragment && it.view != null } }
        // requireView throws if the fragment's view has gone by the time it is read.
        return audit to audit.supportFragmentManager.fragments.first { it is ServiceReportHandleFragment }.requireView()
    }

    /** J49: the city user passes the report (Ningbo audits as a province: no higher audit). */
    @Test
    fun cityUserPassesAReport() {
        val (audit, page) = auditPage()
        page.findViewById<View>(R.id.save).performClick()
        awaitOrToast("the audit") { audit.isFinishing }
        // A successful pass finishes the screen and sets underwriteFlag to "1".
        assertEquals("1", report("AQ3302000002").get("underwriteFlag").asString)
    }

    /** The report list on which the insured company has picked the rectification of its passed report. */
    private fun rectifyingList(item: Int = R.id.rectify, reset: Boolean = true): ReportListActivity {
        // reset set to false lets a second call in the same test see the draft that an earlier
        // call saved.
        if (reset) Backend.reset()
        preparePhone()
        signIn("Q3302007", "Company@2024")
        val list = search(ReportSearchActivity.PageType.ReportSearch, ReportListActivity::class.java)
        val rows = list.binding.ppRv.getUserRecyclerView()
        // Binding row 0 first waits for the list to load before its data source is read.
        rows.row(0)
        // The row for AQ3302000003 is found by its riskFileNo in the data source, not at a fixed
        // index.
        val index = list.binding.ppRv.dataSource.toList().indexOfFirst { (it as QueryMainPageResponse.Bean).riskFileNo == "AQ3302000003" }
        // Scrolling brings that index into the laid-out range so that row can bind its holder.
        rows.scrollToPosition(index)
        val row = rows.row(index)
        row.nextBtn.performClick()
        pick(list, item)
        return list
    }

    /**
     * J48: the insured company opens the rectification of its passed report; incomplete, it is kept as a draft.
     * The report, browsed and turned (as on a rotation) on its 整改情况, still shows it.
     */
    @Test
    fun companyKeepsARectificationDraft() {
        val rectify = rectifyingList().follow(RectifyEditActivity::class.java)
        awaitUntil("the danger tabs") { rectify.supportFragmentManager.fragments.isNotEmpty() }
        // the dangers' rectification is not filled in: refused
        shadowOf(rectify).clickMenuItem(R.id.save)
        // With the danger fields empty, save shows this toast and keeps the screen open; temp then
        // stores the draft with underwriteFlag "R".
        assertEquals("请录完隐患整改所有必填项", lastToast())
        shadowOf(rectify).clickMenuItem(R.id.temp)
        awaitOrToast("the draft") { rectify.isFinishing }
        assertEquals("R", report("AQ3302000003").get("underwriteFlag").asString)
        // This second pass does not reset Backend, so the draft saved above is still there; it
        // picks brower on the same row.
        val init = rectifyingList(R.id.brower, reset = false).follow(TemplateInitActivity::class.java)
        awaitUntil("the report") { shadowOf(init).peekNextStartedActivity() != null }
        // Built through a controller rather than follow, so the table can be recreated below.
        val table = Robolectric.buildActivity(TemplateTableActivity::class.java, shadowOf(init).nextStartedActivity).setup()
        // It is a lambda so that, after recreate, it runs again against the new activity. Each run
        // lays the screen out, taps the 整改情况 tab and returns the hiddenRectifyName field of the
        // attached ServiceRectifySituationFragment.
        val name = {
            table.get().layOut(); table.get().root().tap("整改情况"); table.get().layOut()
            awaitUntil("the rectification") { table.get().supportFragmentManager.fragments.any { it is ServiceRectifySituationFragment && it.view != null } }
            table.get().supportFragmentManager.fragments.first { it is ServiceRectifySituationFragment && it.view != null }.requireView().findViewById<ExpandableHintText>(R.id.hiddenRectifyName)
        }
        val shown = name().text
        table.recreate()
        assertEquals(shown, name().text)
    }

    /** J48: the company's hidden-danger page survives recreation; its editor lets the company write the plan and the images it returns reach the row. */
    @Test
    fun companyRectifiesAHazardAfterRecreation() {
        val list = rectifyingList()
        awaitUntil("the rectification") { shadowOf(list).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(RectifyEditActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        // Looked up on every call, because recreate replaces the activity and its fragments.
        fun dangers() = controller.get().supportFragmentManager.fragments.firstOrNull { it is NormalDangerInputRecityFragment }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        // Polls until the danger list, laid out by hand, has at least one child view.
        fun firstRow(): View { awaitUntil("the danger rows") { dangers()?.run { measure(0, 0); layout(0, 0, 1080, 4000); childCount > 0 } == true }; return dangers()!!.getChildAt(0) }
        firstRow()
        // The dialog is shown with a lambda just before recreation; afterwards the test expects no
        // CreateDangerItemDialog to remain.
        CreateDangerItemDialog {}.show(controller.get().supportFragmentManager, "add")
        controller.recreate()
        firstRow()
        // After recreation the danger list still binds three rows.
        assertEquals(3, dangers()!!.adapter!!.itemCount)
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is CreateDangerItemDialog })
        firstRow().findViewById<View>(R.id.expend_iv).performClick()
        val edit = controller.get().follow(EditHiddenDetailActivity::class.java)
        assertFalse(edit.binding.situation.readOnly)
        edit.binding.explain.text = "已整改"
        // Idling lets the text typed into explain take effect before the result comes back.
        shadowOf(Looper.getMainLooper()).idle()
        // This builds the result that the editor hands back: a RiskDcode with one image config. It
        // is sent to the recreated activity with POSITION 0, so it targets the first row.
        val image = RiskDcode.Config("2.1", null, null, "/photo.jpg", null, null, null, null, null)
        val returned = RiskDcode(configList = RiskDcode.ConfigList(listOf(image)), id = RiskDcode.ID("gen01", "factoryMA"))
        shadowOf(controller.get()).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("POSITION", 0).putExtras(bundleOf("bean" to returned)))
        // An empty tip_tv on the first row shows that the returned images reached it.
        assertEquals("", firstRow().findViewById<TextView>(R.id.tip_tv).text.toString())
    }

    /** J47: the expert's draft report, turned (as on a rotation) on its service content, still shows it. */
    @Test
    fun recreatedReportKeepsItsServiceContent() {
        Backend.reset()
        preparePhone()
        signIn("E3302003", "Expert@2024")
        val list = search(ReportSearchActivity.PageType.ReportSearch, ReportListActivity::class.java)
        list.binding.ppRv.getUserRecyclerView().row(0).nextBtn.performClick()
        pick(list, R.id.modify)
        val init = list.follow(TemplateInitActivity::class.java)
        awaitUntil("the report") { shadowOf(init).peekNextStartedActivity() != null }
        val table = Robolectric.buildActivity(TemplateTableActivity::class.java, shadowOf(init).nextStartedActivity).setup()
        // Rerun after recreate, so it reads serviceRiskAssessmentList from the new
        // ServiceContentFragment instance.
        val risks = {
            awaitUntil("the service content") { table.get().supportFragmentManager.fragments.any { it is ServiceContentFragment && it.view != null } }
            (table.get().supportFragmentManager.fragments.first { it is ServiceContentFragment && it.view != null } as ServiceContentFragment).binding.serviceRiskAssessmentList.text
        }
        val shown = risks()
        table.recreate()
        assertEquals(shown, risks())
    }

    /** J49: the audit page, recreated (as on a rotation), still passes the report it was opened for. */
    @Test
    fun recreatedAuditPagePassesAReport() {
        // The activity from auditPage is used only for its intent; a fresh AuditTableActivit is
        // built from it so that its controller can recreate it.
        val screen = Robolectric.buildActivity(AuditTableActivit::class.java, auditPage().first.intent).setup()
        screen.get().binding.pager.currentItem = 1
        val page = { screen.get().supportFragmentManager.fragments.firstOrNull { it is ServiceReportHandleFragment && it.view != null }?.view }
        awaitUntil("the audit page") { page() != null }
        // Recreation rebuilds the pager's fragments, so page is looked up again before save is
        // clicked.
        screen.recreate()
        awaitUntil("the audit page again") { page() != null }
        page()!!.findViewById<View>(R.id.save).performClick()
        awaitOrToast("the audit") { screen.get().isFinishing }
        assertEquals("1", report("AQ3302000002").get("underwriteFlag").asString)
    }

    /** J47: in a safety evaluation's report (riskType 202) of type 安全预评估, the expert adds 安全验收评价: each keeps its own code. */
    @Test
    fun evaluationTypesKeepTheirCodes() {
        Backend.reset()
        preparePhone()
        signIn("E3302003", "Expert@2024")
        val list = search(ReportSearchActivity.PageType.ReportSearch, ReportListActivity::class.java)
        list.binding.ppRv.getUserRecyclerView().row(0).nextBtn.performClick()
        pick(list, R.id.modify)
        val init = list.follow(TemplateInitActivity::class.java)
        awaitUntil("the report") { shadowOf(init).peekNextStartedActivity() != null }
        // generalBean is reached through the class, not a screen instance, so edits made here,
        // before the table is built, are what the table sees: riskType "202" with one evaluation
        // type, code "1".
        val prevention = TemplateTableActivity.generalBean.riskReportAccidentPrevention!!
        prevention.riskType = "202"
        prevention.evaluateTypeList = listOf(EvaluateTypeModel("1", "安全预评估"))
        val table = init.follow(TemplateTableActivity::class.java)
        awaitUntil("the service content") { table.supportFragmentManager.fragments.any { it is ServiceContentFragment && it.view != null } }
        val content = table.supportFragmentManager.fragments.first { it is ServiceContentFragment } as ServiceContentFragment
        // Tapping next_tv on serviceSafetyType opens a multi-choice AlertDialog.
        content.binding.serviceSafetyType.findViewById<View>(R.id.next_tv).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.run { measure(0, 0); layout(0, 0, 1080, 2000) }
        // Of the first three items only the first is checked, matching code "1".
        assertEquals(listOf(true, false, false), (0 until 3).map { dialog.listView.isItemChecked(it) })
        // Checking the item at index 2 and confirming turns the list into codes "1" and "3": the
        // existing code stays as it was and the new one is added with its own.
        dialog.listView.performItemClick(dialog.listView.getChildAt(2), 2, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", "3"), prevention.evaluateTypeList!!.map { it.evaluateType })
    }
}
