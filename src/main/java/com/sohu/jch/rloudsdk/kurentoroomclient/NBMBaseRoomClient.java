/*
 * Drives the signalling connection in two stages: dispatchProxy sends an HTTP GET to the
 * configured url on the looper thread, and onHttpComplete uses the returned body directly as the
 * address of a JSON-RPC websocket client. Both stages share the LooperExecutor that the
 * constructor starts. disconnect closes the socket and stops that executor, so the client cannot
 * dispatch again after it. HTTP and URI failures are routed to onError, and the socket event hooks
 * are left empty for subclasses to override.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloud.jsonrpcws.JsonRpcRequest;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcSocketClient;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcSocketClientEvents;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcWebsocketRequest;
import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.https.AsyncHttpURLConnection;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.HashMap;

/**
 * 客户端和信令交互功能
 */

public abstract class NBMBaseRoomClient implements JsonRpcSocketClientEvents, AsyncHttpURLConnection.AsyncHttpEvents{
    /**
     * The single looper thread shared by the HTTP dispatch, the socket client and disconnect. It
     * is set to null once disconnect has stopped it.
     */
    LooperExecutor executor=null;
    private JsonRpcSocketClient socketClient;

    private String url=null;
    private int retryCount=3;
    private int socketRetryInterval= 5000;
    protected int soketRequestOutTime=5000;

    public NBMBaseRoomClient(String url,int retryCount,int socketReTryInterval,int outTime) {//向代理服务器请求连接地址，因此时还需socket url还未获得因此无法复制
        this.socketRetryInterval=socketReTryInterval;
        // Clamped so that at least one connection attempt is made; for example, 0 becomes 1.
        this.retryCount=retryCount>=1?retryCount:1;
        // Enforces a 5000 ms floor: 3000 becomes 5000, while 8000 is kept. The same value is used
        // for the HTTP dispatch, the socket connect and each request.
        this.soketRequestOutTime=outTime>=5000?outTime:5000;
        this.url=url;
        executor = new LooperExecutor();
        // Starting the executor here lets dispatchProxy be called right after construction.
        executor.requestStart();

    }


        /**
         * 请求分配socket URL地址
         */
        public void dispatchProxy() {
            // Runs on the looper thread. The result comes back through this instance's
            // onHttpComplete or onHttpError.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    NBMLogCat.debug("start request dispatchProxy .");
                    try {
                        AsyncHttpURLConnection connection = new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET,url,null,NBMBaseRoomClient.this,soketRequestOutTime);
                        connection.send();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        onError(e);
                        NBMLogCat.debug(e.getMessage());
                    }
                }
            });
        }

    /**
     * Called from onHttpComplete with the dispatcher's response body as the websocket URL. A body
     * that is not a valid URI surfaces as URISyntaxException.
     */
    void connectWebSocket(String url) throws URISyntaxException {
        socketClient  = new JsonRpcSocketClient(url,executor,retryCount,this.socketRetryInterval);
        socketClient.setEvents(this);
        socketClient.connect(soketRequestOutTime);
    }


    protected void disconnect(final boolean waiteComplete)  {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                if(socketClient!=null){
                    socketClient.disConnect(waiteComplete);
                    // Detaching the events means that callbacks the closing client emits
                    // afterwards do not reach this object.
                    socketClient.setEvents(null);
                    socketClient=null;
                }
                // Stopping and clearing the executor ends this client's lifecycle; dispatchProxy
                // and disconnect both need it, so neither can be used afterwards.
                executor.requestStop();
                executor=null;
            }
        });
    }

    /**
     * Uses the shared timeout. Unlike the other overload, it sends whenever a client exists,
     * without checking the connection state. The callback is attached only when parameters are
     * given, because setNamedParams carries both.
     */
    void send(final  String method, final HashMap<String, Object> namedParameters, final JsonRpcWebsocketRequest.CallBack callBack){
        JsonRpcWebsocketRequest request = new JsonRpcWebsocketRequest(soketRequestOutTime);
        request.setMethod(method);
        if(namedParameters!=null) request.setNamedParams(namedParameters,callBack);

        if(socketClient!=null)
            socketClient.sendRequset(request);
    }


    /**
     * Drops the request without notice unless the socket reports CONNECTED.
     */
    void send(final  JsonRpcWebsocketRequest request ){
        if(isSocketConnected()) {
            socketClient.sendRequset(request);
        }
    }


    @Override
    public void onOpen(int retryCount) {

    }

    @Override
    public void onRetryOpened(int retryAcount) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onRequest(JsonRpcRequest request) {

    }

    @Override
    public void onRetryCount(int cuntNum) {

    }

    @Override
    public void onRemoteClosed(int code, String reason, boolean remote) {

    }

    @Override
    public void onRetriedClosed() {

    }

    @Override
    public void onHttpError(String data) {
        // The failure text from the dispatch request is wrapped in an Exception so it can follow
        // the common onError path.
        onError(new Exception(data));
    }

    @Override
    public void onHttpComplete(final String data) {
        try {

            NBMLogCat.debug("get dispatch success: " + data);
            // The whole response body, unparsed, is taken as the websocket URL.
            connectWebSocket(data);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * JsonRpwWebsocke连接是否可用
     * @return
     */
    protected boolean isSocketConnected(){
        // Returns false both before any client has been created and after disconnect has cleared
        // it.
        if(socketClient!=null){
            return socketClient.getConnectionState() == JsonRpcSocketClient.WebSocketConnectionState.CONNECTED;
        }
        return false;
    }
}
