/*
 * Holds a notification's method and either form of params, and builds its JSON-RPC 2.0 text
 * through the jsonrpc2 library's JSONRPC2Notification in toString. The fields are plain getters
 * and setters with no checks, so any combination can be set before the text is built.
 */
package com.sohu.jch.rloud.jsonrpcws;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Notification;

import java.util.List;
import java.util.Map;

/**
 * json-rpc2 通知：没有 id 的方法调用，服务端推送房间事件时使用 <BR>
 */
public class JsonRpcNotification {

    private String method;
    private Map<String, Object> namedParams;
    private List<Object> positionalParams;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, Object> getNamedParams() {
        return namedParams;
    }

    public void setNamedParams(Map<String, Object> namedParams) {
        this.namedParams = namedParams;
    }

    public List<Object> getPositionalParams() {
        return positionalParams;
    }

    public void setPositionalParams(List<Object> positionalParams) {
        this.positionalParams = positionalParams;
    }

    @Override
    public String toString() {
        // Positional params win when both forms are set; when neither is set, the named-params
        // constructor receives null.
        JSONRPC2Notification notification = positionalParams != null
                ? new JSONRPC2Notification(method, positionalParams)
                : new JSONRPC2Notification(method, namedParams);
        return notification.toJSONString();
    }
}
