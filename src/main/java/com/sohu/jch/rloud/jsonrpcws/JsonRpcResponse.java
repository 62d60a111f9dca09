package com.sohu.jch.rloud.jsonrpcws;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json-rpc2 响应：从收到的文本读出 id、result 或 error。 <BR>
 * A text that can't be read as a response gives id -1 and a parse error.
 */
public class JsonRpcResponse {

    private long id = -1;
    private Object result;
    private JSONRPC2Error error;

    public JsonRpcResponse(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // A missing or non-numeric id also gives -1, so -1 alone can't tell that case from an
            // unreadable text.
            id = json.optLong("id", -1);
            result = json.opt("result");
            JSONObject e = json.optJSONObject("error");
            if (e != null) {
                // A missing code reads as 0 and a missing message as "".
                error = new JSONRPC2Error(e.optInt("code"), e.optString("message"), e.opt("data"));
            }
        } catch (JSONException e) {
            // Only a text that isn't a JSON object lands here, and result stays null.
            error = JSONRPC2Error.PARSE_ERROR;
        }
    }

    public Long getId() {
        return id;
    }

    public Object getResult() {
        return result;
    }

    public JSONRPC2Error getError() {
        return error;
    }

    public JSONRPC2Error getJSONRPC2Error() {
        return error;
    }
}
