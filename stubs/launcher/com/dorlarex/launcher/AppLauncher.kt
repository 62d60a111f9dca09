/*
 * Each outer pass starts every pending activity with Robolectric's setup, then idles the main
 * looper for one second of app time and takes the next started intent. The first match of the
 * launcher query is the entry activity. The run ends once the second budget is spent.
 */
package com.dorlarex.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.backend.Backend
import java.io.File
import java.time.Duration

/**
 * Stands in for the phone (not app code): starts the stand-in backend, then the app from its
 * manifest's launcher intent under Robolectric, and lets the app run its own flow. Each screen it
 * reaches is printed (activity, fragments, the texts shown) and drawn as a PNG under target/screens.
 * The phone's part only: it starts what the app asks to start and lets time pass.
 *
 *     mvn -q test -Dtest=AppLauncher
 *
 * -Dlaunch.seconds=N: how long (in the app's time) to let it run (default 30).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            println("Stand-in backend at ${Backend.start()}")
        }
    }

    private val shots = File("target/screens").apply { mkdirs() }
    private var shown = 0

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated/0") // the phone's shared storage
        println("Application: ${app.javaClass.name}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        var intent: Intent? = main.setClassName(launcher.packageName, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val started = mutableListOf<ActivityController<out Activity>>()
        var seconds = Integer.getInteger("launch.seconds", 30)
        while (true) {
            while (intent != null) {
                started += start(intent)
                intent = shadowOf(app).nextStartedActivity
            }
            if (seconds-- <= 0) break
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            intent = shadowOf(app).nextStartedActivity
            // Quiet seconds are shown every tenth: with the default 30, the front activity is
            // drawn when the count reaches 20, 10 and 0, that is after 10, 20 and 30 seconds.
            started.lastOrNull { !it.get().isFinishing }?.let { if (intent == null && seconds % 10 == 0) show(it.get(), "after waiting") }
        }
        val front = started.lastOrNull { !it.get().isFinishing }?.get()
        println("Front screen after the run: ${front?.javaClass?.name}")
    }

    private fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        ShadowLooper.idleMainLooper()
        show(controller.get(), "started")
        return controller
    }

    private fun show(activity: Activity, what: String) {
        shown++
        println("== Screen $shown ($what): ${activity.javaClass.name}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "   ")
        val texts = mutableListOf<String>()
        texts(activity.window.decorView, texts)
        println("   texts: " + texts.joinToString(" | "))
        try {
            val root = activity.window.decorView
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(shots, "%02d-%s.png".format(shown, activity.javaClass.simpleName))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("   drawn: $file")
            }
        } catch (e: Throwable) {
            println("   not drawn: $e")
        }
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        for (f in list) {
            println("${indent}fragment: ${f.javaClass.name}${if (f.isVisible) "" else " (hidden)"}")
            if (f.isAdded) fragments(f.childFragmentManager.fragments, "$indent   ")
        }
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            if (text.isNotBlank()) out += text.trim()
            else if (view is EditText && !view.hint.isNullOrBlank()) out += "[${view.hint}]"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
