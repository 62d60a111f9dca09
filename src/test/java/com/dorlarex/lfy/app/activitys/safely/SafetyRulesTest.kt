/*
 * Checks the validation and scoring rules of the food, school, fire-assessment and catering-result
 * view models by calling them directly, with a signed-in session prepared before each test. The
 * template helper builds a one-directory, one-section template from pairs of important flag and
 * recorded answer, so a test can mix answered and blank questions. report builds a check report
 * whose inspector count and licence can be varied to break one required field at a time. The score
 * test feeds scores across each band edge and reads the text and chart the result screen derives.
 */
package com.dorlarex.lfy.app.activitys.safely

import android.view.View
import com.dorlarex.lfy.app.activitys.safely.firesafety.assess.AssessmentTemplateViewModel
import com.dorlarex.lfy.app.activitys.safely.firesafety.result.EvaluationResultActivity
import com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentViewModel
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableViewModel
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.CateringResultModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.template.TemplateDirectoryModel
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dorlarex.lfy.app.activitys.safely.school.safe.CheckTableViewModel as SchoolCheckTableViewModel
import standin.backend.Backend

/** The rules the food, school and catering jobs rest on: complete answers, required fields, the score bands. */
@RunWith(RobolectricTestRunner::class)
class SafetyRulesTest {

    /**
     * Runs before every test: Backend is started and cleared, the phone is prepared and the
     * inspector signed in, so each test starts from the same data.
     */
    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("F3302004", "Inspect@2024")
    }

    /**
     * Each pair is (important, record). For example, "1" to "1" is a required question answered
     * with option 1, and "0" to "" is an optional question left blank. The property id joins both
     * values, giving P11 or P0.
     */
    private fun template(vararg props: Pair<String, String>) = TemplateResponseModel().apply {
        primaryDirectory = mutableListOf(TemplateDirectoryModel().apply {
            secondaryDirectory = mutableListOf(TemplateDirectoryModel().apply {
                itemId = "S1"
                properties = props.map { (important, record) ->
                    TemplatePropertyModel().apply { propId = "P$important$record"; this.important = important; propRecord = record }
                }.toMutableList()
            })
        })
    }

    @Test
    fun anAssessmentIsSavedOnlyWithEveryQuestionAnswered() {
        val vm = AssessmentTemplateViewModel()
        vm.bean = template("1" to "1", "0" to "")
        // The save is refused even though only the optional question is blank, so every question
        // needs an answer. The answered one still reaches submitList, keyed by section id and
        // option.
        vm.onTitleRightClick(View(RuntimeEnvironment.getApplication()))
        assertEquals("请完整的填写评估内容后保存！", vm.uiChange.toastEvent.value)
        assertEquals(listOf("S1" to "1"), vm.submitList.map { it.itemId to it.optionKey })
    }

    /**
     * The licence defaults to a non-blank value, and people sets how many inspectors are named in
     * checkPeople.
     */
    private fun report(people: Int, licence: String = "JY1") = ReportDetailResponseModel(
        serviceEnterpriseName = "店", enterpriseAddress = "路", contacts = "陈明", linkNumber = "13900001111",
        licenseNo = licence, checkResult = "1", explain = "无", checkPeopleSign = "赵丽", opinion = "通过",
        contactsSign = "陈明", checkPeople = List(people) { "检查员$it" })

    @Test
    fun aCheckIsSubmittedOnlyWithItsRequiredFields() {
        val food = CheckTableViewModel()
        val answered = template("1" to "1", "0" to "")
        // Passes with two inspectors, a licence and every question answered. Each following line
        // breaks one rule: a single inspector, a blank licence, or a required question left blank.
        assertTrue(food.submitCheck(FoodSafeSaveCheckRequestModel(report = report(2), saveModelVo = answered)))
        assertFalse(food.submitCheck(FoodSafeSaveCheckRequestModel(report = report(1), saveModelVo = answered)))
        assertFalse(food.submitCheck(FoodSafeSaveCheckRequestModel(report = report(2, licence = ""), saveModelVo = answered)))
        assertFalse(food.submitCheck(FoodSafeSaveCheckRequestModel(report = report(2), saveModelVo = template("1" to ""))))
        // a school check asks for no licence
        assertTrue(SchoolCheckTableViewModel().submitCheck(
            FoodSafeSaveCheckRequestModel(riskCampusReportDTO = report(2, licence = ""), saveModelVo = answered)))

        val base = FireRiskAssessmentViewModel()
        // The phone here has ten digits and checkModelNull returns false. With eleven digits it
        // returns true, and blanking the company name makes it false again.
        base.modelObs.get()!!.apply { companyName = "老外滩"; evalPerson = "赵丽"; phone = "1390000111" }
        assertFalse(base.checkModelNull(base.modelObs.get()!!))
        base.modelObs.get()!!.phone = "13900001111"
        assertTrue(base.checkModelNull(base.modelObs.get()!!))
        base.modelObs.get()!!.companyName = ""
        assertFalse(base.checkModelNull(base.modelObs.get()!!))
    }

    @Test
    fun theScoreFallsInItsRiskBand() {
        val result = start(EvaluationResultActivity::class.java)
        // Worked edges: 85 is still low risk, 84.5 and 65 are medium, 64.5 and 40 are high, and
        // 39.5 and 0 are very high. 100.5, above the top, yields empty text, and each shown score
        // is formatted with one decimal.
        val bands = listOf("100" to "100.0（低安全风险）", "85" to "85.0（低安全风险）", "84.5" to "84.5（中安全风险）",
            "65" to "65.0（中安全风险）", "64.5" to "64.5（高安全风险）", "40" to "40.0（高安全风险）",
            "39.5" to "39.5（极高安全风险）", "0" to "0.0（极高安全风险）", "100.5" to "")
        for ((score, shown) in bands) {
            result.activityViewModel.data.value = CateringResultModel(score, "1.5", "3.5", "0", "0.75", listOf())
            assertEquals(shown, result.activityViewModel.fraction.value)
        }
        // The chart takes the sub-scores of the last model set. Each is divided by its dimension's
        // maximum and multiplied by 10, as the expected values imply: 1.5 of 3 gives 5, 3.5 of 3.5
        // gives 10, 0 gives 0, and 0.75 of 1.5 gives 5.
        assertEquals(listOf(5f, 10f, 0f, 5f), result.mBinding.chart.data.single().values.toList())
    }
}
