package com.dorlarex.riskctrl.risk_report

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.amap.api.maps.model.LatLng
import com.dorlarex.launcher.ShadowMapView
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.components.photopicker.PhotoSheetDialog
import com.dorlarex.riskctrl.databinding.FragmentSelectOtherImgBinding
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.item
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import com.dorlarex.riskctrl.commonn.data.RiskReportMain
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.feature.component_business_search.ListCodeQueryDialog
import com.dorlarex.riskctrl.components.input_component.CheckBoxABGroup
import com.dorlarex.riskctrl.components.input_component.EndClickCustomComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.web.RiskInsUnderWriteWeb
import com.dorlarex.riskctrl.web.WebHostActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** The home screen's nav host with the report graph, started at the editor the hub would open. */
class ReportGraphHost : AppCompatActivity() {
    lateinit var nav: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        nav = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.navigation.risk_report_graph)
        graph.startDestination = intent.getIntExtra("page", 0)
        nav.navController.setGraph(graph, intent.getBundleExtra("args"))
    }

    val page: Fragment get() = nav.childFragmentManager.primaryNavigationFragment!!
}

/**
 * A new report of [model] as the hub opens it for the signed-in user (A3302001): its basic
 * information numbered by the stand-in and read back, as the hub's setOldModelData hands it on.
 */
fun openedByHub(model: String, classCode: String, riskCode: String): RiskInsRiskReportVo = runBlocking {
    // the class and kind by the names the hub's pickers show for them
    fun name(table: String, code: String) = Backend.rows(table).first { it.get("code").asString == code }.get("name").asString
    val main = RiskReportMain(riskModel = model, classCode = classCode, riskCode = riskCode, exploreType = "1",
        classCName = name("reportClasses", classCode), riskCName = name("reportKinds", riskCode),
        insuredName = "宁波北仑精密机械厂", insuredCode = "C330200003", insuredType = "2", exploreDate = "2024-06-12",
        isOurCompanyFlag = "1", explorecomCode = "33020000", explorecomCodeCName = "宁波市分公司",
        explorer = "A3302001", explorerCName = "王晓东")
    val no = ApiClient.serviceShort.saveRiskInsDetailInput(RiskInsRiskReportVo(riskReportMainVo = main)).body()!!.riskFileNo!!
    ApiClient.serviceShort.queryRiskReport(no).body()!!.apply {
        if (riskReportClaimList == null) riskReportClaimList = arrayListOf()
        if (riskReportConstructInfoList == null) riskReportConstructInfoList = arrayListOf()
        if (riskReportAddressList == null) riskReportAddressList = arrayListOf()
        if (riskDcodeList == null) riskDcodeList = arrayListOf()
    }
}

/** Opens the editor at [destination] of the report graph with the hub's arguments. */
fun openEditor(destination: Int, vo: RiskInsRiskReportVo, extra: Bundle = Bundle()): ReportGraphHost {
    val intent = android.content.Intent(com.dorlarex.riskctrl.app, ReportGraphHost::class.java)
        .putExtra("page", destination)
        .putExtra("args", bundleOf("RISK_INS_RISK_REPORT_VO" to vo, "TYPE" to 1).apply { putAll(extra) })
    val host = Robolectric.buildActivity(ReportGraphHost::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** The review page (报告审核, the reviewer's menu) after its list's call to open report [riskFileNo] for review. */
fun reviewPage(riskFileNo: String): RiskInsUnderWriteWeb {
    val host = Robolectric.buildActivity(WebHostActivity::class.java, android.content.Intent(com.dorlarex.riskctrl.app, WebHostActivity::class.java)
        .putExtra("page", R.id.risk_ins_under_write_web)).setup().get()
    awaitUntil("the review page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
    val page = host.nav.childFragmentManager.primaryNavigationFragment as RiskInsUnderWriteWeb
    val bridge = shadowOf(page.mWebView).getJavascriptInterface("android")
    bridge.javaClass.getMethod("callAndroidForReportSubmit", String::class.java).apply { isAccessible = true }.invoke(bridge, riskFileNo)
    return page
}

/** The stored report (its RiskInsRiskReportVo as the stand-in keeps it) and its row. */
fun storedRow(riskFileNo: String): JsonObject = Backend.rows("riskInsReports").first { it.get("riskFileNo").asString == riskFileNo }

fun storedMain(riskFileNo: String): JsonObject = storedRow(riskFileNo).getAsJsonObject("vo").getAsJsonObject("riskReportMainVo")

fun storedFirst(riskFileNo: String, list: String): JsonObject =
    storedRow(riskFileNo).getAsJsonObject("vo").getAsJsonArray(list)[0].asJsonObject

fun <T : View> viewsOf(root: View, type: Class<T>): List<T> {
    val out = mutableListOf<T>()
    fun walk(v: View) {
        if (type.isInstance(v)) out += type.cast(v)!!
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(root)
    return out
}

/** Picks entry [index] in the choice dialog of [field]; false when the field offers none (it is locked). */
fun pick(field: SingleChoiceComponent, index: Int = 0): Boolean {
    val before = ShadowDialog.getLatestDialog()
    field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    val dialog = ShadowDialog.getLatestDialog()
    if (dialog === before || dialog !is MaterialDialog || !dialog.isShowing) return false
    dialog.checkItem(index)
    dialog.getActionButton(WhichButton.POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return true
}

/**
 * Answers every open question of a tab as a user going down it does: the first choice of each
 * choice group and list, [number] in each empty text field; answers may open further questions,
 * which are answered in the next round.
 */
fun answerAll(root: View, number: String = "3") {
    repeat(8) {
        val open = viewsOf(root, RB2GroupComponent::class.java).filter { it.isShown && it.radioGroup.checkedRadioButtonId == -1 } +
            viewsOf(root, CheckBoxABGroup::class.java).filter { it.isShown && (it.checkboxAList + it.checkboxBList).none { c -> c.isChecked } } +
            viewsOf(root, SingleChoiceComponent::class.java).filter { it.isShown && it.editText!!.text.isNullOrEmpty() } +
            viewsOf(root, InputComponent::class.java).filter { it.isShown && it.textInputEditText.isEnabled && it.textInputEditText.text.isNullOrEmpty() }
        var answered = false
        for (v in open) when (v) {
            is RB2GroupComponent -> { v.rb_1.performClick(); answered = true }
            is CheckBoxABGroup -> { (v.checkboxAList + v.checkboxBList).first().performClick(); answered = true }
            is SingleChoiceComponent -> if (pick(v)) answered = true
            is InputComponent -> { v.textInputEditText.setText(number); answered = true }
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!answered) return
    }
}

/** The end-click field titled [title] on [root]. */
fun endClick(root: View, title: String): EndClickCustomComponent =
    viewsOf(root, EndClickCustomComponent::class.java).first { it.hint.toString().contains(title) }

/** The two-choice group titled [title] on [root]. */
fun choiceGroup(root: View, title: String): RB2GroupComponent =
    viewsOf(root, RB2GroupComponent::class.java).first { viewsOf(it, android.widget.TextView::class.java).any { t -> t.text.contains(title) } }

/** Taps the end icon of [field]. */
fun tapEnd(field: EndClickCustomComponent) {
    field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The survey address: the end icon opens the map, the user picks a point near by and keeps it. */
fun pickAddress(host: Activity, field: EndClickCustomComponent) {
    tapEnd(field)
    val opened = shadowOf(host).nextStartedActivityForResult
    val map = Robolectric.buildActivity(LocationMapActivity::class.java, opened.intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val here = StandInPlaces.here
    ShadowMapView.of(map.binding.map).tap(LatLng(here.latitude + 0.001, here.longitude))
    awaitUntil("the picked address") {
        map.supportFragmentManager.findFragmentByTag("WaitingDialog") == null && map.binding.address.text.isNotEmpty()
    }
    shadowOf(map).clickMenuItem(R.id.action_service_save)
    shadowOf(host).receiveResult(opened.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first row of a picker list, laid out as the screen shows it. */
fun firstRow(list: RecyclerView): View {
    awaitUntil("the picker's rows") {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.childCount > 0
    }
    return list.getChildAt(0)
}

/** Switches the editor to the tab of drawer item [item]. */
fun tab(editor: Fragment, item: Int) {
    editor.requireView().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The editor's tab (screen) that is shown now. */
fun shownScreen(editor: Fragment): Fragment = editor.childFragmentManager.fragments.first { it.isVisible && it.view != null }

fun shownTab(editor: Fragment): View = shownScreen(editor).requireView()

/** The national-economy code: its picker lists the stand-in's trade codes and the user takes the first. */
fun pickTradeCode(screen: Fragment, field: EndClickCustomComponent) {
    tapEnd(field)
    val trades = screen.childFragmentManager.fragments.filterIsInstance<ListCodeQueryDialog>().single()
    firstRow(viewsOf(trades.requireView(), RecyclerView::class.java).first()).performClick()
    awaitUntil("the trade code chosen") { field.textInputEditText.text!!.isNotEmpty() }
}

/** Opens the toolbar's more menu and taps [entry] in it. */
fun moreMenu(editor: Fragment, entry: String) {
    viewsOf(editor.requireView(), MaterialToolbar::class.java).first().menu.performIdentifierAction(R.id.more, 0)
    shadowOf(Looper.getMainLooper()).idle()
    val list = shadowOf(com.dorlarex.riskctrl.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.list)
    firstRow(list)
    viewsOf(list, android.widget.TextView::class.java).first { it.text == entry }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Back at the hub after a save, which offers the saved report's score: the app's last step. */
fun awaitSavedTip(no: String) {
    awaitUntil("the saved tip") {
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.content)?.text?.toString() == "保存成功: $no"
    }
}

/** The tip the editor's waiting dialog ends on. */
fun waitingTip(editor: Fragment): String {
    var tip = ""
    awaitUntil("the waiting dialog's tip") {
        val d = editor.childFragmentManager.findFragmentByTag("WaitingDialog")?.view
        tip = d?.takeIf { it.findViewById<View>(R.id.tip_cl).visibility == View.VISIBLE }
            ?.findViewById<android.widget.TextView>(R.id.content)?.text?.toString() ?: ""
        tip.isNotEmpty()
    }
    return tip
}

/**
 * In a list of photo kinds ([list], the fragment showing their rows) the user opens kind [kind]
 * and takes a photo with the camera; the kind's photo sheet shows it once uploaded and is closed.
 */
fun photograph(list: Fragment, kind: String) {
    list.requireView().item(kind).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    @Suppress("UNCHECKED_CAST")
    val photos = list.childFragmentManager.findFragmentByTag("ReportSelectImgFragmentDialog") as PhotoSheetDialog<FragmentSelectOtherImgBinding>
    val before = photos.binding.rv.adapter!!.itemCount
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    pictureSelectorReady()
    photos.binding.camera.performClick()
    val camera = follow(list.requireActivity())
    awaitUntil("the camera asked for a photo") { shadowOf(camera).peekNextStartedActivityForResult() != null }
    StandInCamera.takePhoto(camera)
    awaitUntil("the photo of $kind uploaded") { photos.binding.rv.adapter!!.itemCount > before }
    photos.dismiss()
    shadowOf(Looper.getMainLooper()).idle()
}
