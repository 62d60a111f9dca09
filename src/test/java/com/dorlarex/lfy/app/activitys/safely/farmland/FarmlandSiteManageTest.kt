/*
 * Drives the farmland project list in a signed-in session against Backend. The list loads two
 * projects, the filter page's province, city and county pickers narrow it to one, and that row's
 * update button opens the detail page, whose first tab holds the basic form. The test fills the
 * intervention fields, edits covered items on their own page and submits from the overflow menu.
 * It then reads the stored project back from the backend and checks each field. Results between
 * pages are handed over by calling the receiving activity's result handler with the sender's
 * result intent.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.app.lfy.R
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.info.FarmlandDetailCoveredItemsActivity
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterActivity
import com.dorlarex.lfy.app.fragment.farmland.basic.TabSiteManageBasicFragment
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.choose
import com.dorlarex.riskctrl.date
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** J65: farmland projects, found by a filter, edited (covered items, intervention) and submitted. */
@RunWith(RobolectricTestRunner::class)
class FarmlandSiteManageTest {

    @Before
    fun signedIn() {
        Backend.start()
        // Reset runs after start so earlier tests' rows are gone and every test sees the same
        // seeded projects.
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
    }

    /**
     * Returns the detail activity together with its basic-tab fragment, reached as a user would:
     * wait for the two seeded projects, filter down to one, then tap its update button. Each
     * awaitUntil covers asynchronous loading; reading itemCount earlier would see an adapter that
     * has not filled yet.
     */
    private fun detail(): Pair<FarmlandSiteManageDetailActivity, TabSiteManageBasicFragment> {
        val list = start(FarmlandSiteManageActivity::class.java)
        awaitUntil("the projects") { list.activityViewModel.adapter.itemCount == 2 }
        // the filter's county narrows the list to the project in 鄞州区
        val filter = start(FarmlandSiteManageFilterActivity::class.java)
        filter.findViewById<View>(R.id.province_view).performClick(); choose("浙江省")
        filter.findViewById<View>(R.id.city_view).performClick(); choose("宁波市")
        filter.findViewById<View>(R.id.county_view).performClick(); choose("鄞州区")
        filter.findViewById<View>(R.id.search_view).performClick()
        // The filter activity only sets its result intent. The list's onActivityResult is called
        // directly with that intent, under the list's own REQUEST_CODE, so the chosen county
        // reaches the list.
        shadowOf(list).callOnActivityResult(FarmlandSiteManageActivity.REQUEST_CODE, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        awaitUntil("the project in 鄞州区") { list.activityViewModel.adapter.itemCount == 1 }
        // Index 0 is the filtered project, because the wait above proved that exactly one row
        // remains.
        list.findViewById<RecyclerView>(R.id.recycler_view).rows()[0].findViewById<View>(R.id.btn_update).performClick()
        val detail = follow(list) as FarmlandSiteManageDetailActivity
        // The fragment tagged f0 is only cast after its view exists, because until then the lookup
        // can return nothing.
        awaitUntil("the basic tab") { detail.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return detail to detail.supportFragmentManager.findFragmentByTag("f0") as TabSiteManageBasicFragment
    }

    /**
     * Reads the saved project from the backend's detail endpoint for the one conditionId the
     * filter lands on and unwraps its data object. The assertions therefore check what was stored,
     * not what the form shows.
     */
    private fun stored(): JsonObject = backendCall("riskcontrol/riskfarm/condition/queryProjectConditionDetailByConditionId",
        JsonObject().apply { addProperty("conditionId", "FC330200001") }).getAsJsonObject("data")

    @Test
    fun aProjectFoundByItsCountyIsCompletedAndSubmitted() {
        val (detail, basic) = detail()
        val form = basic.requireView()
        // the risk manager comes sealed with the app's one key and shows opened (the number masked)
        awaitUntil("the risk manager") { basic.mBinding.riskManagerTv1.contentText == "周建国-139****1111" }
        // submitting with the intervention still blank is refused
        detail.findViewById<View>(R.id.ic_more).performClick()
        menu("提交")
        // The first refusal names the missing intervention date, which shows that submit validates
        // the form before anything is sent.
        awaitToast("风控介入 - 请选择 风控介入日期！")

        // The saved value shows this month zero-padded and unchanged, so date takes the calendar
        // month and not a zero-based one.
        form.findViewById<View>(R.id.tis_intervention_date_view).date(2024, 3, 15)
        // The phase is stored as a code rather than its label; the assertion below expects "2" for
        // this choice.
        form.findViewById<View>(R.id.tis_engineering_phase_view).performClick(); choose("主体施工阶段")
        form.findViewById<TextInputView>(R.id.general_contractor_view).etContent.setText("宁波农建集团")
        basic.mBinding.linkerTv.performClick(); choose("陈立-13811112222")
        // a covered item added on its own page comes back to the form
        form.findViewById<View>(R.id.covered_items_view).performClick()
        // The covered items page opened from the detail; the dialogs below open over it.
        val items = follow(detail)
        // an existing item edited with its name cleared is refused, and closing the dialog keeps it as it was
        items.window.decorView.all().filterIsInstance<RecyclerView>().first().rows()[0].findViewById<View>(R.id.update).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextInputView>(R.id.name).setContentText("")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure).performClick()
        awaitToast("请完整填写内容")
        // Dismissing the dialog instead of fixing the name leaves the item untouched, so the
        // stored list still starts with its original first item.
        ShadowDialog.getLatestDialog().dismiss()
        items.findViewById<View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputView>(R.id.name).setContentText("机耕路")
        dialog.findViewById<TextInputView>(R.id.value).setContentText("3.2")
        dialog.findViewById<TextSelectView>(R.id.unit).performClick(); choose("公里")
        dialog.findViewById<View>(R.id.sure).performClick()
        items.onBackPressed()
        // Going back sets the items page's result intent, which is then delivered by hand to the
        // detail under the request code it handles for this page.
        shadowOf(detail).callOnActivityResult(10086, Activity.RESULT_OK, shadowOf(items).resultIntent)

        detail.findViewById<View>(R.id.ic_more).performClick()
        menu("提交")
        // Submitting finishes the detail page, so isFinishing marks the point where the backend
        // write is done and can be read.
        awaitUntil("the submission") { detail.isFinishing }
        val project = stored()
        assertEquals("2024-03-15", project.get("tisInterventionDate").asString)
        assertEquals("2", project.get("tisEngineeringPhase").asString)
        assertEquals("宁波农建集团", project.get("generalContractor").asString)
        // The scale list holds the two seeded items followed by the added one, so there are three
        // entries with the new item last. The unit picked is stored as projectScaleCode, not as
        // the label "公里".
        val scale = project.getAsJsonArray("riskFarmProjectScaleVOList")
        assertEquals(3, scale.size())
        assertEquals("农田平整", scale[0].asJsonObject.get("insuredItem").asString)
        assertEquals("机耕路", scale[2].asJsonObject.get("insuredItem").asString)
        assertEquals("1", scale[2].asJsonObject.get("projectScaleCode").asString)
        assertTrue(detail.isFinishing)
    }
}
