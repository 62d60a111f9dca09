package com.dorlarex.lfy.app.utils;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;

/**
 * The call signalling client: a socket.io connection to the address given (its namespace and
 * query name the user), started at once and reconnecting by itself when it drops.
 */
public class SocketUtils {

    private final IO.Options options;
    private final Socket injuryClient;

    public SocketUtils(String url) throws URISyntaxException {
        options = new IO.Options();
        // forceNew gives this socket its own connection, not shared with other sockets to the same
        // host.
        options.forceNew = true;
        options.reconnection = true;
        // Reconnect attempts start 2000 ms apart, and a connect attempt times out after 10000 ms.
        options.reconnectionDelay = 2000;
        options.timeout = 10000;
        injuryClient = IO.socket(url, options);
        injuryClient.connect();
    }

    public Socket getInjuryClient() {
        return injuryClient;
    }

    public IO.Options getOptions() {
        return options;
    }
}
