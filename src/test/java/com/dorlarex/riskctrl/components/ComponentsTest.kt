package com.dorlarex.riskctrl.components

import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.commons.BaseApplication
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.captcha.Captcha
import com.dorlarex.riskctrl.components.captcha.PictureVertifyView
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ComponentsTest {

    @Test
    fun captchaPassesOnlyWhenTheBlockIsDroppedOnTheGap() {
        // Setting the theme before the Captcha is built means the view it inflates picks up the
        // app theme's attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val captcha = Captcha(activity)
        activity.setContentView(captcha)
        val answers = mutableListOf<String>()
        captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess(time: Long) = "验证通过".also { answers += it }
            override fun onFailed(failCount: Int) = "验证失败$failCount".also { answers += it; captcha.reset() }
        })
        val seekbar = captcha.requireViewById<SeekBar>(R.id.seekbar)
        val gap = captcha.requireViewById<PictureVertifyView>(R.id.vertifyView).gapPosition
        fun drag(position: Float) {
            // Setting progress alone fires no start or stop tracking events, so the listener is
            // driven by hand around the change.
            val listener = shadowOf(seekbar).onSeekBarChangeListener
            listener.onStartTrackingTouch(seekbar)
            // A position is a fraction of the bar. For example, 0.5 gives progress MAX / 2.
            seekbar.progress = (position * Captcha.MAX).toInt()
            listener.onStopTrackingTouch(seekbar)
        }
        // This moves 0.2 away from the gap, toward whichever side stays inside 0..1. A gap of 0.7
        // drags to 0.5, and a gap of 0.3 drags to 0.5.
        drag(if (gap > 0.5f) gap - 0.2f else gap + 0.2f)
        drag(captcha.requireViewById<PictureVertifyView>(R.id.vertifyView).gapPosition)
        assertEquals(listOf("验证失败1", "验证通过"), answers)
        // Once the captcha has passed, the bar is expected to take no more drags.
        assertEquals(false, seekbar.isEnabled)
    }

    @Test
    fun oneShotLocationGivesOneFixWithItsAddressAndMunicipalitiesAreNamedOnce() {
        val fixes = RxLocation.newBuilder(RuntimeEnvironment.getApplication()).needAddress(true)
            .onceLocationLatest(true).timeout(5000).build().locate().test()
        shadowOf(Looper.getMainLooper()).idle()
        fixes.assertValueCount(1).assertComplete()
        val fix = fixes.values()[0]
        assertEquals("浙江省宁波市鄞州区", RxLocation.processSpecialProvince(fix.province, fix.city + fix.district))
        // A municipality's name must appear once, whether or not the district text already starts
        // with it.
        assertEquals("上海市浦东新区", RxLocation.processSpecialProvince("上海市", "上海市浦东新区"))
        assertEquals("北京市朝阳区", RxLocation.processSpecialProvince("北京市", "朝阳区"))
    }
}
