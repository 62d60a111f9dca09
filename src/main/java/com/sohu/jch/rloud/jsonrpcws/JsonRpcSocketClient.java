/*
 * Wraps a RetryWebSocket in a JSON-RPC 2.0 client. Each outgoing request gets an id, is stored in
 * responseMap and starts its own timeout timer before it is sent. Incoming text is parsed and
 * routed to the stored request with the matching id, or handed to JsonRpcSocketClientEvents as a
 * server request or notification. The socket reports back through the RetryWebSocketEvent
 * callbacks, which move connectionState and forward to events. A connect attempt is tracked as a
 * pseudo-request under key 0, so its timer raises an error unless onOpen, onRetryOpened or onClose
 * removes it first.
 */
package com.sohu.jch.rloud.jsonrpcws;

import android.util.Log;

import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Message;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Notification;
import com.thetransactioncompany.jsonrpc2.JSONRPC2ParseException;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import java.net.URISyntaxException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json-rpc2 websocket客户端 <BR>
 */

public class JsonRpcSocketClient implements RetryWebSocket.RetryWebSocketEvent {

    private RetryWebSocket webSocket = null;

    private LooperExecutor executor;

    /**
     * Static, so it is shared by every instance; it is pre-incremented before each send, so the
     * first id is 2 at start and 1 after disConnect resets it to 0, and request ids never reach
     * the connect key 0 before overflow.
     */
    private static long IdAcount = 1;

    private JsonRpcSocketClientEvents events;

    /**
     * Pending requests keyed by JSON-RPC id; an entry leaves on a matching response or when
     * clearRequest empties the map, and key 0 leaves when the connection opens or closes.
     */
    private ConcurrentHashMap<Long, JsonRpcWebsocketRequest> responseMap = new ConcurrentHashMap<Long, JsonRpcWebsocketRequest>();

    private final Object closeEventLock = new Object();
    /**
     * Set by onClose and polled by disConnect while it holds closeEventLock; connect and onOpen
     * reset it to false.
     */
    private boolean closeEvent;


    //关闭连接等待事件
    private static final int CLOSE_TIMEOUT = 1000;
    /**
     * Fixed responseMap key for the connect-timeout pseudo-request.
     */
    private static final long OPEN_ACOUNT = 0L;

    private WebSocketConnectionState connectionState = WebSocketConnectionState.CLOSED;

    public JsonRpcSocketClient(String url, LooperExecutor executor, int retryCount, int timeInterVal) throws URISyntaxException {

        this.executor = executor;

        webSocket = new RetryWebSocket(url, executor, retryCount, timeInterVal);

        webSocket.setEvent(this);
    }


    /***
     * 设置连接请求超时
     *
     * @param outTime 单位毫秒
     */
    public synchronized void connect(int outTime) {

        // A connect is started and the timer armed only when the client is neither connecting
        // nor connected.
        if (connectionState != WebSocketConnectionState.CONNECTING
                && connectionState != WebSocketConnectionState.CONNECTED) {

            // The state moves to CONNECTING before the timer is armed and the socket starts
            // connecting, so a second call during the attempt is ignored.
            connectionState = WebSocketConnectionState.CONNECTING;
            //添加连接请求定时器
            addConnectRequestOutTimer(outTime);

            webSocket.connect();
            closeEvent = false;
        }
    }

    /**
     * Reuses the request timeout machinery: a request named "Connection" whose callback forwards
     * only a non-null exception, here the TimeoutException, to events.onError.
     */
    private void addConnectRequestOutTimer(int outTime) {

        JsonRpcWebsocketRequest request_connection = new JsonRpcWebsocketRequest(outTime);
        request_connection.setMethod("Connection");
        request_connection.setNamedParams(null, new JsonRpcWebsocketRequest.CallBack<Object>(true, Object.class) {
            @Override
            public void callBack(Exception e, Object object) {
                if (e != null && events != null) {
                    events.onError(e);
                }
            }
        });

        addRequestOutTimer(OPEN_ACOUNT, request_connection);

    }

    /**
     * Removing key 0 and calling callBack(null) cancels the connect timer, and with a null
     * response no callback runs; if no connect timer is pending this does nothing.
     */
    private void canCelConnectRequsetOutTimer() {
        JsonRpcWebsocketRequest object = responseMap.remove(OPEN_ACOUNT);
        if (object != null) {
            object.callBack(null);
        }
    }

    public void setEvents(JsonRpcSocketClientEvents events) {
        this.events = events;
    }

    /**
     * 发送一个请求
     *
     * @param request
     */
    public synchronized void sendRequset(final JsonRpcWebsocketRequest request) {
        // While the socket is closed, the request fails at once through requsetCallBack with
        // SOCKEDCLOSE and no id is consumed.
        if (webSocket.isOpen()) {

            // The id is assigned and the request registered before the text is sent, so a fast
            // reply already finds it in responseMap.
            addRequestOutTimer(++IdAcount, request);
            webSocket.send(request.toString());
        } else {
            request.requsetCallBack(new JsonRpcRequestError("socket has closed", JsonRpcRequestError.JsonRpcRequestErrorCode.SOCKEDCLOSE, null));
            NBMLogCat.error("Could not send any thing, websocket isn't connected. for request : " + request.getMethod());
        }
    }

    private void addRequestOutTimer(long idAcount, JsonRpcWebsocketRequest request) {

        request.setId(idAcount);
        responseMap.put(idAcount, request);
        request.startRequest();
    }

    /**
     * Notifications expect no reply, so they get no id, map entry or timer, and are sent without
     * an isOpen check.
     */
    public void sendNotification(JsonRpcNotification notification) {
        webSocket.send(notification.toString());
    }

    /**
     * Closes the socket, marks CLOSED, cancels and drops every pending request without invoking
     * its callback, and resets the id counter.
     */
    public synchronized void disConnect(boolean waitForComplete) {

        webSocket.close();

        this.connectionState = WebSocketConnectionState.CLOSED;

        clearRequest();

        IdAcount = 0;

        if (waitForComplete) {

            // With waitForComplete the caller blocks for at most CLOSE_TIMEOUT (1000 ms); the
            // break ends the loop after one wait whether or not onClose arrived, and no wait
            // happens if closeEvent is already true.
            synchronized (closeEventLock) {
                while (!closeEvent) {
                    try {
                        closeEventLock.wait(CLOSE_TIMEOUT);
                        break;
                    } catch (InterruptedException e) {
                        NBMLogCat.debug("WebSocket wait error: " + e.toString());
                    }
                }
            }
        }
        // CLOSED is written again after the wait, overriding any state set meanwhile by socket
        // callbacks.
        this.connectionState = WebSocketConnectionState.CLOSED;
    }

    private void clearRequest() {

        // Each timer is cancelled before the map is cleared, so a pending timeout cannot fire for
        // a dropped request.
        for (JsonRpcWebsocketRequest r : responseMap.values()) {
            r.cancelTimer();
        }
        NBMLogCat.debug("clear timer request");
        responseMap.clear();
    }


    public WebSocketConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * Removing the entry delivers each response at most once; an unknown id, including one already
     * answered, is reported to events.onError.
     */
    private void dispatchResponse(JsonRpcResponse response) {
        //dispatch response
        JsonRpcWebsocketRequest request = responseMap.remove(response.getId());
        if (request != null) {
            request.callBack(response);
        } else {
            if (events != null) {
                events.onError(new Exception("No Such request for id " + response.getId()));
            }
        }
    }


    @Override
    public void onOpen(int retryCount) {
        // The connect timeout is cancelled before open is reported, so it cannot raise an error
        // for a connection that succeeded.
        canCelConnectRequsetOutTimer();
        this.connectionState = WebSocketConnectionState.CONNECTED;
        if (events != null) {
            events.onOpen(retryCount);
        }
        closeEvent = false;
    }

    @Override
    public void onMessage(String message) {

        // Messages that arrive while the socket is not open are dropped.
        if (webSocket.isOpen()) {

            try {
                // Going through JSONObject first means malformed JSON throws JSONException and is
                // only printed.
                JSONObject json = new JSONObject(message);

                JSONRPC2Message msg = JSONRPC2Message.parse(json.toString());

                // Server requests carry an id and go to events.onRequest, notifications have none
                // and go to onNotification, and responses are rebuilt from the raw text and
                // matched against responseMap.
                if (msg instanceof JSONRPC2Request) {


                    Log.e("JsonRpcSocketClient", "receive rtc request : " + msg);

                    JsonRpcRequest request = new JsonRpcRequest();

                    request.setId(((JSONRPC2Request) msg).getID());

                    request.setMethod(((JSONRPC2Request) msg).getMethod());

                    request.setNamedParams(((JSONRPC2Request) msg).getNamedParams());

                    request.setPositionalParams(((JSONRPC2Request) msg).getPositionalParams());

                    if (events != null) {

                        events.onRequest(request);
                    }
                } else if (msg instanceof JSONRPC2Notification) {

                    Log.e("JsonRpcSocketClient", "receive rtc noti : " + msg);

                    JsonRpcNotification notification = new JsonRpcNotification();

                    notification.setMethod(((JSONRPC2Notification) msg).getMethod());

                    notification.setNamedParams(((JSONRPC2Notification) msg).getNamedParams());

                    notification.setPositionalParams(((JSONRPC2Notification) msg).getPositionalParams());
                    if (events != null) {
                        events.onNotification(notification);
                    }
                } else if (msg instanceof JSONRPC2Response) {


                    JsonRpcResponse notification = new JsonRpcResponse(message);

                    dispatchResponse(notification);
                }
            } catch (JSONRPC2ParseException e) {
                NBMLogCat.error(JsonRpcSocketClient.class.getName() + ": " + e.getMessage());
                // When JSON-RPC parsing fails, the raw text is still read as a JsonRpcResponse;
                // error code 33 (SOCKEDCLOSE) goes to the waiting request by id, and any other
                // code goes to events.onError.
                JsonRpcResponse notification = new JsonRpcResponse(message);
                if (notification.getError().getCode() == 33) {

                    dispatchResponse(notification);
                } else if (events != null) {
                    events.onError(e);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

        // The connect timer and all pending requests are cancelled even if the state is already
        // CLOSED.
        canCelConnectRequsetOutTimer();
        clearRequest();
        // After disConnect the state is already CLOSED, so the close that follows a local
        // disconnect neither calls events.onClose nor sets closeEvent.
        if (connectionState != WebSocketConnectionState.CLOSED) {
            this.connectionState = WebSocketConnectionState.CLOSED;
            if (events != null) {
                events.onClose(code, reason, remote);
            }
            closeEvent = true;
        }

    }

    @Override
    public void onError(Exception ex) {
        // Errors only record the ERROR state here and are not forwarded to events.
        if (this.connectionState != WebSocketConnectionState.ERROR) {
            this.connectionState = WebSocketConnectionState.ERROR;
        }
    }

    @Override
    public void onRetryOpened(int retryCount) {

        // Cancels the connect timer as onOpen does; connectionState becomes CONNECTED only when
        // events is set, together with the forward.
        canCelConnectRequsetOutTimer();

        if (events != null) {
            this.connectionState = WebSocketConnectionState.CONNECTED;
            events.onRetryOpened(retryCount);
        }

    }

    @Override
    public void onRetryCount(int cuntNum) {
        if (events != null) {
            events.onRetryCount(cuntNum);
        }
    }

    @Override
    public void onRemoteClosed(int code, String reason, boolean remote) {
        // The CLOSED check forwards a remote close once and suppresses it after a local
        // disconnect.
        if (events != null && connectionState != WebSocketConnectionState.CLOSED) {
            this.connectionState = WebSocketConnectionState.CLOSED;

            events.onRemoteClosed(code, reason, remote);
        }
    }

    @Override
    public void onRetriedClosed() {
        // As in onRetryOpened, the state moves to CLOSED only when a listener is set.
        if (events != null) {
            this.connectionState = WebSocketConnectionState.CLOSED;
            events.onRetriedClosed();
        }
    }

    public enum WebSocketConnectionState {
        CONNECTED, CLOSED, ERROR, CONNECTING
    }
}
