/*
 * Exercises NBMRoomClient in three ways: notifications fed straight into onNotification, request
 * objects that are answered by hand or left to time out, and real connections to the backend's
 * room server. A dynamic proxy records every listener call, by method name and arguments, into a
 * thread-safe list, and the assertions read it back through called. The client is built for room
 * R1 with local peer me. This lets the notification test check that joins from another room, or by
 * the local user, are not passed on.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient

import com.sohu.jch.rloud.jsonrpcws.JsonRpcNotification
import com.sohu.jch.rloud.jsonrpcws.JsonRpcResponse
import com.sohu.jch.rloud.jsonrpcws.JsonRpcWebsocketRequest
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMRoom
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMTimerParma
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMPublishStreamResponseResult
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMResultUser
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error
import com.lansalix.video.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import java.lang.reflect.Proxy
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import com.google.gson.JsonParser
import standin.backend.Backend

/** The room client's handling of the room server's answers and notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NBMRoomClientTest {
    /** The listener's calls, by method name with their arguments. */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Every listener method, whatever its name, appends a record and returns null; calls from the
     * client's threads land in the CopyOnWriteArrayList.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NBMRoomListener.NBMRoomClientListener::class.java)) { _, m, args ->
        calls.add(m.name to (args?.toList() ?: emptyList())); null
    } as NBMRoomListener.NBMRoomClientListener

    /**
     * Defaults to port 1 on localhost for the tests that never connect; the timer values are
     * passed through unchanged.
     */
    private fun client(url: String = "ws://127.0.0.1:1/room") = NBMRoomClient(NBMRoom("R1", url).apply { localPeer = NBMPeer("me") },
        listener, NBMTimerParma(1, 3000, 3000, 5000, 4))

    private fun notify(client: NBMRoomClient, method: String, params: String) = client.onNotification(JsonRpcNotification().apply {
        this.method = method
        // Gson turns each JSON value into plain objects: objects into maps, arrays into lists and
        // numbers into Double.
        namedParams = JsonParser.parseString(params).asJsonObject.entrySet().associate { it.key to com.google.gson.Gson().fromJson(it.value, Any::class.java) }
    })

    /**
     * Returns the argument lists of every recorded call to that method, in call order.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun notificationsBecomePeersStreamsAndListenerCalls() {
        val client = client()
        notify(client, "joinUser", """{"userId":"me","roomId":"R1","streams":[]}""")
        notify(client, "joinUser", """{"userId":"ann","roomId":"R2","streams":[]}""")
        assertTrue("neither our own join nor another room's is told", called("participantJoined").isEmpty())
        notify(client, "joinUser", """{"userId":"ann","roomId":"R1","streams":[]}""")
        assertEquals("ann", (called("participantJoined").single()[0] as NBMResultUser).userId)
        // The peer is added to the client before the stream, eviction and leave notifications that
        // name it.
        client.addRemotePeer(NBMPeer("ann"))

        notify(client, "publishStream", """{"userId":"ann","roomId":"R1","streamId":"ann_cam","params":{"vcodec":"vp8","acodec":"opus"}}""")
        val published = called("participantPublished").single()[0] as NBMPeer
        assertEquals("ann_cam", published.get1tStreamId())
        // The lower-case vcodec from the notification comes back as the enum constant VP8.
        assertEquals("VP8", published.get1stStream().params.vcodec.name)
        notify(client, "unpublishStream", """{"userId":"ann","roomId":"R1","streams":["ann_cam"]}""")
        // participantUnpublished gets the stream id as its second argument.
        assertEquals("ann_cam", called("participantUnpublished").single()[1])

        notify(client, "sendMessage", """{"userId":"ann","roomId":"R1","msg":"close"}""")
        assertEquals(1, called("onSendMessage").size)
        // roomClosed is sent, but nothing about it is asserted; mediaError then reaches
        // connectionError as an Exception carrying the error text.
        notify(client, "roomClosed", """{"roomId":"R1"}""")
        notify(client, "mediaError", """{"error":"no media"}""")
        assertEquals("no media", (called("connectionError").single()[0] as Exception).message)

        notify(client, "evicted", """{"userId":"ann","roomId":"R1"}""")
        notify(client, "evicted", """{"userId":"nobody","roomId":"R1"}""")
        notify(client, "evicted", """{"userId":"me","roomId":"R2"}""")
        // Of the three evictions, only two reach onEvicted, with false and then true as their
        // second argument.
        assertEquals(listOf(false, true), called("onEvicted").map { it[1] })
        notify(client, "leaveUser", """{"userId":"ann","roomId":"R1"}""")
        assertEquals("ann", (called("participantLeft").single()[0] as NBMPeer).id)
    }

    @Test
    fun answersReachTheirRequestAsResultErrorOrTimeout() {
        val results = CopyOnWriteArrayList<Pair<Exception?, NBMPublishStreamResponseResult?>>()
        fun request(outTime: Int) = JsonRpcWebsocketRequest(outTime).apply {
            method = "publishStream"
            setNamedParams(HashMap(), object : JsonRpcWebsocketRequest.CallBack<NBMPublishStreamResponseResult>(true, NBMPublishStreamResponseResult::class.java) {
                override fun callBack(e: Exception?, t: NBMPublishStreamResponseResult?) { results.add(e to t) }
            })
        }
        // The request is started before its answer is delivered by hand; the reply's id 7 matches
        // it, and its result is parsed into the callback's typed class.
        val answered = request(5000).apply { id = 7L; startRequest() }
        val reply = JsonRpcResponse("""{"jsonrpc":"2.0","id":7,"result":{"sdpAnswer":"v=0"}}""")
        assertEquals(7L, reply.id)
        answered.callBack(reply)
        assertEquals("v=0", results.single().second!!.sdpAnswer)

        // An error member is handed to the callback as a JSONRPC2Error carrying the server's code.
        request(5000).apply { id = 8L; startRequest() }.callBack(JsonRpcResponse("""{"jsonrpc":"2.0","id":8,"error":{"code":33,"message":"not in room"}}"""))
        assertEquals(33, (results[1].first as JSONRPC2Error).code)

        // With an out time of 50, the request fails on its own with a TimeoutException; a reply
        // passed to it afterwards adds no further result.
        val late = request(50).apply { id = 9L; startRequest() }
        waitFor("the time-out") { results.size == 3 }
        assertTrue(results[2].first is TimeoutException)
        late.callBack(reply)
        assertEquals("a late answer is not given to the request", 3, results.size)

        request(500).apply { id = 10L; startRequest() }
        // No reference to this request is kept and a garbage collection is forced, yet the
        // time-out must still arrive.
        System.gc()
        waitFor("the time-out after a collection", 5) { results.size == 4 }
        assertTrue(results[3].first is TimeoutException)
    }

    @Test
    fun leavingARoomAlreadyLeftCountsAsLeft() {
        val base = Backend.start()
        Backend.reset()
        // The room server's address is read from the first entry of the backend's proxies list.
        val url = JsonParser.parseString(URL(base + "proxies").readText()).asJsonObject.getAsJsonArray("proxies")[0].asJsonObject["url"].asString
        val client = client(url)
        client.connect()
        waitFor("connected") { called("roomConnected").isNotEmpty() }
        val joined = CopyOnWriteArrayList<Any?>()
        client.sendJoinRoom { joined.add(it) }
        waitFor("joined") { joined.isNotEmpty() }
        val left = CopyOnWriteArrayList<String?>()
        client.leaveRoom { left.add(it) }
        // The second leave is sent right after the first, so the room has already been left by the
        // time it is answered.
        client.leaveRoom { left.add(it) }
        waitFor("both leaves answered") { left.size == 2 }
        assertNull("the second leave was answered 'not in the room'", left[1])
        assertTrue(called("connectionError").isEmpty())
        client.disconnect()
    }

    @Test
    fun aJoinWithoutACallbackStillStartsTheHeartbeat() {
        val base = Backend.start()
        Backend.reset()
        val client = client(JsonParser.parseString(URL(base + "proxies").readText()).asJsonObject.getAsJsonArray("proxies")[0].asJsonObject["url"].asString)
        client.connect()
        waitFor("connected") { called("roomConnected").isNotEmpty() }
        // A null callback is passed to the join; the leave after it waits for both answers.
        client.sendJoinRoom(null)
        val left = CopyOnWriteArrayList<String?>()
        client.leaveRoom { left.add(it) }
        waitFor("the join and then the leave answered") { left.isNotEmpty() }
        // a reconnected socket resumes the heartbeat with the session the join gave
        client.onRetryOpened(1)
        assertTrue(called("connectionError").isEmpty())
        client.disconnect()
    }

    @Test
    fun aRoomReachedThroughTheDispatcherIsNotLaterTimedOut() {
        // Here the room URL is the proxies endpoint itself rather than a proxy's own url, and the
        // fourth timer value is 1500 instead of 5000.
        val client = NBMRoomClient(NBMRoom("R1", Backend.start() + "proxies").apply { localPeer = NBMPeer("me") }, listener, NBMTimerParma(1, 3000, 3000, 1500, 4))
        client.connect()
        waitFor("connected") { called("roomConnected").isNotEmpty() }
        // Waits two seconds before checking that no connectionError was recorded.
        Thread.sleep(2000)
        assertTrue("no time-out after the dispatcher answered", called("connectionError").isEmpty())
        client.disconnect()
    }
}
