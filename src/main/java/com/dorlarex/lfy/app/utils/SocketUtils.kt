package com.dorlarex.lfy.app.utils

import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket

/**
 * The socket.io client of the call signalling socket at [url] (SocketService), reconnecting on
 * its own, websocket first.
 */
class SocketUtils(private val url: String) {

    /**
     * forceNew makes every read of injuryClient open a separate connection, which the caller
     * connects and closes.
     */
    val options: IO.Options = IO.Options().apply {
        forceNew = true
        reconnection = true
        transports = arrayOf("websocket", "polling")
    }

    /** A new client of the socket, not yet connected. */
    val injuryClient: Socket
        get() = IO.socket(url, options)
}
