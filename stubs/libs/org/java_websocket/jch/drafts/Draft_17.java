// Stand-in for the jch build of Java-WebSocket (org.java_websocket.jch): RFC 6455, the served
// Java-WebSocket 1.3.4 Draft_17.
package org.java_websocket.jch.drafts;

public class Draft_17 extends org.java_websocket.drafts.Draft_17 implements Draft {
    @Override
    public org.java_websocket.drafts.Draft served() {
        return this;
    }
}
