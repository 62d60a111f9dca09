/*
 * Wraps a JSON-RPC notification from the room server so handlers can read its method name and
 * named parameters without checking the map for null.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloud.jsonrpcws.JsonRpcNotification;

import java.util.HashMap;
import java.util.Map;

/**
 * A notification of the room server: its method and named parameters.
 */
public class RoomNotification {

    /**
     * The notifications the room server sends.
     */
    public enum NotifcationMethod {
        onIceCandidate,
        roomClosed,
        streamDisconnected,
        unpublishStream,
        publishStream,
        joinUser,
        streamError,
        leaveUser,
        sendMessage,
        mediaError,
        evicted
    }

    private final String method;
    private final Map<String, Object> params;

    public RoomNotification(JsonRpcNotification notification) {
        this.method = notification.getMethod();
        // A notification without named parameters gets an empty map. getParam then returns null
        // for any name instead of failing on a null map.
        this.params = notification.getNamedParams() != null ? notification.getNamedParams() : new HashMap<String, Object>();
    }

    public String getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Object getParam(String name) {
        return params.get(name);
    }
}
