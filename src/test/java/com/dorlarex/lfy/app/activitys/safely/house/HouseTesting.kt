package com.dorlarex.lfy.app.activitys.safely.house

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.DialogInterface
import com.dorlarex.components.view.TextInfoFormView
import android.widget.ListView
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.commons.BaseApplication
import com.dorlarex.riskcontrol.util.AESUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** What the house screens' tests share: the stand-in backend, a signed-in user, the house routes. */
object HouseTesting {
    const val USER = "H3302006"
    const val PASSWORD = "House@2024"

    private val http = OkHttpClient()

    private fun post(base: String, path: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url(base + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Back to the seed data, signed in as [user] the way LoginActivity stores a sign-in. */
    fun signIn(app: BaseApplication, user: String = USER, password: String = PASSWORD) {
        val base = Backend.start()
        Backend.reset()
        com.hjq.toast.ToastUtils.init(app) // as MainApplication does
        val captcha = post(base, "riskcontrol/login/getImageCaptchaOffset", JsonObject().apply {
            addProperty("username", user); addProperty("password", password); addProperty("deviceNumber", "860000000000001")
            addProperty("version", "46"); addProperty("flag", "android1")
        })
        val offset = captcha.getAsJsonObject("data").getAsJsonObject("imageOffset").get("offSet").asInt
        val vo = JsonObject().apply {
            addProperty("username", user); addProperty("password", password); addProperty("captcha", "")
            addProperty("deviceNumber", "860000000000001"); addProperty("version", "46")
            addProperty("encyOffsetVo", AESUtil.encrypt(offset.toString()))
        }
        val answer = post(base, "riskcontrol/login/atihosaurws", JsonObject().apply {
            addProperty("encyLoginVo", AESUtil.encrypt(vo.toString())); addProperty("flag", "aqgc"); addProperty("loginType", "")
        })
        val result = JsonParser.parseString(answer.get("data").asString).asJsonObject
        val info = result.getAsJsonObject("userInfo")
        app.preferences.apply {
            token().set(result.get("token").asString)
            tokenBak().set(result.get("token").asString)
            userCode().set(user)
            userName().set(info.get("userName").asString)
            comCode().set(info.get("comCode").asString)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The house pages of the /appmain group (as ARouter's compiler writes a group) added to the
     * router, until the app's whole /appmain group joins the build.
     */
    fun routes(app: BaseApplication) {
        // as a phone does after an earlier scan: ARouter reads its own route tables from its cache
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", android.content.Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            val h = "com.dorlarex.lfy.app.activitys.safely.house."
            val f = "com.dorlarex.lfy.app.fragment.house."
            mapOf("HouseManagerDetailActivity" to h + "add.HouseManagerDetailActivity",
                "HouseManagerHistoryActivity" to h + "history.HouseManagerHistoryActivity",
                "HouseManagerListActivity" to h + "query.HouseManagerListActivity",
                "HomeManagerListFilterActivity" to h + "query.filter.HomeManagerListFilterActivity",
                "HouseManagerPatrolActivity" to h + "patrol.HouseManagerPatrolActivity",
                "HouseManagerPatrolFilterActivity" to h + "patrol.filter.HouseManagerPatrolFilterActivity",
                "HouseManagerReportListActivity" to h + "report.ReportListActivity",
                "HouseManagerReportListFilterActivity" to h + "report.filter.ReportListFilterActivity",
                "HouseManagerRiskAssessmentActivity" to h + "risk.HouseManagerRiskAssessmentActivity",
                "HouseManagerRisScreeningDetailActivity" to h + "risk.screening.detail.HouseManagerRisScreeningDetailActivity",
                "PerformTaskTemplateActivity" to h + "risk.template.PerformTaskTemplateActivity",
                "EarlyWarningReportActivity" to h + "warning.EarlyWarningReportActivity",
                "DeviceCheckActivity" to f + "deviceCheck.DeviceCheckActivity",
                "SelfBuiltHouseActivity" to f + "selfBuiltHouse.SelfBuiltHouseActivity"
            ).forEach { (name, page) ->
                val type = try { Class.forName(page) } catch (e: ClassNotFoundException) { return@forEach }
                atlas["/appmain/$name"] = RouteMeta.build(RouteType.ACTIVITY, type, "/appmain/${name.lowercase()}", "appmain", null, -1, Int.MIN_VALUE)
            }
        })
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper (where the replies land) until [condition] holds. */
    fun waitFor(what: String, seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** Waits for a toast with this text (the app's answers to the user), then forgets the toasts shown. */
    fun waitForToast(text: String) {
        waitFor("toast \"$text\"") { ShadowToast.showedToast(text) }
        ShadowToast.reset()
    }

    /** The row views a list shows now, laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The next page the activity opened. */
    fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
        ?: throw AssertionError("no page was opened")

    fun rows(table: String): List<JsonObject> = Backend.rows(table)

    /** The views under [root] (itself included) of this type that [which] picks. */
    fun <T : View> all(root: View, type: Class<T>, which: (T) -> Boolean = { true }): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v) && which(type.cast(v)!!)) out += type.cast(v)!!
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return out
    }

    fun <T : View> find(root: View, type: Class<T>, which: (T) -> Boolean): T =
        all(root, type, which).firstOrNull() ?: throw AssertionError("no such ${type.simpleName} on screen")

    /** The form row titled [title] (a choice or an input). */
    fun select(root: View, title: String) = find(root, TextSelectView::class.java) { it.titleText == title }
    fun input(root: View, title: String) = find(root, TextInputView::class.java) { it.titleText == title }

    /** The view the user sees as this word (a button's text or an icon's description). */
    fun tap(root: View, word: String) {
        find(root, View::class.java) { (it is TextView && it.text.toString() == word) || it.contentDescription == word }.performClick()
        idle()
    }

    /** Chooses the item named [name] in the choice dialog on screen. */
    fun choose(name: String) {
        val list = (dialog() as AlertDialog).listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
        list.performItemClick(null, index, 0)
        idle()
    }

    /** The AlertDialog (either kind) on screen, once one shows. */
    fun dialog(): android.app.Dialog {
        var shown: android.app.Dialog? = null
        waitFor("a dialog") {
            shown = ShadowDialog.getShownDialogs().lastOrNull { (it is AlertDialog || it is android.app.AlertDialog) && it.isShowing }
            shown != null
        }
        return shown!!
    }

    /** Presses the positive button of the dialog on screen. */
    fun confirm() {
        when (val dialog = dialog()) {
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    /** Picks the item titled [title] of the popup menu on screen. */
    fun menu(title: String) {
        idle()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val window = shadowOf(app).latestPopupWindow ?: throw AssertionError("no menu on screen")
        val list = all(window.contentView, ListView::class.java).first()
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    /** The row of [list] that shows [text] in one of its fields. */
    fun row(list: RecyclerView, text: String): View = rows(list).firstOrNull { r ->
        all(r, TextInfoFormView::class.java) { it.valueText == text }.isNotEmpty()
    } ?: throw AssertionError("no row shows $text")
}
