package com.dorlarex.riskctrl.image_archives

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.dorlarex.launcher.StandInCamera
import com.dorlarex.launcher.StandInPlaces
import com.dorlarex.riskctrl.allowLocation
import com.google.android.material.R as MaterialR
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.rows
import com.dorlarex.riskctrl.pictureSelectorReady
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.home.HomeMenuKind
import com.dorlarex.riskctrl.home.getMenusForProperty
import com.dorlarex.riskctrl.image_details.RisksaleQueryWeb
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.web.WebHostActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import com.dorlarex.riskctrl.awaitToast
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Backend

/** J32 photo entry (menu zplu) and J33 photo query (menu zpcx), for a photo-archive collector. */
@RunWith(RobolectricTestRunner::class)
class PhotoArchivesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    /**
     * Resetting the backend before signing in means each test counts only the archives it stores
     * itself.
     */
    @Before
    fun signedIn() {
        Backend.reset()
        preparePhone()
        signIn("P3302006", "Photo@2024")
        StandInPlaces.reset()
        allowLocation()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun open(destination: Int): NavHostFragment {
        val host = Robolectric.buildActivity(WebHostActivity::class.java,
            Intent(app, WebHostActivity::class.java).putExtra("page", destination)).setup().get()
        // Navigation commits asynchronously, so the host is returned only once its primary
        // fragment has a view.
        awaitUntil("the page") { host.nav.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.nav
    }

    private fun NavHostFragment.page() = childFragmentManager.primaryNavigationFragment!!

    /**
     * The fragment is looked up by [tag] twice: first, inside the wait, until it both exists as
     * [T] and has a view; then once more to return it.
     */
    private inline fun <reified T : Fragment> awaitFragment(parent: Fragment, tag: String): T {
        awaitUntil(tag) { (parent.childFragmentManager.findFragmentByTag(tag) as? T)?.view != null }
        return parent.childFragmentManager.findFragmentByTag(tag) as T
    }

    /** J32: basic info, a photo in each required group, upload: the archive is stored and its number shown. */
    @Test
    fun photosTakenForAnArchiveAreUploadedAndNumbered() {
        val menus = getMenusForProperty(app.preferences.postList().get().toList()).map { it.destination }
        // The signed-in posts must give exactly these two home menus, in this order.
        assertEquals(listOf(HomeMenuKind.zplu, HomeMenuKind.zpcx), menus)
        val nav = open(R.id.image_archives_graph)
        with(nav.page().requireView()) {
            findViewById<TextView>(R.id.company_name_tiet).text = "宁波甬江化纤有限公司"
            // the address from where the phone is (the field's location icon)
            findViewById<View>(R.id.explore_address_til).findViewById<View>(MaterialR.id.text_input_end_icon).performClick()
            awaitUntil("the address located") { findViewById<TextView>(R.id.explore_address_tiet).text.isNotEmpty() }
            findViewById<View>(R.id.next_btn).performClick()
        }
        awaitUntil("the photo groups") { nav.page() is ArchivesDetailFragment && nav.page().view != null }
        val detail = nav.page() as ArchivesDetailFragment
        val drawer = detail.requireView().findViewById<NavigationView>(R.id.navigationView)
        // Each pair is a drawer group and the grid position to tap within it; every one of the
        // five groups gets one photo.
        for ((group, item) in listOf(R.id.menu_gallery_building to 0, R.id.menu_gallery_occupancy to 1,
                R.id.menu_gallery_protection to 0, R.id.menu_gallery_environment to 2, R.id.menu_gallery_management to 0)) {
            drawer.menu.performIdentifierAction(group, 0)
            awaitUntil("the group shown") { detail.childFragmentManager.fragments.any { it is GalleryAScreen && it.isVisible } }
            // Several GalleryAScreen fragments may be attached to the detail page; the visible one
            // belongs to the group just chosen.
            val screen = detail.childFragmentManager.fragments.first { it is GalleryAScreen && it.isVisible }
            val grid = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            awaitUntil("the items") { grid.findViewHolderForAdapterPosition(item) != null }
            grid.findViewHolderForAdapterPosition(item)!!.itemView.findViewById<View>(R.id.image).performClick()
            val sheet = awaitFragment<SelectImgOtherFragmentDialog>(screen, "SelectImgFragmentDialog")
            pictureSelectorReady()
            sheet.binding.camera.performClick()
            // The camera flow runs in the activity that follow returns; StandInCamera supplies a
            // photo only after that activity has asked for one for a result.
            val camera = follow(detail.requireActivity())
            awaitUntil("the camera asked") { shadowOf(camera).peekNextStartedActivityForResult() != null }
            StandInCamera.takePhoto(camera)
            awaitUntil("the photo kept in $group") { sheet.binding.rv.adapter!!.itemCount == 1 }
            // The sheet is dismissed so that the next group's tap opens its own sheet.
            sheet.dismiss()
        }
        // This menu entry saves and uploads the archive; on success the page goes back to
        // BasicInfoArchivesFragment and a MaterialDialog shows the new number.
        detail.rightMoreMenuFunc(0)
        awaitUntil("the archive saved") { nav.page() is BasicInfoArchivesFragment && ShadowDialog.getLatestDialog() is MaterialDialog }
        // single() fails on zero or on several stored archives.
        val archive = Backend.rows("saleArchives").single()
        val no = archive.get("archivesNo").asString
        assertEquals("保存成功: $no", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString())
        // Five groups with one photo each give an imageSum total of 5.
        assertEquals(5, archive.getAsJsonArray("riskReportSaleImaTypeList").sumOf { it.asJsonObject.get("imageSum").asInt })
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波南部商务区", archive.get("exploreAddress").asString)
    }

    /** An archive saved with one gate photo, as the entry page uploads it. */
    private fun savedArchive(): String {
        // One photo type, 1.1, holding one image named 1.1_1.jpg; imageSum is sent as the string
        // "1".
        val main = """{"companyName":"宁波甬江化纤有限公司","exploreAddress":"宁波市鄞州区天童南路588号","exploreDate":"2026-12-01",
            "riskReportSaleImaTypeList":[{"id":{"imageType":"1.1"},"typeCName":"大门照","imageSum":"1",
            "riskReportSaleImageList":[{"id":{"imageName":"1.1_1.jpg","imageType":"1.1"}}]}]}"""
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("main", main)
            .addFormDataPart("file", "1.1_1.jpg", ByteArrayOutputStream().also {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray().toRequestBody("image/jpg".toMediaType())).build()
        // Backend.start() is used here for the base URL it returns; the request carries the
        // signed-in user's token.
        val request = Request.Builder().url(Backend.start() + "risksale/saveRiskInsSaleMain")
            .header("jwtToken", app.preferences.token().get()).post(body).build()
        // The response's "data" field is taken as the archive number; use closes the response even
        // if parsing throws.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject.get("data").asString }
    }

    /** The photo query page, searching [no] as the page's search button does (its bridge call). */
    private fun search(no: String): NavHostFragment {
        val query = open(R.id.risk_sale_query_graph)
        // The shadow WebView gives the object registered under "android", the same object the page
        // script calls.
        val bridge = shadowOf((query.page() as RisksaleQueryWeb).mWebView).getJavascriptInterface("android")
        bridge.javaClass.getMethod("callAndroidForImgSearch", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, no, "0")
        return query
    }

    /** J33: the query page's search (the bridge call the page makes) opens the archive read-only, with its photo group. */
    @Test
    fun thePhotoQueryOpensTheArchiveReadOnly() {
        val no = savedArchive()
        val query = search(no)
        // The safe cast is needed because the primary fragment stays the web query page until
        // navigation to the archive completes.
        awaitUntil("the archive opened") { (query.page() as? ArchivesReadOnlyFragment)?.view != null }
        val page = query.page().requireView()
        assertEquals(listOf(no, "宁波甬江化纤有限公司", "待办"), listOf(R.id.archive_no_til, R.id.company_name_til, R.id.projstatus_til)
            .map { page.findViewById<TextInputLayout>(it).text() })
        val list = page.findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        val group = list.rows().single()
        // Title and description are joined with a space; the saved archive's single gate photo
        // gives "大门照 1张".
        assertEquals("大门照 1张", group.findViewById<TextView>(R.id.title).text.toString() + " " + group.findViewById<TextView>(R.id.description).text)
        group.findViewById<View>(R.id.image).performClick()
        val photos = awaitFragment<ImgsShowFragmentDialog>(query.page(), "ImgsShowFragmentDialog").binding.selectImgGrid.recyclerView
        // The photo loads asynchronously, so the test waits until the only row's image holds a
        // bitmap.
        awaitUntil("its photo shown") { photos.rows().singleOrNull()?.findViewById<ImageView>(R.id.image)?.drawable is BitmapDrawable }
    }

    /** The entry page keeps the user until the required fields are filled; an archive with no photos is not uploaded. */
    @Test
    fun anArchiveMissingRequiredInfoOrPhotosIsRefused() {
        val nav = open(R.id.image_archives_graph)
        val basic = nav.page().requireView()
        // Only the address is filled, so Next must show a toast and leave the basic-info page in
        // place.
        basic.findViewById<TextView>(R.id.explore_address_tiet).text = "宁波市鄞州区天童南路588号"
        basic.findViewById<View>(R.id.next_btn).performClick()
        awaitToast("请填写所有内容")
        assertTrue(nav.page() is BasicInfoArchivesFragment)
        basic.findViewById<TextView>(R.id.company_name_tiet).text = "宁波甬江化纤有限公司"
        Thread.sleep(1100) // the button takes one tap a second
        basic.findViewById<View>(R.id.next_btn).performClick()
        awaitUntil("the photo groups") { nav.page() is ArchivesDetailFragment && nav.page().view != null }
        (nav.page() as ArchivesDetailFragment).rightMoreMenuFunc(0)
        // Saving with no group photographed must be refused with this toast and must store
        // nothing.
        awaitToast("请选择必须的照片项")
        assertEquals(0, Backend.rows("saleArchives").size)
    }

    /** The photo query of a number that names no archive of the user's company says so and stays on the query page. */
    @Test
    fun aPhotoQueryFindingNothingTellsTheUser() {
        // A number that names no archive of the user's company must raise the failure dialog and
        // leave the web query page as the primary fragment.
        val query = search("ZP33020000202699999")
        awaitUntil("the tip") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content)?.text?.toString() == "获取报告详细信息失败" }
        assertTrue(query.page() is RisksaleQueryWeb)
    }
}
