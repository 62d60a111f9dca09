/*
 * Drives the app under Robolectric as a user would, for the report tests. It prepares the phone,
 * signs in, starts and follows screens, lays them out, and finds views by their shown text or row
 * title. It then taps, types, picks from dialogs and menus, and waits for toasts. Every wait goes
 * through awaitUntil, which advances the main looper a frame at a time and polls a condition,
 * because answers arrive on other threads. Most actions end with frames() so that posted work has
 * run before the next step reads the views. backendCall and pictureSelectorReady work beside the
 * screens: the first posts straight to Backend with the stored token, and the second resets
 * library state that lives for the whole process.
 */
package com.dorlarex.riskctrl

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.components.view.TextInfoFormView
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** The app's own Application (MyApp, from the manifest). */
val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

/**
 * The phone's part for a test: the device id the login sends, the phone-state permission the
 * user grants when asked, and its shared storage (the volume a phone has).
 */
fun preparePhone() {
    // The id is written into secure settings before any screen reads it, so every test's login
    // sends the same device id.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0")
    // Granted up front, so a later permission check finds it already held.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
}

/**
 * Runs the main looper until [done] holds (network answers arrive from other threads), a frame at
 * a time so that views lay out what arrives.
 */
fun awaitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    // The deadline is real time, not the looper's clock, so a condition that never holds fails
    // after timeoutMs of wall time (10 s by default), however far idleFor has moved the shadow
    // clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each pass advances the main looper by 16 ms, about one frame, and runs the tasks due in
        // that span; done is checked only afterwards, so even a condition already true costs one
        // frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        // fail throws an AssertionError naming what was awaited, which ends the loop.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The short sleep gives the threads doing network work real time to answer between frames.
        Thread.sleep(10)
    }
}

/**
 * Signs [user] in through the login screen, as J2 does (the stand-in issues the token the later
 * calls carry); the home screen it opens is not started.
 */
fun signIn(user: String, password: String) {
    // setup takes the login screen through create, start and resume, so the binding's views exist
    // before the clicks below.
    val controller = org.robolectric.Robolectric.buildActivity(com.dorlarex.riskcontrol.ui.login.LoginActivity::class.java).setup()
    with(controller.get().binding) {
        risk.performClick()
        username.setText(user)
        // this.password is needed because inside with the parameter named password hides the
        // binding's field.
        this.password.setText(password)
        imgCheckLogin.performClick()
        // The fields and imgCheckLogin are set before loginBtn is pressed, so the login request is
        // made with them.
        loginBtn.performClick()
    }
    // Success is read from the login screen finishing itself; 30 s are allowed because the login
    // goes over the network.
    awaitUntil("signing in $user", 30_000) { controller.get().isFinishing }
    // the login screen has finished itself: it goes as the system takes it down
    controller.pause().stop().destroy()
    // Clearing the queue of started screens drops the home screen the login asked for, so a later
    // follow or nextStartedActivity does not pick it up.
    shadowOf(app).clearNextStartedActivities()
}

/** The text of the newest toast. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

/** The views under this one, itself first. */
fun View.all(): Sequence<View> = sequence {
    // Pre-order and depth-first: a parent comes before its children, and children come in child
    // order; the sequence is lazy, so firstOrNull and any stop walking at the first match.
    yield(this@all)
    if (this@all is ViewGroup) for (child in children) yieldAll(child.all())
}

/**
 * The whole window's root, so searches also reach what the window holds around the content view.
 */
fun Activity.root(): View = window.decorView

/** Lays the screen out as a phone of 1080 x 1920 does (a pager makes the fragment of its current tab). */
fun Activity.layOut() {
    // EXACTLY specs fix the size at 1080 by 1920 whatever the children ask for; measure has to
    // come before layout, which then places the root at 0,0.
    root().measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    root().layout(0, 0, 1080, 1920)
    frames()
}

/** Lets the views catch up: bindings and layouts run on the next frames. */
private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The phone's place may be asked for (the location stand-in answers). */
fun allowLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** Calls the stand-in backend as the signed-in user, beside the app (to set up or read a record). */
fun backendCall(path: String, body: JsonObject): JsonObject {
    // Backend.start() is used as the URL prefix that path is appended to; the jwtToken header
    // carries the token now stored in preferences, so the call acts as whoever the test signed in
    // last.
    val request = Request.Builder().url(Backend.start() + path).header("jwtToken", app.preferences.token().get())
        .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
    // execute blocks the test thread until the answer arrives, and use closes the response; the
    // body must be a JSON object, otherwise parsing or asJsonObject throws, and a missing body
    // fails on !!.
    OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/**
 * setClass points the intent at cls whatever component it named before; the screen is set up
 * through resume and given 100 ms of frames before it is returned.
 */
fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { frames() }

/** The screen opened last (after [from]'s requests came back), started as the phone would start it. */
fun follow(from: Activity): Activity {
    // The wait uses peek, so the intent stays queued; it waits until the next started screen has
    // an explicit component.
    awaitUntil("a screen opened from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity()?.component != null }
    // nextStartedActivity removes the intent from the queue, so the same screen is not followed
    // twice.
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/** Waits for a toast with this text (or a toast view showing it), then forgets the toasts shown (the same words may come again). */
fun awaitToast(text: String) {
    awaitUntil("toast \"$text\"") {
        // showedToast matches plain text toasts; the second check covers toasts given their own
        // view by looking for a TextView with the exact text anywhere in that view's tree.
        ShadowToast.showedToast(text) || shadowOf(app).shownToasts.any { t -> t.view?.all()?.any { it is TextView && it.text.toString() == text } == true }
    }
    // After the reset, a later awaitToast with the same words waits for a new toast instead of
    // matching this one.
    ShadowToast.reset()
}

/** The form row with this title (a text field, a choice or a shown value); else the first whose title holds it. */
fun View.row(title: String): View {
    // Only shown views count, so rows hidden on other tabs with the same title are skipped; the
    // rows stay in tree order.
    val rows = all().filter { it.isShown }.mapNotNull {
        when (it) {
            is TextInputView -> it to it.titleText
            is TextSelectView -> it to it.titleText
            is TextInfoFormView -> it to it.titleView.text.toString()
            else -> null
        }
    }.toList()
    // An exact title wins over the first partial match: with rows titled 总金额 then 金额, searching 金额
    // gives the second row and searching 额 gives the first.
    return (rows.firstOrNull { it.second == title } ?: rows.firstOrNull { it.second.contains(title) })?.first
        ?: throw AssertionError("no row $title")
}

/**
 * Needs an exact text match on a shown TextView; buttons and edit fields count as TextViews too.
 */
fun View.has(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }

/** Taps the text (or the image described so), that is the nearest clickable view holding it. */
fun View.tap(text: String) {
    // The first shown view in tree order whose text or content description equals text exactly.
    var view: View = all().firstOrNull { it.isShown && (it is TextView && it.text.toString() == text || it.contentDescription == text) }
        ?: throw AssertionError("nothing to tap: $text")
    // Climbs to the nearest clickable ancestor; when none is clickable, the loop stops at the
    // topmost View and that view is clicked.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    frames()
}

/** The rows a list shows, laid out on a tall screen. */
fun RecyclerView.rows(): List<View> {
    // A 4000 pixel height lets the list bind more rows than a 1920 pixel screen would; rows past
    // 4000 pixels are still not created.
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    // These are the item views attached after layout, in layout order, not every item the adapter
    // holds.
    return children.toList()
}

/** The row of a list under this view that shows this text. */
fun View.item(text: String): View = all().filterIsInstance<RecyclerView>().toList().flatMap { it.rows() }
    .firstOrNull { it.has(text) } ?: throw AssertionError("no list row with $text")

/**
 * Throws ClassCastException when the row with this title is not a text field.
 */
fun View.type(title: String, text: String) {
    (row(title) as TextInputView).etContent.setText(text)
}

/**
 * row only yields these three kinds, so the cast in the last branch always holds.
 */
fun View.valueOf(title: String): String = when (val row = row(title)) {
    is TextInputView -> row.contentText
    is TextSelectView -> row.valueText
    else -> (row as TextInfoFormView).valueText
}

/** The dialogs on screen, the newest first. */
private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

/** The newest choice or question dialog on screen (a loading one may stand above it), once one shows. */
fun dialog(): View {
    // Both the AppCompat and the platform AlertDialog count; other dialogs, such as a loading one,
    // are passed over even when they are newer.
    awaitUntil("a dialog") { shownDialogs().any { it is AlertDialog || it is android.app.AlertDialog } }
    // shownDialogs is newest first, so first gives the newest matching dialog; its decor view lets
    // callers search its buttons and lists.
    return shownDialogs().first { it is AlertDialog || it is android.app.AlertDialog }.window!!.decorView
}

/** Presses the positive button of the dialog on screen. */
fun confirm() {
    // button1 is the platform id of an AlertDialog's positive button.
    dialog().findViewById<View>(android.R.id.button1).performClick()
    frames()
}

/** Picks the item named [item] in the choice dialog on screen, once the dialog lists it. */
fun choose(item: String) {
    // Looks at every shown dialog, newest first, and takes the first ListView it finds; it is a
    // function so that each poll looks again as dialogs appear.
    fun list() = shownDialogs().firstNotNullOfOrNull { it.window!!.decorView.all().filterIsInstance<ListView>().firstOrNull() }
    // The item is matched by the exact toString of the adapter's item, giving null until the list
    // holds it.
    fun index() = list()?.adapter?.let { a -> (0 until a.count).firstOrNull { a.getItem(it).toString() == item } }
    awaitUntil("a choice $item") { index() != null }
    val list = list()!!
    val index = index()!!
    // performItemClick with a freshly made view for the item runs the list's item click listener
    // as a tap would, without the row having to be laid out.
    list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
    frames()
}

/** Opens the choice of the row with this title and picks the item named [item]. */
fun View.pick(title: String, item: String) {
    // The row's own click opens its choice, and choose then waits until the list shows the item.
    row(title).performClick()
    choose(item)
}

/** Picks a day in the date picker that this view (a form row) opens. */
fun View.date(year: Int, month: Int, day: Int) {
    performClick()
    // This view's click must open a DatePickerDialog; only the latest dialog is checked.
    awaitUntil("a date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    // month is taken as 1 to 12 here, while DatePicker counts months from 0, so month 3 is passed
    // as 2.
    picker.updateDate(year, month - 1, day)
    // The positive button runs the dialog's date set callback with the updated date.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    frames()
}

/**
 * The reviewer's verdict in the review dialog on screen (UnderwirteUtil's): picks [item] from its
 * results, types [opinion] and confirms.
 */
fun verdict(item: String, opinion: String) {
    // The review dialog is recognised by having a confirm_btn; the newest shown one is taken.
    fun shown() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
        .lastOrNull { it.isShowing && it.view.findViewById<View>(R.id.confirm_btn) != null }
    awaitUntil("the review dialog") { shown() != null }
    val review = shown()!!.view
    // The end icon of a_single_select's input layout opens the list of results, which becomes the
    // latest dialog.
    review.findViewById<View>(R.id.a_single_select).findViewById<TextInputLayout>(R.id.text_input_layout)
        .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
        // The result is matched by its exact text in the list dialog's rows and then confirmed
        // with that dialog's positive button.
        window!!.decorView.item(item).performClick()
        getActionButton(WhichButton.POSITIVE).performClick()
    }
    // The opinion goes into the EditText of b_text_input's input layout.
    review.findViewById<View>(R.id.b_text_input).findViewById<TextInputLayout>(R.id.text_input_layout).editText!!.setText(opinion)
    // No frames run after confirm_btn; callers wait on their own, as the tests wait for the screen
    // to finish.
    review.findViewById<View>(R.id.confirm_btn).performClick()
}

/** Picks the item of the popup menu shown last. */
fun menu(title: String) {
    // The menu is the first ListView in the popup window shown last in the whole app.
    val list = shadowOf(app).latestPopupWindow.contentView.all().filterIsInstance<ListView>().first()
    // first throws NoSuchElementException when no item has this title.
    val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
    // The same item click as in choose, so the menu's listener runs as if tapped.
    list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
    frames()
}

/**
 * PictureSelector ignores a request that comes within 600 ms (SystemClock.elapsedRealtime) of its
 * last one, and FileProvider keeps the folders it shares (the camera's output) once a process. A
 * phone's clock and folders stay with the process; here each test starts the clock again near
 * zero and has folders of its own, so both are set as a fresh process has them before the user
 * opens the camera or album.
 */
fun pictureSelectorReady() {
    // Setting lastClickTime far in the past keeps the next request more than 600 ms after it:
    // against a clock near 0, the gap is about 1,000,000 ms.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -1_000_000L)
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
