package com.dorlarex.commons.utils

import android.app.Activity
import android.app.AppOpsManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.commons.R
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.BuildConfig
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.start
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend
import standin.backend.ToolsArea

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The backend is started once for the class; each test resets it instead of starting
            // it again.
            Backend.start()
        }
    }

    @Before
    fun phone() {
        Backend.reset()
        preparePhone()
    }

    @Test
    fun theUpdateDialogShowsOnlyForANewerVersionWithItsNotesOnSeparateLines() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.dorlarex.riskctrl.R.style.AppTheme)
        // With the same version code as the installed build, show() puts up no dialog.
        UpdateManager().setContext(activity).updateVersionCode(BuildConfig.VERSION_CODE).updateContent("修复").show()
        assertNull(ShadowDialog.getLatestDialog())

        UpdateManager().setContext(activity).updateVersionCode(BuildConfig.VERSION_CODE + 1)
            .updateVersionName("FCFKV1.2.12.0_C00").updateContent("1. 新增照片录入\\n2. 修复若干问题").show()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("1. 新增照片录入\n2. 修复若干问题", dialog.findViewById<TextView>(R.id.tv_update_info).text.toString())
    }

    /**
     * J38: the newer release that sign-in offers is downloaded from the stand-in once the user
     * allows the access to all files (on its settings page), and handed to the installer.
     */
    @Test
    fun aNewerReleaseOfferedAtSignInIsDownloadedAndHandedToTheInstaller() {
        // all-files access not yet allowed: the phone decides by the permission, not granted
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        // The offered version is one ahead of the build, so sign-in offers it.
        ToolsArea.offerRelease(BuildConfig.VERSION_CODE + 1, "FCFKV1.2.12.0_C00", "1. 新增照片录入")
        pictureSelectorReady() // FileProvider's shared folders (the installer gets the package through it) as a fresh process has them
        val login = start(LoginActivity::class.java)
        // The dialog comes after sign-in's request returns, so the test waits for it rather than
        // checking once.
        awaitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.update).performClick()
        // The click asks for all-files access first; the download waits for the result of that
        // settings page.
        awaitUntil("the settings page") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(login).nextStartedActivityForResult.intent
        // Started activities share one queue with the app. Taking the settings page off it here
        // keeps the wait for the installer below from stopping at it.
        shadowOf(login).nextStartedActivity // the same page, among the screens started
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.action)
        // the user allows it there: the page sets the app's all-files access
        appOps.setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Returning to the page carries on the update, now that access is allowed.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null)

        awaitUntil("the installer") { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        // The APK MIME type is what addresses the intent to the package installer.
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is read as a zip; its first entry names the offered release, so this is the
        // downloaded file.
        ZipInputStream(app.contentResolver.openInputStream(install.data!!)).use {
            assertEquals("release.json", it.nextEntry!!.name)
            assertEquals(true, String(it.readBytes()).contains("\"newVersionName\":\"FCFKV1.2.12.0_C00\""))
        }
    }
}
