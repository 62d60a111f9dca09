package com.sohu.jch.rloud.jsonrpcws;

/**
 * json-rpc2 websocket 服务端请求处理相关回调 <BR>
 */

public interface JsonRpcSocketClientEvents {

    /***
     * websocket open回调
     */
    void onOpen(int retryCount);


    /**
     * 远程服务主动通知的请求处理
     *
     * @param request
     */
    void onRequest(JsonRpcRequest request);


    /***
     * 远程服务主动通知的消息
     *
     * @param request
     */
    void onNotification(JsonRpcNotification request);

    /***
     * 连接主动关闭，socket关闭
     *
     * @param code
     * @param reason
     * @param remote
     */
    void onClose(int code, String reason, boolean remote);


    /***
     * 错误回调
     *
     * @param ex
     */
    void onError(Exception ex);

    /***
     * 重试回调
     *
     * @param retryCount
     */
    void onRetryOpened(int retryCount);

    /**
     * Reports each reconnect attempt number from RetryWebSocket.
     */
    void onRetryCount(int count);

    void onRemoteClosed(int code, String reason, boolean remote);

    /**
     * Called when retries stop without reopening the socket.
     */
    void onRetriedClosed();
}
