/*
 * Exercises the app's network layer without any screen of its own. It covers the scopeDialog and
 * scopeNet builders, the post and get request builders, the mapping of HTTP codes to the
 * framework's exceptions, the handling of a lost login, and the joining of host and path. The
 * first test's requests name no host and are answered by the Backend. failureOf points its request
 * at a MockWebServer whose queued answers it controls. Tests wait by idling the main looper,
 * because the requests run on IO threads.
 */
package com.dorlarex.riskcontrol.util.net

import android.app.Dialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.dorlarex.commons.BaseApplication
import com.dorlarex.net.dialog.LoadingDialogNew
import com.dorlarex.riskcontrol.ui.login.ReLoginDialog
import com.dorlarex.riskcontrol.util.net.framework.ConvertException
import com.dorlarex.riskcontrol.util.net.framework.NetConnectException
import com.dorlarex.riskcontrol.util.net.framework.RequestParamsException
import com.dorlarex.riskcontrol.util.net.framework.ResultNullException
import com.dorlarex.riskcontrol.util.net.framework.ServerResponseException
import com.dorlarex.riskcontrol.util.net.framework.UrlRequest
import com.dorlarex.riskcontrol.util.net.framework.scope.AndroidScope
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.squareup.moshi.JsonClass
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/**
 * Response envelope read through a Moshi-generated adapter. errorMessage and statusText override
 * those of BaseResponse, and data holds the typed payload, such as the map of offsets in the first
 * test.
 */
@JsonClass(generateAdapter = true)
data class Answer<T>(
    override var errorMessage: String?,
    override var statusText: String?,
    var status: Long?,
    var data: T?
) : BaseResponse(errorMessage, statusText)

/**
 * Captcha offset together with its bounds; the first test checks that offSet lies in
 * minOffSet..maxOffSet.
 */
@JsonClass(generateAdapter = true)
data class Offset(val offSet: Int, val minOffSet: Int, val maxOffSet: Int)

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetFrameworkTest {
    /**
     * JUnit creates one instance per test, so each test gets its own server, which tearDown shuts
     * down.
     */
    private val server = MockWebServer()
    private lateinit var activity: FragmentActivity
    /**
     * The server's root URL, ending in a slash; hostAndPathAreJoinedWithOneSlash trims that slash
     * before use.
     */
    private val mockHost get() = server.url("/").toString()

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // This known token makes the completeTask call come back as a lost login, and lets the
        // status test read it from the jwtToken header.
        BaseApplication.instance.preferences.token().set("stale")
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs the main looper until [done] holds (the requests themselves run on IO threads). */
    private fun waitFor(done: () -> Boolean) {
        // The loop idles the main looper and sleeps 5 ms until [done] holds or ten seconds pass.
        // The final assertion makes a hang fail the test instead of letting it pass unchecked.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    /**
     * Chains a finally that sets a local flag, then waits for that flag, so the caller resumes
     * only after the scope's catch and finally blocks have run.
     */
    private fun AndroidScope.awaitEnd() {
        var ended = false
        finally { ended = true }
        waitFor { ended }
    }

    private fun answer(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    @Test
    fun requestsInScopeDialogReachTheBackendAndALostLoginLeadsToTheLoginScreen() {
        var offset: Offset? = null
        var failure: Throwable? = null
        var loading: Dialog? = null
        activity.scopeDialog {
            // The loading dialog is captured inside the block while it is showing; the test later
            // checks that it has closed.
            loading = ShadowDialog.getLatestDialog().takeIf { it.isShowing }
            // No host is given, so this request goes to the framework's default address. Only the
            // imageOffset entry of the returned map is kept.
            offset = post<Answer<Map<String, Offset>>>(path = "riskcontrol/login/getImageCaptchaOffset") {
                json("username" to "A3302001", "password" to "Survey@2024", "flag" to "android1")
            }.await().data!!["imageOffset"]
            // the stale token is refused: the answer tells of a lost login
            filterInvalidToken(get<Answer<Any>>(path = "/riskfactorysec/completeTask") { param("serialNo", 1) }.await())
        }.catch { failure = it; handleException(activity, it) }.awaitEnd()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loading is LoadingDialogNew && !loading!!.isShowing)
        assertTrue(offset!!.offSet in offset!!.minOffSet..offset!!.maxOffSet)
        // The lost login surfaces as InvalidTokenException. handleException then raises
        // ReLoginDialog and shows the INVALID_TOKEN toast.
        assertTrue(failure is InvalidTokenException)
        assertTrue(ReLoginDialog.isShow)
        assertEquals(NetWorkKeys.INVALID_TOKEN, ShadowToast.getTextOfLatestToast())
        // while it is up, a second such answer passes
        Answer<Any>(null, "用户认证已过期，请重新登录！", 1, null).filterInvalidToken()

        // Confirming the dialog clears the token, starts LoginActivity and lowers the isShow flag.
        val dialog = activity.supportFragmentManager.fragments.single { it is ReLoginDialog } as ReLoginDialog
        (dialog.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", BaseApplication.instance.preferences.token().get())
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.dorlarex.riskcontrol.ui.login.LoginActivity", started.component!!.className)
        assertTrue(!ReLoginDialog.isShow)
    }

    @Test
    fun statusCodesBecomeTheFrameworksExceptions() {
        // Queues the given answers, runs one post against the mock server, and returns what the
        // catch block received, or null if the call succeeded.
        fun failureOf(vararg answers: MockResponse): Throwable? {
            answers.forEach(server::enqueue)
            var failure: Throwable? = null
            scopeNet { post<Answer<Any>>(mockHost, "riskcontrol/x") { json("a" to 1L) }.await() }
                .catch { failure = it }.awaitEnd()
            return failure
        }
        // A body with status 0 passes. The recorded request shows the compact JSON body and the
        // stale token in the jwtToken header.
        assertEquals(null, failureOf(answer("""{"status":0}""")))
        val sent = server.takeRequest()
        assertEquals("""{"a":1}""", sent.body.readUtf8())
        assertEquals("stale", sent.getHeader("jwtToken"))
        // a failing answer is asked for again 3 times before it counts
        val refused = failureOf(*Array(4) { answer("", 404) })
        assertTrue(refused is RequestParamsException && refused.message == "404")
        assertTrue(failureOf(*Array(4) { answer("", 503) }) is ServerResponseException)
        assertTrue(failureOf(*Array(4) { answer("", 304) }) is ConvertException)
        assertTrue(failureOf(answer("null")) is ResultNullException)
        // Fourteen requests in all: one success, three failing codes at four tries each, and one
        // null body (1 + 12 + 1).
        assertEquals(14, server.requestCount)
        // With the server shut down the connection itself fails, giving NetConnectException;
        // handleException turns that into a retry toast.
        server.shutdown()
        assertTrue(failureOf() is NetConnectException)
        handleException(activity, NetConnectException(okhttp3.Request.Builder().url(mockHost).build()))
        assertEquals("请求失败，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hostAndPathAreJoinedWithOneSlash() {
        // Each path, with or without a leading slash, is joined to the trimmed host; encodedPath
        // shows exactly one slash between them.
        val joined = listOf("riskcontrol/a/b", "/riskfactorysec/completeTask", "riskfactory/c").map { path ->
            UrlRequest().apply { host = mockHost.trimEnd('/'); this.path = path }.buildRequest().url.encodedPath
        }
        assertEquals(listOf("/riskcontrol/a/b", "/riskfactorysec/completeTask", "/riskfactory/c"), joined)
    }

    @Test
    fun catchAndFinallyRunInOrderAfterTheBlock() {
        val seen = mutableListOf<String>()
        // The error reaches both catch handlers in the order they were chained, then finally with
        // the same throwable. A second scope that succeeds runs no catch.
        scopeNet { seen += "block"; error("boom") }
            .catch { seen += "catch1 ${it.message}" }
            .catch { seen += "catch2" }
            .finally { seen += "finally ${it?.message}" }
        scopeNet { seen += "ok" } catch { seen += "not reached" }
        // Five entries are expected, with the successful scope's entry last.
        waitFor { seen.size == 5 }
        assertEquals(listOf("block", "catch1 boom", "catch2", "finally boom", "ok"), seen)
    }
}
