// Stand-in for the jch build of Java-WebSocket (org.java_websocket.jch): a protocol draft; it
// hands on to the served Java-WebSocket 1.3.4 draft that does the work.
package org.java_websocket.jch.drafts;

public interface Draft {
    /** The served Java-WebSocket draft. */
    org.java_websocket.drafts.Draft served();
}
