package com.dorlarex.lfy.app.activitys.safely

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.BaseApplication
import com.dorlarex.components.view.TextInfoFormView
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend
import java.time.Duration

/**
 * What the food, school and catering tests share: the inspector signed in against the stand-in,
 * the /appmain routes of these screens (the /appmain group joins the build at the end), and a
 * user's ways to find and work the views.
 */
object Screens {
    private const val SAFELY = "com.dorlarex.lfy.app.activitys.safely."
    private val routes = mapOf(
        "FoodCheckActivity" to "food.list.FoodSafelyListActivity",
        "FoodCheckSearchActivity" to "food.list.search.FoodSafelySearchActivity",
        "ServiceObjectActivity" to "food.service.ServiceObjectActivity",
        "NoticeActivity" to "food.notice.NoticeActivity",
        "CheckTableActivity" to "food.check.CheckTableActivity",
        "ReportListActivity" to "food.report.list.ReportListActivity",
        "ReportListSearchActivity" to "food.report.list.search.ReportListSearchActivity",
        "MessageFoodSafeDetailActivity" to "food.message.detail.MessageFoodSafeDetailActivity",
        "SchoolListActivity" to "school.query.SchoolListActivity",
        "SchoolListSearchActivity" to "school.query.filter.SchoolListSearchActivity",
        "SchoolServiceObjectActivity" to "school.service.ServiceObjectActivity",
        "SchoolCheckTableActivity" to "school.safe.CheckTableActivity",
        "SchoolReportListActivity" to "school.report.ReportListActivity",
        "SchoolReportListFilterActivity" to "school.report.filter.ReportListFilterActivity",
        "MessageSchoolDetailActivity" to "school.message.detail.MessageSchoolDetailActivity",
        "FireRiskAssessmentActivity" to "firesafety.tool.FireRiskAssessmentActivity",
        "AssessmentTemplateActivity" to "firesafety.assess.AssessmentTemplateActivity",
        "AssessmentResultActivity" to "firesafety.result.EvaluationResultActivity",
    )

    /** The food and school inspector (backend/users.json), signed in. */
    fun signIn() {
        Backend.start()
        Backend.reset()
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.preferences.token().set(Backend.signIn("F3302004"))
        // the route tables a scan on the phone would have found and cached (the test fixtures'
        // own tables in the same package are no app's)
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup { atlas ->
            for ((name, cls) in routes) {
                val target = runCatching { Class.forName(SAFELY + cls) }.getOrNull() ?: continue
                atlas["/appmain/$name"] = RouteMeta.build(RouteType.ACTIVITY, target, "/appmain/${name.lowercase()}",
                    "appmain", null, -1, Int.MIN_VALUE)
            }
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
            .also { frames() }

    /** Lets the views catch up: bindings and layouts run on the next frames. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The screen [from] opened last, started as the phone would start it. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was opened")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Runs the main looper (and its frames) until [done] holds; the requests run on IO threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        frames()
        assertTrue("timed out", done())
    }

    fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (child in children) yieldAll(child.all())
    }

    fun Activity.root(): View = window.decorView

    /** The form row with this title (a text field, a choice or a shown value). */
    fun View.row(title: String): View = all().firstOrNull {
        it.isShown && when (it) {
            is TextInputView -> it.titleText == title
            is TextSelectView -> it.titleText == title
            is TextInfoFormView -> it.titleView.text.toString() == title
            else -> false
        }
    } ?: throw AssertionError("no row $title")

    fun View.has(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the text (or the image described so), that is the nearest clickable view holding it. */
    fun View.tap(text: String) {
        var view: View = all().firstOrNull { it.isShown && (it is TextView && it.text.toString() == text || it.contentDescription == text) }
            ?: throw AssertionError("nothing to tap: $text")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        frames()
    }

    /** The row of a list that shows this text. */
    fun View.item(text: String): View = all().filter { it.parent is RecyclerView }.firstOrNull { it.has(text) }
        ?: throw AssertionError("no list row with $text")

    /** The dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Picks the item of the popup menu shown last. */
    fun menu(title: String) {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.all()
            .filterIsInstance<ListView>().first()
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        frames()
    }

    fun View.type(title: String, text: String) {
        (row(title) as TextInputView).etContent.setText(text)
    }

    fun View.valueOf(title: String): String = when (val row = row(title)) {
        is TextInputView -> row.contentText
        is TextSelectView -> row.valueText
        else -> (row as TextInfoFormView).valueText
    }

    /** Picks a day in the date picker that the row with this title opens. */
    fun View.date(title: String, year: Int, month: Int, day: Int) {
        row(title).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
    }

    /** Picks item [index] in the choice dialog shown last. */
    fun choose(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, index, 0)
        frames()
    }

    /** Opens the choice of the row with this title and picks the item named [item]. */
    fun View.pick(title: String, item: String) {
        row(title).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        choose(index)
    }
}
