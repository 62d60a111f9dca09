/*
 * Sends a real ApiService request through Retrofit to a MockWebServer and observes it with a
 * DefaultObserver subclass that only records onSuccess. Each scripted reply or failure is then
 * checked against Robolectric's latest toast. The failures covered are an HTTP error, a body that
 * is not JSON, a ServerResponseException and an unreachable server. Failure handling is left to
 * DefaultObserver itself.
 */
package com.dorlarex.net.observer

import com.dorlarex.commons.BaseApplication
import com.dorlarex.lfy.app.net.ApiService
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.exception.ServerResponseException
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A request of the RxJava ApiService observed as the pages observe it: a reply reaches onSuccess,
 * and each kind of failure reaches the user as one toast that says what went wrong.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DefaultObserverTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server and queue of replies.
     */
    private val server = MockWebServer()

    /**
     * Points ApiService at the mock server, with Gson for bodies and RxJava 2 for the Observable
     * the call returns.
     */
    private val api: ApiService = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    /**
     * Overrides only onSuccess, so every failure goes through DefaultObserver's own handling;
     * reply stays null when none arrives.
     */
    private class Recorder : DefaultObserver<ResponseModel<Any>>(RuntimeEnvironment.getApplication(), false) {
        var reply: ResponseModel<Any>? = null
        override fun onSuccess(t: ResponseModel<Any>) {
            reply = t
        }
    }

    @After
    fun stop() {
        // The second test already shuts the server down itself, and runCatching keeps a repeat
        // shutdown from failing the teardown.
        runCatching { server.shutdown() }
    }

    /**
     * The assertions read the result right after this returns, so the request is expected to
     * complete within subscribeWith.
     */
    private fun send(): Recorder =
        api.sendMessage(hashMapOf("mobile" to "13800000000")).subscribeWith(Recorder())

    @Test
    fun aReplyReachesOnSuccessWithoutAToast() {
        server.enqueue(MockResponse().setBody("""{"status":0,"data":"sent"}"""))
        val recorder = send()
        // status is a Long, hence 0L.
        assertEquals(0L, recorder.reply!!.status)
        assertEquals("sent", recorder.reply!!.data)
        // No toast at all on success.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachFailureIsToldAsItsOwnMessage() {
        // A 500 gives no reply and a toast naming the code.
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull(send().reply)
        assertEquals("网络错误(500)", ShadowToast.getTextOfLatestToast())

        // A body that is not JSON fails in the Gson converter and is reported as a parse error.
        server.enqueue(MockResponse().setBody("<html>not json</html>"))
        send()
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast())

        // a page turning a failure status into an error keeps the server's own words
        Observable.just(ResponseModel<Any>("", "该任务已被受理", 1L, null))
            .flatMap { Observable.error<ResponseModel<Any>>(ServerResponseException(it.statusText!!)) }
            .subscribeWith(Recorder())
        assertEquals("该任务已被受理", ShadowToast.getTextOfLatestToast())

        // With the server down the connection fails, which gives the network message.
        server.shutdown()
        send()
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast())
    }
}
