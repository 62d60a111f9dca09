// Stand-in for the jch build of Java-WebSocket (org.java_websocket.jch): a websocket client that
// is the served Java-WebSocket 1.3.4 client (connect, setSocket, send, isOpen, close, getURI), with
// onOpen handed the jch form of the server handshake.
package org.java_websocket.jch.client;

import java.net.URI;

import org.java_websocket.jch.drafts.Draft;
import org.java_websocket.jch.handshake.ServerHandshake;

public abstract class WebSocketClient extends org.java_websocket.client.WebSocketClient {

    public WebSocketClient(URI serverUri, Draft draft) {
        super(serverUri, draft.served());
    }

    public abstract void onOpen(ServerHandshake handshakedata);

    @Override
    public final void onOpen(final org.java_websocket.handshake.ServerHandshake handshakedata) {
        onOpen(new ServerHandshake() {
            @Override
            public short getHttpStatus() {
                return handshakedata.getHttpStatus();
            }

            @Override
            public String getHttpStatusMessage() {
                return handshakedata.getHttpStatusMessage();
            }
        });
    }
}
