// Stand-in for the jch build of Java-WebSocket (org.java_websocket.jch): the server's answer to
// the opening handshake.
package org.java_websocket.jch.handshake;

public interface ServerHandshake {
    short getHttpStatus();

    String getHttpStatusMessage();
}
