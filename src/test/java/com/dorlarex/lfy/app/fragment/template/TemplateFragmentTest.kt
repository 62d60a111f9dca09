/*
 * Builds a three-question template model, shows TemplateFragment for it in a bare
 * FragmentActivity, and checks through the rendered rows that answers are written back into that
 * same model. Question 1.1 is a single choice whose propDescription maps option key "1" to the
 * dependant 1.2 and key "0" to none. Choosing 是 therefore enables 1.2, and choosing 否 disables and
 * empties it. JUnit makes a new test instance per test, so the properties changed in one test
 * start fresh in the next.
 */
package com.dorlarex.lfy.app.fragment.template

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.dorlarex.commons.BaseApplication
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.response.template.TemplateDirectoryModel
import com.dorlarex.model.response.template.TemplateOptionModel
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The questionnaire tab: answers land in the caller's model, a single choice rules its dependants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TemplateFragmentTest {

    /**
     * Each property gets id "P"+no, name "题目"+no and the options 是 (key "1") then 否 (key "0"), so
     * dialog index 0 is key "1" and index 1 is key "0".
     */
    private fun prop(no: String, type: String, child: String = "", rule: String = "") = TemplatePropertyModel().apply {
        propNO = no
        propId = "P$no"
        propName = "题目$no"
        propertiesTypeCode = type
        propertiesTypeChildCode = child
        propDescription = rule
        options = listOf("1" to "是", "0" to "否").map { (key, name) ->
            TemplateOptionModel().apply { optionKey = key; optionName = name }
        }
    }

    /**
     * The rule maps an option key to the propNOs that this choice switches on; an empty list
     * switches none on.
     */
    private val licence = prop("1.1", "A", "A", """{"1":["1.2"],"0":[]}""")
    /**
     * The dependant starts with a recorded answer, so the tests can see it being cleared while 1.1
     * is unanswered.
     */
    private val hung = prop("1.2", "A", "A").apply { propRecord = "1" }
    private val note = prop("1.3", "B")
    /**
     * The fragment reaches the properties through one primary directory holding one secondary
     * directory.
     */
    private val model = TemplateResponseModel().apply {
        primaryDirectory = mutableListOf(TemplateDirectoryModel().apply {
            itemName = "证照"
            secondaryDirectory = mutableListOf(TemplateDirectoryModel().apply {
                properties = mutableListOf(licence, hung, note)
            })
        })
    }

    /**
     * commitNow makes the fragment's views exist before the rows are read. Only the two row types
     * are kept, so destructuring yields the rows in property order.
     */
    private fun show(isEdit: Boolean): List<android.view.View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TemplateFragment.createFragment(model, isEdit)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.mBinding.llAddComponents.children.filter { it is TextSelectView || it is TextInputView }.toList()
    }

    /**
     * Clicks entry [index] of the latest dialog's list, then drains the main looper so the
     * handling posted by that click has run before anything is asserted.
     */
    private fun choose(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, index, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun answersLandInTheModelAndAChoiceSwitchesItsDependants() {
        val (licenceRow, hungRow, noteRow) = show(true)
        // Nothing chosen yet: the row that depends on the licence is off and emptied.
        assertFalse((hungRow as TextSelectView).enabledStatus)
        assertEquals("", hung.propRecord)

        licenceRow.performClick()
        // Index 0 is 是, whose key "1" switches 1.2 on.
        choose(0)
        assertEquals("1", licence.propRecord)
        assertTrue(hungRow.enabledStatus)
        hungRow.performClick()
        choose(1)
        assertEquals("0", hung.propRecord)
        assertEquals("否", hungRow.valueText)

        // Choosing 否 (key "0") switches nothing on, so 1.2 is emptied and disabled again even
        // though it had an answer.
        licenceRow.performClick()
        choose(1)
        assertEquals("", hung.propRecord)
        assertFalse(hungRow.enabledStatus)

        (noteRow as TextInputView).etContent.setText("已整改")
        assertEquals("已整改", note.propRecord)
    }

    @Test
    fun aDependantChoiceWithOwnWordsIsSwitchedOffWhole() {
        // With customText set, 1.2 gets its own text row after its choice row. That row is the
        // third one kept, which is why the destructuring picks it instead of the note.
        hung.customText = "其他说明"
        // The old words must be emptied along with the choice while 1.1 is unanswered.
        hung.customTextRecord = "旧说明"
        val (_, hungRow, wordsRow) = show(true)
        assertEquals("", hung.propRecord)
        assertFalse((hungRow as TextSelectView).enabledStatus)
        assertEquals("", hung.customTextRecord)
        assertFalse((wordsRow as TextInputView).etContent.isEnabled)
    }

    @Test
    fun aReadOnlyTableOpensNoChoiceAndTakesNoText() {
        // With isEdit false, neither a tap nor typing may change the model.
        val (licenceRow, _, noteRow) = show(false)
        licenceRow.performClick()
        // No dialog is shown at all after the tap.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse((noteRow as TextInputView).etContent.isEnabled)
    }
}
