package com.dorlarex.lfy.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dorlarex.riskcontrol.util.AESUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** What the farmland and industry tests share: a signed-in user, waiting, and the pickers. */
object FarmTesting {
    private val http = OkHttpClient()

    fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        val request = Request.Builder().url(Backend.start() + path)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        token?.let { request.header("jwtToken", it) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Signs in with the password and keeps what LoginActivity keeps of the answer. */
    fun signIn(userCode: String, password: String) {
        Backend.start()
        val captcha = post("riskcontrol/login/getImageCaptchaOffset", JsonObject().apply {
            addProperty("username", userCode); addProperty("password", password); addProperty("flag", "android1")
        })
        val offset = captcha.getAsJsonObject("data").getAsJsonObject("imageOffset").get("offSet").asInt
        val vo = JsonObject().apply {
            addProperty("username", userCode); addProperty("password", password); addProperty("version", "46")
            addProperty("encyOffsetVo", AESUtil.encrypt(offset.toString()))
        }
        val answer = post("riskcontrol/login/atihosaurws", JsonObject().apply {
            addProperty("encyLoginVo", AESUtil.encrypt(vo.toString())); addProperty("flag", "aqgc"); addProperty("loginType", "")
        })
        val result = JsonParser.parseString(answer.get("data").asString).asJsonObject
        val info = result.getAsJsonObject("userInfo")
        val prefs = MainApplication.mainApplication.preferences
        prefs.token().set(result.get("token").asString)
        prefs.tokenBak().set(result.get("token").asString)
        prefs.userCode().set(info.get("userCode").asString)
        prefs.userName().set(info.get("userName").asString)
        prefs.comCode().set(info.get("comCode").asString)
        prefs.postList().set(info.getAsJsonArray("postList").map { it.asString }.toSet())
        prefs.postCodeList().set(info.getAsJsonArray("postCodeList").map { it.asString }.toSet())
    }

    /** Runs the main looper until [done] holds (requests run on IO threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }

    /** Picks the row with this text in the list dialog open now. */
    fun choose(text: String) {
        fun row(): Int? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter
            ?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == text } }
        waitFor { row() != null }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val index = row()!!
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sets the date in the date dialog open now and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Taps the item of the popup menu open now (an appcompat PopupMenu) whose id is [itemId]. */
fun FarmTesting.tapMenuItem(itemId: Int) {
    val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
    val list = popup.contentView as android.widget.ListView
    val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == itemId }
    list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    shadowOf(Looper.getMainLooper()).idle()
}

/** The extras of the page the view model last asked to open, checked against its route. */
fun FarmTesting.lastRoute(vm: com.dorlarex.commons.viewmodel.BaseViewModel, path: String): android.os.Bundle {
    @Suppress("UNCHECKED_CAST")
    val route = vm.uiChange.navigateEvent.value as Map<String, Any?>
    org.junit.Assert.assertEquals(path, route[com.dorlarex.commons.viewmodel.BaseViewModel.PAGE_KEY])
    return route[com.dorlarex.commons.viewmodel.BaseViewModel.BUNDLE_KEY] as? android.os.Bundle ?: android.os.Bundle()
}

/** Starts [target] the way its caller's route does, with [extras]. */
fun <T : android.app.Activity> FarmTesting.start(target: Class<T>, extras: android.os.Bundle): T =
    org.robolectric.Robolectric.buildActivity(target, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), target)
        .putExtras(extras)).setup().get()

/** The view of row [position] of a list. */
fun FarmTesting.row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The text of the toast shown last, whether the app's toast helper set it as text or as its own view. */
fun FarmTesting.toast(): String? {
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
    fun textIn(view: android.view.View?): String? = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it)) }
        else -> null
    }
    return textIn(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
}
