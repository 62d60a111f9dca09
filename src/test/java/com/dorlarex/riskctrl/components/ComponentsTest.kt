/*
 * Checks standalone widgets and dialogs on a bare AppCompatActivity, with BaseApplication as the
 * app, and needs no backend or sign-in. It covers the slide captcha, the equipment and inventory
 * item dialogs, the digit keypad, the confirmation dialog's suspending result and the one-shot
 * location builder. Each test builds its own activity or controller and drives the views directly.
 * It idles the main looper after clicks so that posted work runs before the asserts.
 */
package com.dorlarex.riskctrl.components

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dorlarex.commons.BaseApplication
import com.dorlarex.components.view.AlertEquipmentCategoryAddDialog
import com.dorlarex.components.view.AlertInventoryAddDialog
import com.dorlarex.components.view.TextInputView
import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportProductEquipDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.captcha.Captcha
import com.dorlarex.riskctrl.components.captcha.PictureVertifyView
import com.dorlarex.riskctrl.commonn.dialog.ConfirmDialog
import com.dorlarex.riskctrl.commonn.widget.digits_input.DigitsInputDialog
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ComponentsTest {

    @Test
    fun captchaPassesOnlyWhenTheBlockIsDroppedOnTheGap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the captcha is built, so its layout inflates with the app's
        // theme.
        activity.setTheme(R.style.AppTheme)
        val captcha = Captcha(activity)
        activity.setContentView(captcha)
        val answers = mutableListOf<String>()
        // Each callback records its message; onFailed also resets the captcha so the next drag
        // starts over.
        captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess(time: Long) = "验证通过".also { answers += it }
            override fun onFailed(failCount: Int) = "验证失败$failCount".also { answers += it; captcha.reset() }
        })
        val seekbar = captcha.requireViewById<SeekBar>(R.id.seekbar)
        val gap = captcha.requireViewById<PictureVertifyView>(R.id.vertifyView).gapPosition
        // Acts as a user drag: it starts tracking, then sets progress as a 0..1 fraction scaled by
        // Captcha.MAX, then stops tracking, which is when the captcha judges the drop.
        fun drag(position: Float) {
            val listener = shadowOf(seekbar).onSeekBarChangeListener
            listener.onStartTrackingTouch(seekbar)
            seekbar.progress = (position * Captcha.MAX).toInt()
            listener.onStopTrackingTouch(seekbar)
        }
        // The wrong drop is moved 0.2 toward the side that has room, so it stays within 0..1. A
        // gap of 0.7 gives 0.5, and a gap of 0.3 gives 0.5 as well.
        drag(if (gap > 0.5f) gap - 0.2f else gap + 0.2f)
        // gapPosition is read again, because the reset after the failure may have moved the gap.
        drag(captcha.requireViewById<PictureVertifyView>(R.id.vertifyView).gapPosition)
        assertEquals(listOf("验证失败1", "验证通过"), answers)
        assertEquals(false, seekbar.isEnabled)
    }

    @Test
    fun theItemDialogsTakeTheYearPickedAndLeaveAnItemAsItWasWhenAnEditIsCancelled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val equipment = RiskReportProductEquipDTO(equipType = "喷气织机", usedYears = "5", waterSenseEquip = "B", supplySource = "A")
        val saved = mutableListOf<RiskReportProductEquipDTO>()
        // Opens the equipment dialog on the same DTO and taps used_years to get a
        // DatePickerDialog. It confirms the picker's default date, so the year picked is the
        // current year.
        fun pickYear(): AlertEquipmentCategoryAddDialog {
            val dialog = AlertEquipmentCategoryAddDialog(activity).onSave { saved += it }.setRiskReportMaterialDTO(equipment)
            dialog.show()
            dialog.findViewById<View>(com.dorlarex.components.R.id.used_years).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }
        // Cancelling after a year was picked must leave the DTO's usedYears at "5".
        pickYear().findViewById<View>(com.dorlarex.components.R.id.btn_cancel).performClick()
        assertEquals("5", equipment.usedYears)
        pickYear().findViewById<View>(com.dorlarex.components.R.id.btn_save).performClick()
        // Save hands exactly one DTO to onSave, and it carries the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR).toString(), saved.single().usedYears)

        val material = RiskReportMaterialDTO(materialName = "涤纶纱线", ignitionQuality = "A", waterSensitivity = "B")
        val inventory = AlertInventoryAddDialog(activity).onSave { }.setRiskReportMaterialDTO(material)
        inventory.show()
        // The name is cleared and save is tried with it empty; cancelling afterwards must leave
        // materialName as it was.
        inventory.findViewById<TextInputView>(com.dorlarex.components.R.id.material_name).setContentText("")
        inventory.findViewById<View>(com.dorlarex.components.R.id.btn_save).performClick()
        inventory.findViewById<View>(com.dorlarex.components.R.id.btn_cancel).performClick()
        assertEquals("涤纶纱线", material.materialName)
    }

    /** The digit keypad, open when its screen is recreated (as on a rotation), closes: the field it fills can't come back. */
    @Test
    fun theDigitKeypadClosesWhenItsScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Shown under the tag "digits", so that it can be looked up after recreation.
        DigitsInputDialog.newInstanceInt("12", 100, 0) { }.show(screen.get().supportFragmentManager, "digits")
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("digits"))
    }

    /** A confirmation confirmed answers true; one cancelled ends the caller's wait for its answer instead of leaving it waiting. */
    @Test
    fun aCancelledConfirmationEndsTheWaitForItsAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // For each button in turn, this launches a coroutine that suspends in showAndResult. It
        // idles so the dialog shows, clicks the button, and idles again so the answer can resume
        // the coroutine.
        val waits = listOf(WhichButton.POSITIVE, WhichButton.NEGATIVE).map { button ->
            val wait = activity.lifecycleScope.launch { answers += ConfirmDialog.newInstance("删除该建筑？").showAndResult(activity.supportFragmentManager) }
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            wait
        }
        // Only the positive click added an answer, yet both jobs completed, so the cancelled one
        // did not hang.
        assertEquals(listOf(true), answers)
        assertEquals(listOf(true, true), waits.map { it.isCompleted })
    }

    @Test
    fun oneShotLocationGivesOneFixWithItsAddressAndMunicipalitiesAreNamedOnce() {
        // test() subscribes a TestObserver; idling the looper lets the location callback deliver
        // its value.
        val fixes = RxLocation.newBuilder(RuntimeEnvironment.getApplication()).needAddress(true)
            .onceLocationLatest(true).timeout(5000).build().locate().test()
        shadowOf(Looper.getMainLooper()).idle()
        // With onceLocationLatest, exactly one fix arrives before completion.
        fixes.assertValueCount(1).assertComplete()
        val fix = fixes.values()[0]
        // Traced: "浙江省" is prefixed to its city and district. "上海市" and "上海市浦东新区" give "上海市浦东新区",
        // with no doubled city. "北京市" and "朝阳区" give "北京市朝阳区".
        assertEquals("浙江省宁波市鄞州区", RxLocation.processSpecialProvince(fix.province, fix.city + fix.district))
        assertEquals("上海市浦东新区", RxLocation.processSpecialProvince("上海市", "上海市浦东新区"))
        assertEquals("北京市朝阳区", RxLocation.processSpecialProvince("北京市", "朝阳区"))
    }
}
