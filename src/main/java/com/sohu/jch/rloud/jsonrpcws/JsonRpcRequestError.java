/*
 * Exception for a failed JSON-RPC request that carries a JsonRpcRequestErrorCode and an optional
 * data object next to the message.
 */
package com.sohu.jch.rloud.jsonrpcws;

/***
 * 简单的就是记录请求相关的错误码
 ***/

public class JsonRpcRequestError extends Exception {

    /***
     * 错误码
     */

    private JsonRpcRequestErrorCode code;


    private Object data;

    public JsonRpcRequestError(String message, JsonRpcRequestErrorCode code, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public JsonRpcRequestErrorCode getCode() {
        return code;
    }

    public enum JsonRpcRequestErrorCode {

        /**
         * 33 is also the error code JsonRpcSocketClient matches when a reply that fails JSON-RPC 2
         * parsing is still handed to its waiting request.
         */
        SOCKEDCLOSE(33);

        private int value;

        private JsonRpcRequestErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }


}
