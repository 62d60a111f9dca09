package com.dorlarex.commons.utils

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.R
import com.dorlarex.riskctrl.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UpdateManagerTest {
    @Test
    fun theUpdateDialogShowsOnlyForANewerVersionWithItsNotesOnSeparateLines() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.dorlarex.riskctrl.R.style.AppTheme)
        UpdateManager().setContext(activity).updateVersionCode(BuildConfig.VERSION_CODE).updateContent("修复").show()
        assertNull(ShadowDialog.getLatestDialog())

        UpdateManager().setContext(activity).updateVersionCode(BuildConfig.VERSION_CODE + 1)
            .updateVersionName("FCFKV1.2.12.0_C00").updateContent("1. 新增照片录入\\n2. 修复若干问题").show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("1. 新增照片录入\n2. 修复若干问题", dialog.findViewById<TextView>(R.id.tv_update_info).text.toString())
    }
}
