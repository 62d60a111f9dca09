/*
 * Makes a farmland risk report for one project. A patrol track is first saved through a direct
 * backend call. The report screen is then opened for the project, refused while no template is
 * picked, given a template and that track, and submitted. The test ends by reading the single
 * report row Backend stored and checking its model code and patrol entry.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport.CreateReportActivity
import com.dorlarex.riskctrl.awaitToast
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.backendCall
import com.dorlarex.riskctrl.confirm
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.valueOf
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J67: a farmland risk report made for a project: refused without a template, then made from a template and a patrol track of the project. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CreateReportActivityTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("N3302005", "Farm@2024")
    }

    @Test
    fun aReportIsMadeFromATemplateAndATrack() {
        // The saved track's id comes back in the response's data field. It is later compared with
        // what the screen shows and with what the stored report holds.
        val track = backendCall("riskfarm/patrol/savePatrolTrack", JsonParser.parseString("""{"conditionId": "FC330200001",
            "startDate": "2024-06-12 09:00:00", "endDate": "2024-06-12 09:30:00", "patrolList": [
            {"patrolDate": "2024-06-12 09:00:00", "gcjX": "121.550", "gcjY": "29.820"},
            {"patrolDate": "2024-06-12 09:30:00", "gcjX": "121.556", "gcjY": "29.820"}]}""").asJsonObject)["data"].asString
        val page = start(CreateReportActivity::class.java, Intent().putExtra("conditionId", "FC330200001"))
        // The project loads asynchronously; a filled policy number shows it has arrived before any
        // tap is made.
        awaitUntil("the project") { page.root().valueOf("保单号").isNotEmpty() }
        page.root().tap("生成报告")
        awaitToast("请选择报告模板")

        page.root().pick("报告模板", "农田水利工程风险评估报告")
        page.root().row("巡护轨迹").performClick()
        val tracks = follow(page)
        // item throws while the row is absent, so runCatching turns the lookup into a condition
        // the wait can poll.
        awaitUntil("the project's track") { runCatching { tracks.root().item("开始时间：2024-06-12 09:00:00") }.isSuccess }
        tracks.root().item("开始时间：2024-06-12 09:00:00").findViewById<View>(R.id.check).performClick()
        tracks.root().tap("确定")
        // The track list was started for a result, and its result is replayed to the report page
        // by hand.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(tracks).resultIntent)
        awaitUntil("the track picked") { page.root().valueOf("巡护轨迹") == track }

        page.root().tap("生成报告")
        confirm()
        // A finishing page marks the submit as done. Only then is the stored row read, where the
        // chosen template appears as model code NT002 and the track is the only patrol entry.
        awaitUntil("the report page closed") { page.isFinishing }
        val report = Backend.rows("farmReports").single()
        assertEquals("NT002", report["riskModel"].asString)
        assertEquals(track, report["patrolList"].asJsonArray.single().asString)
    }
}
