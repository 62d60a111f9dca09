package com.dorlarex.riskctrl.web

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorlarex.commons.BuildConfig
import com.dorlarex.riskcontrol.Config
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.all
import com.dorlarex.riskctrl.app
import com.dorlarex.riskctrl.awaitUntil
import com.dorlarex.riskctrl.follow
import com.dorlarex.riskctrl.has
import com.dorlarex.riskctrl.home.MainActivity
import com.dorlarex.riskctrl.components.web.BaseWeb
import com.dorlarex.riskctrl.lastToast
import com.dorlarex.riskctrl.preparePhone
import com.dorlarex.riskctrl.root
import com.dorlarex.riskctrl.signIn
import com.dorlarex.riskctrl.start
import com.dorlarex.riskctrl.tap
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** The home screen's nav host (MainActivity) with the home graph, started at one page. */
class WebHostActivity : AppCompatActivity() {
    lateinit var nav: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the AppCompat views are built with it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        nav = NavHostFragment()
        // commitNow makes the navController usable on the next line. Marking the host as primary
        // lets back presses and open()'s primaryNavigationFragment lookup reach it.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow()
        val graph = nav.navController.navInflater.inflate(R.navigation.home_navigation)
        // The start destination comes from the "page" extra. An intent without it asks for
        // destination 0.
        graph.startDestination = intent.getIntExtra("page", 0)
        // The graph is set after its start destination is changed, because setting the graph
        // navigates to the start destination at once.
        nav.navController.graph = graph
    }
}

/** The H5 pages of the home menus and the register page: each address built from the backend setting. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signedIn() {
        Backend.reset()
        preparePhone()
        signIn("A3302001", "Survey@2024")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens a page of the home graph by its destination (the one its menu entry's action targets). */
    private fun open(destination: Int): BaseWeb {
        val host = Robolectric.buildActivity(WebHostActivity::class.java,
            Intent(app, WebHostActivity::class.java).putExtra("page", destination)).setup().get()
        idle()
        // The shown destination is the host's primary child. The cast fails if that destination is
        // not a BaseWeb page.
        return host.nav.childFragmentManager.primaryNavigationFragment as BaseWeb
    }

    private fun WebView.loaded() = shadowOf(this).lastLoadedUrl

    /** The page calls the app through the bridge it was given ("android"). */
    private fun WebView.call(method: String) {
        val bridge = shadowOf(this).getJavascriptInterface("android")
        // Only no-argument bridge methods can be called this way. The main looper is idled
        // afterwards so the work the call posts has run.
        bridge.javaClass.getMethod(method).apply { isAccessible = true }.invoke(bridge)
        idle()
    }

    /**
     * J34: a risk-info user's home grid offers the risk-info menus (典型案例, 优秀报告, 专家资源,
     * 专业模板); each opens its page signed in, whose back leaves twice pressed, back to the grid.
     */
    @Test
    fun riskInfoPagesOpenSignedInFromTheHomeGrid() {
        // This sign-in as a risk-info user replaces the session started in signedIn().
        signIn("R3302020", "Info@2024")
        // The token is read after that second sign-in, because it is the one every page cookie
        // must carry.
        val token = app.preferences.token().get()
        val home = start(MainActivity::class.java)
        awaitUntil("the home menu") { home.root().all().any { it.id == R.id.name_tv && it.isShown } }
        val nav = home.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        for ((menu, route) in listOf(
            "典型案例" to "riskInfo_claimQuery",
            "优秀报告" to "riskInfo_fileQuery",
            "专家资源" to "riskInfo_expertQuery",
            "专业模板" to "riskInfo_template",
        )) {
            home.root().tap(menu)
            awaitUntil("the page of $menu") { (nav.childFragmentManager.primaryNavigationFragment as? BaseWeb)?.view != null }
            val page = nav.childFragmentManager.primaryNavigationFragment as BaseWeb
            // API_HOST is joined without a separator, so it is expected to end in "/".
            val url = "${BuildConfig.API_HOST}riskManagement/#/riskinfo/$route"
            assertEquals(url, page.mWebView.loaded())
            assertTrue(CookieManager.getInstance().getCookie(url).contains("jwtToken=$token"))
            page.mWebView.call("callAndroidForBack")
            // The first back call only warns with a toast. The second one leaves the page.
            assertEquals("请再次点击退出页面", lastToast())
            page.mWebView.call("callAndroidForBack")
            awaitUntil("back on the grid") { nav.navController.currentDestination?.id == R.id.home_fragment && home.root().has(menu) }
        }
    }

    /** J35: fire safety (xfaq) and satisfaction (mydpj) pages; the register page through /app/urlWebActivity; an expired token goes to sign-in. */
    @Test
    fun otherPagesAndTheRegisterPage() {
        val fire = open(R.id.risk_assessment_fire_safe_web)
        // The usercode is the user signed in by signedIn().
        assertEquals("${BuildConfig.API_FIRE_H5_HOST}insurance/#/home?usercode=A3302001", fire.mWebView.loaded())
        val satisfaction = open(R.id.satisfaction_evaluation_web)
        assertEquals("${Config.h5}#/riskins/satisfaction_Evaluation", satisfaction.mWebView.loaded())
        satisfaction.mWebView.call("callAndroidForToLogin")
        assertEquals("Token已失效,请重新登录。", lastToast())
        val host = satisfaction.requireActivity()
        // An expired token starts LoginActivity and finishes the page's host activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)

        // ARouter keeps the first Application it was given (a phone has one a process, this JVM one a test)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The login screen is built only after the reflective reset above, so its register button
        // routes through the current Application.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.registerBtn.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UrlWebActivity::class.java.name, started.component!!.className)
        val register = Robolectric.buildActivity(UrlWebActivity::class.java, started).setup().get()
        assertEquals("${BuildConfig.API_HOST}riskcontrol/comSignIn/#/register", register.mBinding.webView.loaded())
    }

    /** J35 PdfViewer: the report PDF that the query page's download call names is downloaded from the stand-in, its pages shown. */
    @Test
    fun aReportPdfDownloadedFromTheQueryPageShowsItsPages() {
        val page = open(R.id.risk_ins_query_graph)
        val bridge = shadowOf(page.mWebView).getJavascriptInterface("android")
        // The download call takes a path. Its file name is the title the viewer is expected to
        // show.
        bridge.javaClass.getMethod("downloadFileForAndroid", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "reports/1/FK33020000202400001.pdf")
        val viewer = follow(page.requireActivity())
        assertTrue(viewer is PdfViewerActivity && viewer.root().has("FK33020000202400001.pdf"))
        val pdf = viewer.root().all().filterIsInstance<PdfRendererView>().first()
        // the view sets its renderer up once the download is in
        awaitUntil("the report's pages", 20_000) { runCatching { pdf.totalPageCount == 3 && pdf.recyclerView.adapter?.itemCount == 3 }.getOrDefault(false) }
    }
}
