/*
 * Robolectric tests that drive the service application, dispatch and edit screens against an
 * in-process backend, which is started once per class and reset at the start of each test. Each
 * test signs a user in, builds the activity under test and fills its fields by tapping
 * NextTextView rows, pickers and dialogs. It then submits from the options menu and checks the
 * rows the backend stored. Picker activities are built by hand and their results fed back through
 * pickFirst. The main looper is idled after each click so posted work runs before the next step.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.afollestad.date.DatePicker
import com.dorlarex.riskcontrol.widget.DateSelectDialog
import com.dorlarex.riskcontrol.widget.format
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskcontrol.widget.toDate
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class ServiceApplyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Clicking the inner next_tv view is what opens the row's picker or dialog. Idling the main
     * looper runs the posted start or show, so the caller can inspect it right away.
     */
    private fun NextTextView.next() {
        findViewById<View>(R.id.next_tv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search in child order: a RecyclerView ends its branch, and a leaf view yields an
     * empty list. The [1] and [0] indexes used below rely on this order.
     */
    private fun View.recyclers(): List<RecyclerView> =
        if (this is RecyclerView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).recyclers() } }.orEmpty()

    /**
     * Same search as recyclers, used to reach the list inside the popup menu's window.
     */
    private fun View.lists(): List<ListView> =
        if (this is ListView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } }.orEmpty()

    private fun RecyclerView.clickRow(index: Int) {
        // Each check measures and lays the list out at 1080x4000 so the adapter binds its rows
        // even off a real screen. It passes once the row at index has a view holder, which may
        // wait on data from the backend.
        awaitUntil("row $index") { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(index) != null }
        findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the picker the screen started, taps its first row and hands its answer back. */
    private fun pickFirst(apply: Activity, list: (Activity) -> RecyclerView, save: Int? = null) {
        // Robolectric records started activities instead of launching them. This takes the latest
        // one, so it must follow directly on the next() call that started the picker.
        val started = shadowOf(apply).nextStartedActivityForResult
        // The picker class is read from the recorded intent, and the same intent is passed in so
        // its extras arrive; setup() runs create, start and resume.
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        list(picker).clickRow(0)
        // Some pickers set their result only when a save item is pressed; a null save skips that
        // step.
        save?.let { shadowOf(picker).clickMenuItem(it) }
        // Delivers the picker's result code and intent to the caller's onActivityResult, as the
        // system would once the picker finishes.
        shadowOf(apply).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** J39: a city company's user applies for a service; the application is stored with its choices. */
    @Test
    fun applyForAService() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val apply = Robolectric.buildActivity(ServiceApplyActivity::class.java).setup().get()
        val b = apply.binding
        // nothing filled in: refused
        shadowOf(apply).clickMenuItem(R.id.action_service_apply)
        // Submitting with no required field filled is refused with a toast, read back through
        // lastToast.
        assertEquals("请输入必录项", lastToast())

        b.companyName.next()
        pickFirst(apply, { (it as CompanyNamesSearchActivity).binding.refreshPullSearchRv.getUserRecyclerView() })
        b.policyNo.next()
        pickFirst(apply, { (it as QueryPolicyInfoByNamePageActivity).binding.refreshPullSearchRv.getUserRecyclerView() })
        // Picking a policy fills the number and the address later; both are awaited before the
        // next field.
        awaitUntil("the policy's details") { b.policyNo.text!!.isNotEmpty() && b.address.text!!.isNotEmpty() }

        // service types: the second tab's first kind (risk identification), confirmed from the menu
        b.serviceType.next()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        // [1] is the second RecyclerView in depth-first order inside the sheet's window.
        sheet.window!!.decorView.recyclers()[1].clickRow(0)
        sheet.findViewById<View>(R.id.menu).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // the menu pops up in a window of its own: tap its first item (确定)
        val popup = Shadow.extract<ShadowWindowManagerImpl>(apply.windowManager).views.last()
        val items = popup.lists().first()
        // A null view at position 0 fires the list's item click listener for its first row.
        items.performItemClick(null, 0, 0)
        awaitUntil("the service types") { b.serviceType.text!!.isNotEmpty() }

        b.industryInfo.next()
        ShadowDialog.getLatestDialog().window!!.decorView.recyclers()[0].clickRow(0)
        b.linkPerson.text = "王工"
        b.linkCall.text = "13800138000"
        // Waits until the typed number has reached the screen's riskTaskApply, so the submission
        // carries it.
        awaitUntil("the contact") { apply.riskTaskApply.linkNumber == "13800138000" }

        shadowOf(apply).clickMenuItem(R.id.action_service_apply)
        // A finishing screen is taken as the sign that the submission went through.
        awaitUntil("the application") { apply.isFinishing }
        val stored = Backend.rows("riskCheckTasks").last()
        assertEquals(apply.riskTaskApply.policyNo, stored.get("policyNo").asString)
        // The whole row is the failure message, so a miss shows what was stored. The row must hold
        // the 201 type picked from the sheet.
        assertTrue(stored.toString(), stored.toString().contains("201"))
    }

    /** J39: the service date picker open when the screen turns comes back with the date being picked. */
    @Test
    fun theServiceDatePickerOutlivesATurn() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        // The controller is kept so recreate() can be called; get() then returns the new instance.
        val screen = Robolectric.buildActivity(ServiceApplyActivity::class.java).setup()
        screen.get().binding.serviceDate.next()
        // A function rather than a value, so each call looks up the dialog restored after
        // recreation.
        fun dateDialog() = (screen.get().supportFragmentManager.findFragmentByTag("DateSelectDialog") as DateSelectDialog)
        // The month is zero-based: setDate(2026, 4, 20) is expected back as 2026-05-20.
        dateDialog().dialog!!.findViewById<DatePicker>(R.id.datePicker).setDate(2026, 4, 20)
        screen.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("2026-05-20", dateDialog().currentDate!!.format())
        // Both the dialog's kept date and the picker widget itself must show the restored day.
        assertEquals("2026-05-20", dateDialog().dialog!!.findViewById<DatePicker>(R.id.datePicker).getDate()!!.toDate().format())
    }

    /** J39: turned while the address is picked on the map, the screen closes the map (its answer can't reach the new screen). */
    @Test
    fun theAddressMapClosesOnATurn() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val screen = Robolectric.buildActivity(ServiceApplyActivity::class.java).setup()
        screen.get().binding.address.next()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("AddressOnMapDialog") != null)
        screen.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After recreation no fragment with the map's tag remains.
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("AddressOnMapDialog"))
    }

    /** J43: the task is given to a service agency and its expert; the stored task says so. */
    @Test
    fun dispatchToAnAgencysExpert() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        // Only the fields the dispatch screen needs are set; serialNo 6001 is how the stored row
        // is found later.
        val task = ApplySearchResult(serialNo = 6001, companyName = "宁波北仑港机械制造有限公司", comCode = "33020000")
        val dispatch = Robolectric.buildActivity(DispatchTaskActivity::class.java, DispatchTaskActivity.newIntent(app, task, false)).setup().get()
        dispatch.binding.serviceInsures.next()
        pickFirst(dispatch, { (it as QueryRiskReportMechanismActivity).binding.refreshPullSearchRv.getUserRecyclerView() })
        awaitUntil("the agency") { dispatch.binding.serviceInsures.text!!.isNotEmpty() }
        dispatch.binding.experts.next()
        // The expert picker sets its result only after action_service_save is pressed.
        pickFirst(dispatch, { (it as GetExpertByItemActivity).binding.refreshPullSearchRv.getUserRecyclerView() }, R.id.action_service_save)
        awaitUntil("the expert") { dispatch.binding.experts.text == "陈刚" }
        shadowOf(dispatch).clickMenuItem(R.id.action_service_apply)
        awaitUntil("the dispatch") { dispatch.isFinishing }
        // Matched by serialNo rather than by position, since the table also holds other tasks.
        val stored = Backend.rows("riskCheckTasks").first { it.get("serialNo").asLong == 6001L }
        assertEquals("8", stored.get("taskFlag").asString)
        assertEquals("91330200JG0001", stored.get("mechanismNumber").asString)
    }

    /** J42: an application's contact is changed; the same task is stored with the new contact. */
    @Test
    fun modifyAnApplication() {
        Backend.reset()
        preparePhone()
        signIn("C3302006", "City@2024")
        val task = ApplySearchResult(serialNo = 6001, companyName = "宁波北仑港机械制造有限公司", registrationNumber = "91330206MA2H0002XB",
            registrationComCode = "33020000", comCode = "33020000", assumeComCode = "33020000", assumeComCodeCName = "宁波市分公司",
            policyNo = "PZAS202433020000000102", startDate = "2024-03-01", endDate = "2025-02-28", riskModel = "3", riskType = "301",
            linkName = "孙丽", linkNumber = "13900000021", insureLinkName = "李敏", insureLinkNumber = "13800000002",
            companyAddress = "浙江省宁波市北仑区新碶街道明州路188号", industryInfo = "07", taskFlag = "9")
        // The row count before editing, compared after saving.
        val tasks = Backend.rows("riskCheckTasks").size
        val edit = Robolectric.buildActivity(ApplyInfoEditActivity::class.java, ApplyInfoEditActivity.newIntent(app, task)).setup().get()
        edit.binding.linkPerson.text = "周工"
        edit.binding.linkCall.text = "13700137000"
        awaitUntil("the new contact") { edit.riskTaskApply.linkNumber == "13700137000" && edit.riskTaskApply.linkName == "周工" }
        shadowOf(edit).clickMenuItem(R.id.action_service_save)
        awaitUntil("the saved application") { edit.isFinishing }
        val stored = Backend.rows("riskCheckTasks")
        // An unchanged count shows the edit updated task 6001 in place instead of adding a row.
        assertEquals(tasks, stored.size)
        val row = stored.first { it.get("serialNo").asLong == 6001L }
        assertEquals("周工", row.get("linkName").asString)
        assertEquals("13700137000", row.get("linkNumber").asString)
    }
}
