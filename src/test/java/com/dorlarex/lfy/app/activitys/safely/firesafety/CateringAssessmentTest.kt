/*
 * Fills the base information of a catering fire self-assessment, answers the eight questions of
 * the template, and checks the score, advice and radar chart on the result screen. Each screen
 * finishes as it hands over to the next. The test therefore waits for isFinishing, then follows to
 * the activity that was started.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety

import com.belvoza.jakshic.spiderchart.SpiderChart
import com.dorlarex.lfy.app.activitys.safely.firesafety.tool.FireRiskAssessmentActivity
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.date
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.pick
import com.dorlarex.riskctrl.row
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.dorlarex.riskctrl.type
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend

/** J72: the catering fire self-assessment from base info through the questionnaire to its radar chart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CateringAssessmentTest {

    @Before
    fun signedIn() {
        Backend.start()
        Backend.reset()
        preparePhone()
        signIn("F3302004", "Inspect@2024")
    }

    @Test
    fun anAssessmentIsAnsweredAndScored() {
        val base = start(FireRiskAssessmentActivity::class.java)
        with(base.root()) {
            type("企业名称", "宁波老外滩餐饮有限公司")
            pick("证件类型", "统一社会信用代码")
            type("证件号码", "91330203MA2AH0001X")
            type("联系人", "陈明")
            type("联系电话", "13900001111")
            type("评估人", "赵丽")
            row("评估时间").date(2024, 6, 12)
            tap("开始评估")
        }
        awaitUntil("the questions") { base.isFinishing }

        val questions = follow(base)
        // The questionnaire template loads asynchronously, so answering waits until its first
        // directory heading is shown.
        awaitUntil("the template") { questions.root().has("1 建筑情况") }
        listOf("1.1.1 建筑耐火等级是否符合要求" to "是", "1.1.2 是否设置两个及以上安全出口" to "是",
            "2.1.1 灭火器配置是否充足有效" to "是", "2.1.2 厨房是否设置自动灭火装置" to "部分设置",
            "3.1.1 电气线路是否穿管保护" to "是", "3.1.2 是否存在私拉乱接电线" to "否",
            "4.1.1 是否定期开展消防培训演练" to "是", "4.1.2 厨房烟道是否定期清洗" to "否"
        ).forEach { (question, answer) -> questions.root().pick(question, answer) }
        questions.root().tap("保存")
        awaitUntil("the score") { questions.isFinishing }

        val result = follow(questions)
        // 85.0 lies on the lower edge of the low-risk band. The two lines of advice match the two
        // answers that fall short: partly fitted kitchen extinguishers and an uncleaned flue.
        awaitUntil("the result") { result.root().has("85.0（低安全风险）") }
        assert(result.root().has("1、在全部灶台设置自动灭火装置\n2、每季度至少清洗一次厨房烟道\n"))
        val chart = result.root().all().filterIsInstance<SpiderChart>().first()
        assertEquals(listOf("建筑情况(3.0)", "消防设施(2.75)", "电气安全(2.0)", "消防管理(0.75)"), chart.getLabels())
        // Each value is the dimension's score over its maximum, times 10. The expected values put
        // 3.0 and 2.0 at the full 10 and 0.75 at 5, and 2.75 of 3.5 gives about 7.86.
        assertArrayEquals(floatArrayOf(10f, 2.75f * 10 / 3.5f, 10f, 5f), chart.data.single().values, 0.001f)
    }
}
