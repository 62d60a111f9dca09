/*
 * Drives, under Robolectric, the sub-screens that a safe-factory report's service tabs open, and
 * checks the Backend's tables to see what was stored. Each test starts from a reset backend and a
 * signed-in user. The list tests go through add and handedBack: add opens the form, fills it
 * through the caller's lambda, saves it and passes the form's result back to the list, and
 * handedBack saves the list and reads the list it returns. requestOf pairs an opened activity with
 * the start-for-result request that opened it, so the result can be answered to that same request.
 * The download tests place the tab fragments in a bare FragmentActivity, then check the downloaded
 * file's text and that the rows are listed again after recreation.
 */
package com.dorlarex.lfy.app.activitys.safely.factory

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.lfy.app.activitys.image.upload.FileUploadActivity
import com.dorlarex.lfy.app.activitys.safely.factory.question.ServiceQuestionListActivity
import com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListActivity
import com.dorlarex.lfy.app.fragment.template.report.down.ReportDownloadFragment
import com.dorlarex.lfy.app.fragment.train.TrainingMaterialsDownFragment
import com.dorlarex.model.request.report.TrainUserInfo
import com.dorlarex.riskcontrol.feature.safe_factory.template.ReportSearchActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.ServiceContentFragment
import com.dorlarex.riskcontrol.feature.safe_factory.template.TemplateTableActivity
import com.dorlarex.model.response.question.QuestionResponseModel
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.menu
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** J71: the sub-screens a safe-factory report's service tabs open (as ServiceContentFragment and TemplateTableActivity open them). */
@RunWith(RobolectricTestRunner::class)
class ServiceSubScreensTest {

    @Before
    fun signedIn() {
        // Backend.start comes before reset, so each test begins from the backend's reset state
        // whatever the previous test stored.
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
        // Camera permission is granted up front so the photo step in the question test is not held
        // up by a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /** The request that opened [opened] for a result (the phone's requests are kept in one queue). */
    private fun requestOf(from: Activity, opened: Activity): Intent =
        generateSequence { shadowOf(from).nextStartedActivityForResult }.first { it.intent.component == opened.componentName }.intent

    /** Opens the list's 添加, fills the form that opens, saves it and hands its result to the list. */
    private fun add(list: Activity, fill: (Activity) -> Unit) {
        // 添加 sits in the overflow menu, so 更多 must be tapped before menu can choose it.
        list.root().tap("更多")
        menu("添加")
        val form = follow(list)
        // The request is taken right after the form opens, while it is still queued; requestOf
        // drains the for-result queue until it meets the form's request, and the same Intent is
        // later passed to receiveResult.
        val request = requestOf(list, form)
        fill(form)
        // This final save runs even when the lambda has already tapped 保存 to see a refusal, so the
        // form is saved once it is complete.
        form.root().tap("保存")
        // Robolectric does not deliver a finished activity's result on its own, so the form's
        // result intent is handed to the list by hand with RESULT_OK.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(form).resultIntent)
    }

    /** What the list hands back to the report on 保存. */
    private fun handedBack(list: Activity, key: String): List<*> {
        list.root().tap("更多")
        menu("保存")
        // The extras are read with !!, so a list that set no result intent fails here; the key
        // depends on the list, resultBean for questions and resultList for trained people.
        return shadowOf(list).resultIntent.extras!!.getSerializable(key) as List<*>
    }

    @Test
    fun aQuestionWithAPhotoIsAddedAndHandedBack() {
        // The list opens with no items, so the single item handed back later can only be the one
        // added here.
        val list = start(ServiceQuestionListActivity::class.java, ServiceQuestionListActivity.newIntent(app, emptyList(), false))
        add(list) { form ->
            form.root().type("问题描述", "配电箱未可靠接地")
            // Saving before a score is typed must be refused with 请填写问题分数, which is checked before
            // the score is filled in.
            form.root().tap("保存")
            assertEquals("请填写问题分数", lastToast())
            form.root().type("问题分数", "5")
            form.root().tap("上传附件")
            val files = follow(form) as FileUploadActivity
            pictureSelectorReady()
            files.root().tap("添加")
            // 拍照 is offered in the app's latest popup window, not among the upload screen's own
            // views.
            shadowOf(app).latestPopupWindow.contentView.tap("拍照")
            // The wait makes sure the upload screen has started the camera for a result before the
            // photo is taken.
            awaitUntil("the camera asked for a photo") { shadowOf(files).peekNextStartedActivityForResult() != null }
            StandInCamera.takePhoto(files)
            // One adapter item means the single photo is uploaded and listed.
            awaitUntil("the photo uploaded") { files.activityViewModel.adapter.items?.size == 1 }
        }
        val question = handedBack(list, "resultBean").single() as QuestionResponseModel
        assertEquals(listOf("配电箱未可靠接地", "5"), listOf(question.description, question.point))
        // The photo is stored as the one questionFile row in factoryDocuments, and its riskfileno
        // must equal the handed-back question's id.
        val file = Backend.rows("factoryDocuments").single { it["fileType"].asString == "questionFile" }
        assertEquals(question.questionid, file["riskfileno"].asString)
    }

    @Test
    fun anUploadedFileIsRemoved() {
        // The screen opens straight from an intent that names an existing question and the
        // attachment type, so the one file listed comes from the backend's reset data.
        val files = start(FileUploadActivity::class.java, Intent().putExtra("questionId", "AQ3302000001").putExtra("fileType", "attachment"))
        awaitUntil("the record's files") { files.activityViewModel.adapter.items?.size == 1 }
        // Only a shown view described as 删除 is clicked, which skips any hidden delete controls
        // among all the views.
        files.root().all().first { it.isShown && it.contentDescription == "删除" }.performClick()
        awaitUntil("the file removed") { files.activityViewModel.adapter.items.isNullOrEmpty() }
        // No attachment row may remain in the backend, so the removal has to reach the store and
        // not only the list.
        assertEquals(0, Backend.rows("factoryDocuments").count { it["fileType"].asString == "attachment" })
    }

    @Test
    fun aTrainedPersonIsAddedAndHandedBack() {
        val list = start(TrainPersonListActivity::class.java, TrainPersonListActivity.newIntent(app, emptyList(), false))
        add(list) { form ->
            form.root().type("姓名", "王强")
            form.root().type("联系电话", "1380000")
            form.root().tap("保存")
            // A seven-digit number is refused with 手机号码不正确 before the full eleven-digit number is
            // typed.
            assertEquals("手机号码不正确", lastToast())
            form.root().type("联系电话", "13800001111")
            form.root().pick("职称", "中级职称")
            form.root().pick("出席状态", "出席")
            form.root().type("分数", "92")
        }
        val person = handedBack(list, "resultList").single() as TrainUserInfo
        // The picked options come back as codes: 中级职称 as "2" and 出席 as "1".
        assertEquals(listOf("王强", "13800001111", "2", "1", "92"),
            listOf(person.trainUserName, person.trainUserPhone, person.station, person.status, person.score))
    }

    /** As a report reaches it: the expert's draft (a 201 service) opened for editing, its 服务内容 tab's 风险列表 takes the risk assessed. */
    @Test
    fun theReportsServiceTabTakesTheAssessedRisk() {
        // Signing in again as the expert replaces the user that the setup signed in.
        signIn("E3302003", "Expert@2024")
        val search = start(ReportSearchActivity::class.java, ReportSearchActivity.newIntent(app, ReportSearchActivity.PageType.ReportSearch))
        shadowOf(search).clickMenuItem(com.dorlarex.riskctrl.R.id.action_service_applications_search)
        val reports = follow(search)
        // item throws until the row exists, so runCatching turns it into a wait for report
        // AQ3302000001.
        awaitUntil("the reports") { runCatching { reports.root().item("AQ3302000001") }.isSuccess }
        reports.root().item("AQ3302000001").all().first { it.id == com.dorlarex.riskctrl.R.id.next_btn }.performClick()
        menu("编辑报告")
        // follow is applied twice, because the table is reached through a screen opened from the
        // reports.
        val table = follow(follow(reports)) as TemplateTableActivity
        // Waiting for a ServiceContentFragment that has a view makes its binding usable in the
        // next lines.
        awaitUntil("the service tab") { table.supportFragmentManager.fragments.any { it is ServiceContentFragment && it.view != null } }
        val tab = table.supportFragmentManager.fragments.first { it is ServiceContentFragment } as ServiceContentFragment
        tab.binding.serviceRiskAssessmentList.all().first { it.isClickable }.performClick()
        val risks = follow(table)
        // The table's request is kept so that the risk list's result can be answered to it once
        // the list is saved.
        val request = requestOf(table, risks)
        add(risks) { form ->
            form.root().type("风险分析单元", "储罐区")
            form.root().type("管控建议", "定期检测呼吸阀")
            form.root().tap("保存")
            // A risk without a level is refused with 请选择风险级别, so the level is picked only after
            // that check.
            assertEquals("请选择风险级别", lastToast())
            form.root().pick("风险级别", "重大")
        }
        risks.root().tap("更多")
        menu("保存")
        // Saving the list does not reach the table on its own; its result intent is fed to the
        // request kept above.
        shadowOf(table).receiveResult(request, Activity.RESULT_OK, shadowOf(risks).resultIntent)
        awaitUntil("the risk counted") { tab.binding.serviceRiskAssessmentList.text == "有1个风险" }
        val risk = tab.generalBean.riskReportAccidentPrevention!!.safetyRiskList!!.single()
        // The picked level 重大 is stored as "1".
        assertEquals(listOf("储罐区", "1"), listOf(risk.riskUnitName, risk.level))
    }

    /** The report tab's fragment, in a page as the report's tab pager holds it. */
    private fun tab(fragment: Fragment): View {
        // The fragment is added over android.R.id.content with commitNow, so its view already
        // exists when requireView returns it.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    private fun downloaded(rows: View, name: String): String {
        awaitUntil("$name listed") { runCatching { rows.item(name) }.isSuccess }
        rows.item(name).tap("下载")
        // The file is expected in the downloader's configured download directory, under the row's
        // name.
        val file = File(com.xwdz.download.core.QuietDownloader.getConfigs().downloadDir, name)
        // A download counts as done only when the file exists, is not empty, and its row shows
        // 100%.
        awaitUntil("$name downloaded") { file.exists() && file.length() > 0 && rows.item(name).has("100%") }
        return file.readText()
    }

    @Test
    fun theReportAndTrainingFilesAreDownloaded() {
        val report = tab(ReportDownloadFragment("AQ3302000001", "yhFile"))
        // The file's whole text is compared, so the content the backend serves must match exactly.
        assertEquals("隐患整改通知书 AQ3302000001", downloaded(report, "隐患整改通知书.pdf"))
        val training = tab(TrainingMaterialsDownFragment("PX3302000001"))
        assertEquals("隐患排查治理实务（讲义）", downloaded(training, "隐患排查治理实务"))
    }

    /** Recreated by the system (the phone turned), the report and training tabs list the same files again. */
    @Test
    fun theReportAndTrainingTabsKeepTheirFilesWhenRecreated() {
        for ((fragment, name) in listOf(ReportDownloadFragment("AQ3302000001", "yhFile") to "隐患整改通知书.pdf",
                TrainingMaterialsDownFragment("PX3302000001") to "隐患排查治理实务")) {
            val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // recreate rebuilds the activity, so the fragment is then looked up by class as the
            // instance the fragment manager restored, not the one added.
            page.recreate()
            // single fails if the recreated page holds none or several fragments of that class.
            val again = page.get().supportFragmentManager.fragments.single { it.javaClass == fragment.javaClass }
            awaitUntil("$name listed again") { runCatching { again.requireView().item(name) }.isSuccess }
        }
    }
}
