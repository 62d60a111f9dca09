package com.lansalix.video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_17
import org.java_websocket.handshake.ServerHandshake
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Idles the main looper until the condition holds (the SDK and the network work on other threads). */
fun waitFor(what: String, seconds: Long = 15, condition: () -> Boolean) {
    // The deadline is checked only between polls, so a slow condition or idle can run past it.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // One last idle runs the work posted by the change that met the condition before the caller
    // asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The first view of this type in the tree, depth first. */
inline fun <reified T : View> View.first(): T = firstOrNull(this, T::class.java) ?: throw AssertionError("no ${T::class.java.simpleName}")

/**
 * The search is pre-order, so the view itself matches before any of its children.
 */
fun <T : View> firstOrNull(view: View, type: Class<T>): T? {
    if (type.isInstance(view)) return type.cast(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) firstOrNull(view.getChildAt(i), type)?.let { return it }
    return null
}

/**
 * The other phone of a call: a room client speaking the room server's JSON-RPC, that joins, can
 * publish a stream and keeps the notifications it is sent.
 */
class RoomPeer private constructor(url: String) : WebSocketClient(URI(url), Draft_17()) {
    val notifications = CopyOnWriteArrayList<JsonObject>()
    private val replies = ConcurrentHashMap<Int, CompletableFuture<JsonObject>>()
    private val ids = AtomicInteger()

    /**
     * Open, close and error events are ignored. A lost connection surfaces as a request timing out
     * in call().
     */
    override fun onOpen(handshake: ServerHandshake) {}
    override fun onClose(code: Int, reason: String?, remote: Boolean) {}
    override fun onError(ex: Exception) {}
    override fun onMessage(message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        // A message with an id answers the request with that id, and an id with no waiting request
        // is dropped. Any message without an id is a notification.
        if (json.has("id")) replies[json["id"].asInt]?.complete(json) else notifications.add(json)
    }

    /** The reply to a request: its result, or its error. */
    fun call(method: String, params: JsonObject): JsonObject {
        // Ids start at 1 and are unique per peer.
        val id = ids.incrementAndGet()
        val reply = CompletableFuture<JsonObject>()
        // The future is registered before sending, so a reply that comes back at once still finds
        // it.
        replies[id] = reply
        send(JsonObject().apply {
            addProperty("jsonrpc", "2.0"); addProperty("id", id); addProperty("method", method); add("params", params)
        }.toString())
        // Throws TimeoutException if no reply arrives within 10 s.
        val answer = reply.get(10, TimeUnit.SECONDS)
        return answer.getAsJsonObject("result") ?: answer.getAsJsonObject("error")
    }

    fun publish(room: String, user: String, stream: String) = call("publishStream", JsonObject().apply {
        addProperty("roomId", room); addProperty("userId", user); addProperty("streamId", stream)
        add("options", JsonObject().apply { addProperty("sdpOffer", OFFER); addProperty("audio", true); addProperty("video", true) })
    })

    /** The notifications of this method so far, their params. */
    fun told(method: String) = notifications.filter { it["method"].asString == method }.map { it.getAsJsonObject("params") }

    companion object {
        /**
         * The SDP lines are joined with CRLF, including a trailing CRLF after the last line. There
         * are two send-only sections: audio (opus) and video (VP8).
         */
        private val OFFER = listOf("v=0", "o=- 1 2 IN IP4 127.0.0.1", "s=-", "t=0 0", "a=group:BUNDLE 0 1",
            "m=audio 9 UDP/TLS/RTP/SAVPF 111", "a=mid:0", "a=sendonly", "a=rtpmap:111 opus/48000/2",
            "m=video 9 UDP/TLS/RTP/SAVPF 96", "a=mid:1", "a=sendonly", "a=rtpmap:96 VP8/90000").joinToString("\r\n", postfix = "\r\n")

        /** A peer in the room at the address the room dispatcher of the backend at base hands out. */
        fun join(base: String, room: String, user: String): RoomPeer {
            val proxies = JsonParser.parseString(URL(base + "proxies").readText()).asJsonObject
            // The peer takes the first proxy in the list.
            val peer = RoomPeer(proxies.getAsJsonArray("proxies")[0].asJsonObject["url"].asString)
            // The connection is made to block until open, so joinRoom is not sent on a socket that
            // is still connecting.
            peer.connectBlocking()
            peer.call("joinRoom", JsonObject().apply { addProperty("roomId", room); addProperty("userId", user) })
            return peer
        }
    }
}

/** The other phone's call signalling: a socket.io client of the user, keeping the calls it is sent. */
class SignalPeer(user: String) {
    val received = CopyOnWriteArrayList<org.json.JSONObject>()
    /**
     * forceNew gives each peer its own connection rather than a shared one for the same address.
     */
    private val socket = com.github.nkzawa.socketio.client.IO.socket(System.getProperty("dorlarex.socket") + "damage?userId=" + user,
        com.github.nkzawa.socketio.client.IO.Options().apply { forceNew = true })

    init {
        socket.on("damager-$user") { args -> received.add(org.json.JSONObject(args[0].toString())) }
        socket.connect()
        // The constructor blocks until the socket connects, or fails after 15 s.
        waitFor("$user online") { socket.connected() }
    }

    fun emit(event: String, data: org.json.JSONObject) {
        socket.emit(event, data)
    }

    fun close() {
        socket.close()
    }
}
