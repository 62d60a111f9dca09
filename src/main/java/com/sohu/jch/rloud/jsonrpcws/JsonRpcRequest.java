/*
 * Holds a request's id, method and params, and builds its JSON-RPC 2.0 text through the jsonrpc2
 * library's JSONRPC2Request in toString. The id is held as any Object and passed to the library as
 * it is. Nothing is checked before toString, so the fields can be set in any order.
 */
package com.sohu.jch.rloud.jsonrpcws;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;

import java.util.List;
import java.util.Map;

/**
 * json-rpc2 请求：id、方法和参数（命名或按位置），toString 给出发送的 JSON 文本 <BR>
 */
public class JsonRpcRequest {

    private Object id;
    private String method;
    private Map<String, Object> namedParams;
    private List<Object> positionalParams;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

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
        // The choice is the same as for notifications: a non-null positionalParams selects the
        // list form, and otherwise namedParams is used even when it is null; the id goes with
        // either form.
        JSONRPC2Request request = positionalParams != null
                ? new JSONRPC2Request(method, positionalParams, id)
                : new JSONRPC2Request(method, namedParams, id);
        return request.toJSONString();
    }
}
