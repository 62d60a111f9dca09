/*
 * Signals a media room over a JSON-RPC websocket: it picks the server address, sends room requests
 * and turns the server's replies and notifications into updates of the local NBMRoom model and
 * calls on one listener. The connect method chooses the socket address: a direct URL, the fastest
 * measured dispatcher address, or a proxy dispatch. After a successful joinRoom, the heartbeat
 * timer keeps the returned session id, and most later requests put it in their parameters as
 * sessionId. Leaving, closing the socket or clearing peer data stops the heartbeat. Incoming
 * notifications are parsed into beans by method name and passed to the listener, sometimes after
 * changing the room model.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import android.util.Log;

import com.google.gson.Gson;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcNotification;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcRequestError;
import com.sohu.jch.rloud.jsonrpcws.JsonRpcWebsocketRequest;
import com.sohu.jch.rloud.util.Constants;
import com.sohu.jch.rloud.util.DeviceUtil;
import com.sohu.jch.rloud.util.GsonUtil;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.SyncWaitTask;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMRoom;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStream;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMTimerParma;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMWSAddress;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMBaseResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMLeaveRoomParameter;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnRemoteIceParams;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnSendMessage;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMParticipantEvent;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMPingResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMPublishStreamResponseResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMRecordResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMResultUser;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStatsReport;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStreamError;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMUsersResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.UnpublishStreamResult;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;

import org.webrtc.IceCandidate;

/**
 * Room signaling client that builds the parameter maps for each request, hands them to the
 * inherited send, and routes each result or error to a callback or to the listener.
 */
public class NBMRoomClient extends NBMBaseRoomClient implements
        NBMRoomClientITF, NBMBeatTimer.BeatMessage {
    /**
     * Sends pings on its own schedule through beat() and stores the session id that the requests
     * below read with getBeatSession.
     */
    private NBMBeatTimer beatTimer;
    /**
     * Local model of the room, holding the local peer, the remote peers and their streams;
     * requests read the room name and local user id from it.
     */
    private NBMRoom room;
    /**
     * Receives every event and error; it may be null, so most calls check it first.
     */
    private NBMRoomListener.NBMRoomClientListener roomVideoListener;
    private Gson gson;
    /**
     * Empty key store made in the constructor; this class does not read it anywhere else.
     */
    private KeyStore keyStore;
    /**
     * Kept for fastConnect, which passes it to the fast host search as its time limit.
     */
    private int outTime;
    /**
     * Set only through useSelfSignedCertificate; nothing shown here reads it.
     */
    private boolean usingSelfSigned = false;

    /**
     * Clears the listener only when the given one equals the current one. It synchronizes on the
     * same lock as onNotification, so the listener cannot be cleared while a notification is being
     * dispatched.
     */
    public synchronized void removeListener(
            NBMRoomListener.NBMRoomClientListener listener) {
        if (NBMRoomClient.this.roomVideoListener.equals(listener)) {
            NBMRoomClient.this.roomVideoListener = null;
        }
    }

    /**
     * Gives the base client the room URL and the retry count, retry interval and timeout from the
     * timer parameters. It also creates the heartbeat timer with its beat interval and registers
     * this client as its message sender, so each beat calls beat() here.
     */
    public NBMRoomClient(NBMRoom room, NBMRoomListener.NBMRoomClientListener listener, NBMTimerParma
            nbmTimerParma) {
        super(room.getRoomUrl(),
                nbmTimerParma.getRetryCount(),
                nbmTimerParma.getIntervalTime(),
                nbmTimerParma.getOutTime());
        outTime = nbmTimerParma.getOutTime();
        this.roomVideoListener = listener;
        this.room = room;
        // The timer only stores its interval here; no ping is sent until startBeat is called after
        // a successful join.
        beatTimer = new NBMBeatTimer(nbmTimerParma.getBeatTime());
        beatTimer.setBeatMessage(this);
        gson = new Gson();
        try {
            // Loading with a null stream and null password gives an empty key store of the
            // platform default type.
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks one of three ways to reach the server and returns right away; the result arrives later
     * through the listener, as roomConnected or connectionError.
     */
    public void connect() {
        // 判断是否是ws 地址
        if (room.isSocketUrl()) {
            try {
                connectWebSocket(room.getRoomUrl());
            } catch (URISyntaxException e) {
                e.printStackTrace();
                if (roomVideoListener != null) {
                    roomVideoListener.connectionError(e);
                }
            }
        } else {
            // A URL ending in proxies, or a room marked for dispatcher start-up, goes through the
            // measured dispatcher addresses. Any other non-socket URL is resolved by
            // dispatchProxy.
            if (room.getRoomUrl().endsWith("proxies") || room.isInitDispatcher()) {
                getDispatcherSycn();
            } else {
                dispatchProxy();
            }
        }
    }

    /**
     * Runs the dispatcher lookup on the executor inside a SyncWaitTask bounded by
     * soketRequestOutTime, so the caller of connect does not wait for the address lookup.
     */
    private void getDispatcherSycn() {
        new SyncWaitTask(soketRequestOutTime) {
            @Override
            protected void schedueTask() {
                NBMRoomClient.this.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // 取用测速有没有结果
                        try {
                            NBMTimerDispatcher dispatcher = NBMTimerDispatcher.instance();
                            NBMWSAddress addres = dispatcher.getFasterAddress();
                            // No measured address, or one whose speed is NO_CONNECT, means no
                            // usable speed result is ready yet, so a fresh fast host search is
                            // started.
                            if (addres == null || addres.getSpeed() == NBMWSAddress.NO_CONNECT) {
                                fastConnect();
                            } else {
                                NBMLogCat.debug("fast speed : " + addres.getSpeed());
                                connectWebSocket(addres.getUrl());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Both URI errors from connectWebSocket and lookup failures are
                            // reported as connection errors.
                            roomVideoListener.connectionError(e);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Asks NBMDispatchFastHost for the fastest host behind the room URL and connects to the URL it
     * returns. A failure message is wrapped in an Exception for the listener.
     */
    private void fastConnect() {
        NBMDispatchFastHost nbmDispatchFastHost = new NBMDispatchFastHost();
        nbmDispatchFastHost.setCallBack(new NBMDispatchFastHost.FastCallBack() {
            @Override
            public void onFastResult(String url) {
                try {
                    connectWebSocket(url);
                } catch (URISyntaxException e) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(e);
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (roomVideoListener != null) {
                    roomVideoListener.connectionError(new Exception(error));
                }
            }
        });
        // The search is bounded by the timeout kept from the timer parameters.
        nbmDispatchFastHost.start(room.getRoomUrl(), outTime);
    }

    /**
     * Joins the room as the local peer and sends the device type and SDK version as info. The
     * callback gets only the peers that are new to the local model, or null when the server
     * returned no result; a failed request goes to the listener and skips the callback.
     */
    public void sendJoinRoom(final ResponseCallback<ArrayList<NBMPeer>> callback) {
        HashMap<String, String> json = new HashMap<String, String>();
        json.put("device", DeviceUtil.getDeviceType());
        json.put("version", Constants.getVersion());
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("userId", room.getLocalPeer().getId());
        parametro.put("roomId", room.getName());
        parametro.put("info", json);
        send("joinRoom", parametro, new JsonRpcWebsocketRequest.CallBack<NBMUsersResult>(true, NBMUsersResult.class) {
            @Override
            public void callBack(Exception exception, NBMUsersResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    ArrayList<NBMPeer> resultChones = null;
                    if (result != null) {
                        resultChones = addUserOnJoinedRoom(result);
                    }
                    if (callback != null) {
                        callback.callBack(resultChones);
                    }
                    // The heartbeat starts only after a successful join that returned a result,
                    // because every later request carries the session id it stores.
                    if (result != null) {
                        beatTimer.startBeat(result.getSessionId());
                    }
                }
            }
        });
    }

    /**
     * Publishes the local stream under the given name; the payload is the same one resetStream
     * builds, only the method name differs.
     */
    public void sendPublishRoom(String name, String sdp, boolean doLoopback,
                                String url, final ResponseCallback<NBMPublishStreamResponseResult> callback, boolean videoEnable) {
        sendStreamInternal("publishStream", name, sdp, doLoopback, url, callback, videoEnable);
    }


    /**
     * Sends the same stream payload as a publish, but under the resetStream method, to renegotiate
     * an existing stream with a new SDP offer.
     */
    public void resetStream(String name, String sdp, boolean doLoopback,
                            String url, final ResponseCallback<NBMPublishStreamResponseResult> callback, boolean videoEnable) {
        sendStreamInternal("resetStream", name, sdp, doLoopback, url, callback, videoEnable);
    }


    /**
     * Sends a chat message to the room. A successful reply is only logged, and errors go to the
     * listener.
     */
    public void sendMessage(String msg, String userTo) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("roomId", room.getName());
        parametro.put("userId", room.getLocalPeer().getId());
        parametro.put("msg", msg);
        parametro.put("sessionId", beatTimer.getBeatSession());

        //如果有私聊的话，传的to 是会话的userId
        if (userTo != null && !userTo.isEmpty()) {
            parametro.put("to", userTo);
        }

        send("sendMessage", parametro, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    NBMLogCat.debug("ice response : " + result);
                }
            }
        });
    }

    /**
     * Asks the server to forward the stream to an RTMP URL, which is passed inside options as
     * rtmpUrl. The endpointName argument goes into the userId field.
     */
    public void sendStartBridge(String url, String endpointName, String streamId, String roomId, final BridgeCallBack callBack) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("streamId", streamId);
        parametro.put("roomId", roomId);
        parametro.put("userId", endpointName);
        parametro.put("sessionId", beatTimer.getBeatSession());
        HashMap<String, String> option = new HashMap<>();
        option.put("rtmpUrl", url);
        parametro.put("options", option);
        send("startBridge", parametro, new JsonRpcWebsocketRequest.CallBack<String>(true, String.class) {
            @Override
            public void callBack(Exception exception, String o) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    // bridgeDone runs only when a listener is set and the callback is not null;
                    // otherwise a successful start goes unreported.
                    if (roomVideoListener != null) {
                        NBMLogCat.debug("start bridge success.");
                        if (callBack != null) {
                            callBack.bridgeDone();
                        }
                    }
                }
            }
        });
    }



    /**
     * Stops the RTMP bridge of a stream. On success bridgeDone runs only while a listener is set.
     */
    public void sendStopBridge(String streamId, String roomId, String endPointName, final
    BridgeCallBack callBack) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("streamId", streamId);
        parametro.put("roomId", roomId);
        parametro.put("sessionId", beatTimer.getBeatSession());
        parametro.put("userId", endPointName);
        send("stopBridge", parametro, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult o) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    NBMLogCat.debug("stop bridge success.");
                    if (roomVideoListener != null) {
                        callBack.bridgeDone();
                    }
                }
            }
        });
    }

    /**
     * Starts recording a stream. The timeStamp argument is sent as options.userId, and the request
     * has no top-level userId.
     */
    public void sendStartRecord(String timeStamp, String roomId, String streamId, final CRecordCallBack callBack) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        HashMap<String, Object> options = new HashMap<>();
        options.put("userId", timeStamp);
        parametro.put("streamId", streamId);
        parametro.put("roomId", roomId);
        parametro.put("options", options);
        parametro.put("sessionId", beatTimer.getBeatSession());
        send("startRecord", parametro, new JsonRpcWebsocketRequest.CallBack<NBMRecordResult>(true, NBMRecordResult.class) {
            @Override
            public void callBack(Exception exception, NBMRecordResult o) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    // The location, host, id and path of the recording reach the callback only
                    // while a listener is set.
                    if (roomVideoListener != null) {
                        callBack.startRecord(o.getLocation(), o.getHost(), o.getId(),
                                o.getPath());
                    }
                }
            }
        });
    }

    /**
     * Stops recording a stream; success is only logged, and errors go to the listener.
     */
    public void sendStopRecord(String endPointName, String roomId, String
            streamId) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("streamId", streamId);
        parametro.put("roomId", roomId);
        parametro.put("sessionId", beatTimer.getBeatSession());
        parametro.put("userId", endPointName);
        send("stopRecord", parametro, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult o) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    NBMLogCat.debug("stop record success.");
                }
            }
        });
    }


    /**
     * Sends one local ICE candidate for a stream. The candidate is nested as sdpMid, sdpMLineIndex
     * and candidate, the last holding the candidate's SDP line.
     */
    public void sendIceCandidate(String streamId, IceCandidate iceCandidate) {
        HashMap<String, Object> js = new HashMap<String, Object>();
        js.put("sdpMid", iceCandidate.sdpMid);
        js.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
        js.put("candidate", iceCandidate.sdp);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("roomId", room.getName());
        params.put("userId", room.getLocalPeer().getId());
        params.put("streamId", streamId);
        params.put("candidate", js);
        params.put("sessionId", beatTimer.getBeatSession());

        // The Gson string is built only for the debug log; send receives the map itself.
        String s = gson.toJson(params);
        NBMLogCat.debug("send iceCandidate : " + s);
        send("addIceCandidate", params, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    NBMLogCat.debug("ice response : " + result);
                }
            }
        });
    }

    /**
     * Subscribes to a remote stream, whose id is given as remoteUserName, with an SDP offer. The
     * callback receives only the SDP answer string.
     */
    public void sendReceiveVideoFrom(String remoteUserName, String sdpOffer,
                                     final ResponseCallback<String> callBack) {
        HashMap<String, Object> options = new HashMap<String, Object>();
        options.put("sdpOffer", sdpOffer);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("roomId", room.getName());
        params.put("userId", room.getLocalPeer().getId());
        params.put("streamId", remoteUserName);
        params.put("options", options);
        params.put("sessionId", beatTimer.getBeatSession());

        send("subscribeStream", params, new JsonRpcWebsocketRequest.CallBack<NBMPublishStreamResponseResult>(true, NBMPublishStreamResponseResult.class) {
            @Override
            public void callBack(Exception exception, NBMPublishStreamResponseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    // A reply without an SDP answer becomes a connection error when a listener is
                    // set; with no listener the callback is called with the null answer.
                    if (result.getSdpAnswer() == null && roomVideoListener != null) {
                        roomVideoListener.connectionError(new Exception("sdp answer is null."));
                    } else {
                        callBack.callBack(result.getSdpAnswer());
                    }
                }
            }
        });
    }

    /**
     * Unpublishes a local stream, then hands the raw result to the callback, if any; errors go to
     * the listener instead.
     */
    public void sendUnpublishVideo(String stream, final ResponseCallback callback) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("roomId", room.getName());
        parametro.put("userId", room.getLocalPeer().getId());
        parametro.put("streamId", stream);
        parametro.put("sessionId", beatTimer.getBeatSession());
        send("unpublishStream", parametro, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    if (callback != null) {
                        callback.callBack(result);
                    }
                }
            }
        });
    }

    /**
     * Stops receiving a remote stream. Only errors are reported, to the listener.
     */
    public void unsubscribeFromPeer(String stream,
                                    final ResponseCallback callback) {
        HashMap<String, Object> parametro = new HashMap<String, Object>();
        parametro.put("roomId", room.getName());
        parametro.put("userId", room.getLocalPeer().getId());
        parametro.put("streamId", stream);
        parametro.put("sessionId", beatTimer.getBeatSession());
        send("unsubscribeStream", parametro, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(false, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                }
            }
        });
    }


    /**
     * Leaves the room and stops the heartbeat at once, without waiting for the reply. On success
     * the callback receives the session id from the result.
     */
    public void leaveRoom(final ResponseCallback<String> callback) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("roomId", room.getName());
        param.put("userId", room.getLocalPeer().getId());
        param.put("sessionId", beatTimer.getBeatSession());
        send("leaveRoom", param, new JsonRpcWebsocketRequest.CallBack<NBMBaseResult>(true, NBMBaseResult.class) {
            @Override
            public void callBack(Exception exception, NBMBaseResult result) {
                if (exception != null) {
                    if (exception instanceof JSONRPC2Error) {
                        JSONRPC2Error error = (JSONRPC2Error) exception;
                        // Error code 33 counts as a finished leave, so the callback gets null
                        // rather than an error.
                        if (error.getCode() == 33) {
                            callback.callBack(null);
                            return;
                        }
                    }

                    // Only JsonRpcRequestError reaches the listener; other exceptions apart from
                    // code 33 end here without any report.
                    if (exception instanceof JsonRpcRequestError) {
                        if (roomVideoListener != null) {
                            roomVideoListener.connectionError(exception);
                        }
                    }
                } else {
                    callback.callBack(result.getSessionId());
                }
            }
        });
        beatTimer.cancelBeat();
    }

    public void reportStats(NBMStatsReport report, String userStreamId) {

    }

    /**
     * Called by the heartbeat timer with the parameters it prepared. Sends them as a ping, and
     * only a failed ping is reported.
     */
    @Override
    public void beat(HashMap parma) {
        send("ping", parma, new JsonRpcWebsocketRequest.CallBack<NBMPingResult>(false, NBMPingResult.class) {
            @Override
            public void callBack(Exception exception, NBMPingResult nbmBaseResult) {
                if (exception != null) {
                    if (roomVideoListener != null && roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                }
            }
        });
    }

    /**
     * Clears the local room model and stops the heartbeat; the socket stays open.
     */
    public void clearPeerData() {
        room.clear();
        beatTimer.cancelBeat();
    }


    /**
     * Runs the base disconnect on the executor, so the caller never waits for the socket to close;
     * close events arrive later through onClose.
     */
    public void disconnect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NBMRoomClient.super.disconnect(false);
            }
        });
    }


    /**
     * Shared body of publish and reset. Audio is always requested, and video follows videoEnable.
     * The bridge flag is derived from the URL: a null or empty URL gives false, and any other text
     * gives true. For example, an empty string sends rtmpUrl as an empty string with bridge false.
     */
    private void sendStreamInternal(String method, String name, String sdp, boolean doLoopback,
                                    String url, final ResponseCallback<NBMPublishStreamResponseResult> callback, boolean videoEnable) {
        boolean isBridge = false;
        if ((url != null) && (!url.equals(""))) {
            isBridge = true;
        }

        HashMap<String, Object> options = new HashMap<String, Object>();
        options.put("sdpOffer", sdp);
        options.put("doLoopback", doLoopback);
        options.put("audio", true);
        options.put("video", videoEnable);
        options.put("rtmpUrl", url);
        options.put("bridge", isBridge);

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("roomId", room.getName());
        params.put("userId", room.getLocalPeer().getId());
        params.put("streamId", name);
        params.put("options", options);
        params.put("sessionId", beatTimer.getBeatSession());


        send(method, params, new JsonRpcWebsocketRequest.CallBack<NBMPublishStreamResponseResult>(true, NBMPublishStreamResponseResult.class) {
            @Override
            public void callBack(Exception exception, NBMPublishStreamResponseResult result) {
                if (exception != null) {
                    if (roomVideoListener != null) {
                        roomVideoListener.connectionError(exception);
                    }
                } else {
                    // Like the subscribe reply, a missing SDP answer becomes a connection error
                    // only while a listener is set; otherwise the callback gets the result anyway.
                    if (result.getSdpAnswer() == null && roomVideoListener != null) {
                        roomVideoListener.connectionError(new Exception("sdp answer is null."));
                    } else {
                        callback.callBack(result);
                    }
                }
            }
        });
    }

    private ArrayList<NBMPeer> addUserOnJoinedRoom(NBMUsersResult result) {
        // The list collects only the peers that are new to the local model. An
        // empty or null user list returns an empty list, never null.
        ArrayList<NBMPeer> newPeers = new ArrayList<>();
        if (result.getValue() != null) {
            if (result.getValue().size() > 0) {
                for (NBMResultUser userBean : result.getValue()) {
                    // Users from another room and users already in the model are skipped. Each new
                    // user becomes a remote peer with all its listed streams.
                    if (room.getName().equals(userBean.getRoomId())) {
                        if (!room.isContainedPeer(userBean.getUserId())) {
                            NBMPeer peer = addRemotePeer(userBean.getUserId());
                            for (NBMStream bean : userBean.getStreams()) {
                                peer.addStream(bean);
                            }
                            newPeers.add(peer);
                        }
                    }
                }
            }
        }
        return newPeers;
    }

    /**
     * Looks up or creates a peer among the remote peers only.
     */
    private NBMPeer addRemotePeer(String name) {
        return addPeer(name, false);
    }

    /**
     * With isLocal true, the lookup covers any peer in the room, so the local peer can be found;
     * with false, it covers only remote peers. A peer that is not found is created and added
     * through room.addRemotePeer in either case.
     */
    private NBMPeer addPeer(String name, boolean isLocal) {
        NBMPeer peer;
        if (isLocal) {
            peer = room.getPeerById(name);
        } else {
            peer = room.getRemotePeerById(name);
        }
        if (peer == null) {
            peer = new NBMPeer(name);
            room.addRemotePeer(peer);
        }
        return peer;
    }

    /**
     * Adds the user as a remote peer when the event is for this room and is not about the local
     * user. It returns true when nothing was added, that is for another room or for the local
     * user, and false after an add.
     */
    private boolean addUserOnParticipantJoined(String userId,
                                               String roomId) {
        boolean isRemoveUser = true;

        if (room.getName().equals(roomId)) {
            if (!userId.equals(room.getLocalPeer().getId())) {
                isRemoveUser = false;
                addRemotePeer(userId);
            }
        }
        return isRemoveUser;
    }


    /**
     * Finds or creates the publishing peer, checking all peers, and attaches a new stream built
     * from the event's stream id, params and RTMP URL. The RTMP URL is also set on the peer
     * itself.
     */
    private NBMPeer addUserOnParticipantPublished(
            NBMParticipantEvent participantEvent) {
        NBMPeer remotePeer = addPeer(participantEvent.getUserId(), true);
        remotePeer.setRtmpUrl(participantEvent.getRtmpUrl());
        NBMStream userStream = new NBMStream();
        userStream.setRtmpUrl(participantEvent.getRtmpUrl());
        userStream.setStreamId(participantEvent.getStreamId());
        userStream.setParams(participantEvent.getParams());
        remotePeer.addStream(userStream);

        return remotePeer;
    }


    /**
     * Reports a joined user to the listener unless the user is the local peer or the event is for
     * another room. The model is not changed here; peers are added when they publish.
     */
    private void remotePeerJoined(NBMResultUser remote) {

        if (room.getLocalPeer().getId().equals(remote.getUserId())) {
            return;
        }
        if (room.getName().equals(remote.getRoomId())) {
            if (roomVideoListener != null) {
                roomVideoListener.participantJoined(remote);
            }
        }
    }

    private void onSendMessage(NBMOnSendMessage msg) {
        if (roomVideoListener != null) {
            roomVideoListener.onSendMessage(msg);
        }
    }


    /**
     * Events for another room, or without a room id, are ignored. A user found among the remote
     * peers is reported with false; any other user id is treated as the local peer and reported
     * with true.
     */
    private void onEvicted(NBMLeaveRoomParameter bean) {
        // 踢出去
        if (bean.getRoomId() == null || !bean.getRoomId().equals(room.getName())) {
            return;
        }
        NBMPeer userEvictedByName = room.getRemotePeerById(bean.getUserId());
        if (userEvictedByName != null) {
            //远端成员被踢出
            roomVideoListener.onEvicted(userEvictedByName, false);
        } else {
            //本地成员被踢出
            roomVideoListener.onEvicted(room.getLocalPeer(), true);
        }
    }


    /**
     * Adds the published stream to the model and then reports the peer; onNotification does the
     * same inline for publishStream.
     */
    private void onParticipantPublished(NBMParticipantEvent
                                                participantEvent) {
        NBMPeer remotePeer = addUserOnParticipantPublished(participantEvent);
        roomVideoListener.participantPublished(remotePeer);
    }

    /**
     * Only users known as remote peers are reported; the peer stays in the model, and removing it
     * is left to the listener.
     */
    private void onUserLeave(NBMLeaveRoomParameter bean) {
        NBMPeer remotePeer = room.getRemotePeerById(bean.getUserId());
        if (remotePeer != null) {
            roomVideoListener.participantLeft(remotePeer);
        }
    }


    /**
     * Reports only the first stream id in the event, and only for a known remote peer; a null
     * first entry is logged but not reported.
     */
    private void onParticipantUnpublished(UnpublishStreamResult bean) {
        NBMPeer endPoint = room.getRemotePeerById(bean.getUserId());
        if (endPoint != null) {
            String tempStreamId = (String) bean.getStreams().get(0);
            if (tempStreamId != null) {
                roomVideoListener.participantUnpublished(endPoint, tempStreamId);
            }
            NBMLogCat.debug("remove remote stream for : " + tempStreamId);
        }

    }

    public NBMRoom getRoom() {
        return room;
    }

    /**
     * Stores the flag only; the connect path shown here does not read it.
     */
    public void useSelfSignedCertificate(boolean usingSelfSigned) {
        this.usingSelfSigned = usingSelfSigned;
    }

    @Override
    public void addLocalStream(NBMStream stream) {
        room.getLocalPeer().addStream(stream);
    }

    /**
     * Local and remote removal both call room.removeStreamId with the same id; only the logging
     * differs.
     */
    @Override
    public void removeLocalStream(String stream) {
        NBMLogCat.debug("remove local stream : " + stream);
        room.removeStreamId(stream);
    }

    @Override
    public void removeRemoteStream(String stream) {
        room.removeStreamId(stream);
    }


    @Override
    public void addRemotePeer(NBMPeer remotePeer) {
        room.addRemotePeer(remotePeer);
    }

    @Override
    public void removePeer(NBMPeer remotePeer) {
        room.removePeer(remotePeer);
    }

    @Override
    public void removeLocalPeer() {
        room.removePeer(room.getLocalPeer());
    }

    /**
     * Turns each server notification into a typed event. The params are serialized back to JSON
     * and parsed into the bean for the method. Nothing is parsed or dispatched while no listener
     * is set.
     */
    @Override
    public synchronized void onNotification(JsonRpcNotification notification) {
        RoomNotification roomNotification = new RoomNotification(notification);
        String s = gson.toJson(roomNotification.getParams());
        NBMLogCat.debug("receive noti : " + s);
        if (roomVideoListener != null) {
            // valueOf throws IllegalArgumentException for a method name that is not an enum
            // constant, so the default branch handles only constants without a case of their own.
            RoomNotification.NotifcationMethod method = RoomNotification.NotifcationMethod.valueOf(roomNotification.getMethod());
            switch (method) {
                case onIceCandidate:
                    NBMOnRemoteIceParams iceParams = GsonUtil.getObj(s, NBMOnRemoteIceParams
                            .class);
                    roomVideoListener.iceCandidateReceived(iceParams);
                    break;
                // These two notifications are dropped without touching the model or the listener.
                case roomClosed:
                case streamDisconnected:
                    // 忽略
                    break;
                // This case parses with the plain Gson instance, while the others use
                // GsonUtil.getObj.
                case unpublishStream:
                    UnpublishStreamResult bean = gson.fromJson(s, UnpublishStreamResult.class);
                    onParticipantUnpublished(bean);
                    break;
                case publishStream:
                    NBMParticipantEvent participantEvent = GsonUtil.getObj(s, NBMParticipantEvent.class);
                    NBMPeer remotePeer = addUserOnParticipantPublished(participantEvent);
                    roomVideoListener.participantPublished(remotePeer);
                    break;
                case joinUser:
                    NBMResultUser participant = GsonUtil.getObj(s, NBMResultUser.class);
                    remotePeerJoined(participant);
                    break;
                case streamError:
                    NBMStreamError streamError = GsonUtil.getObj(s, NBMStreamError.class);
                    roomVideoListener.rtmpStreamError(streamError);
                    break;
                case leaveUser:
                    Log.e("onNotification", "有人离开");
                    NBMLeaveRoomParameter leaveBean = GsonUtil.getObj(s, NBMLeaveRoomParameter.class);
                    onUserLeave(leaveBean);
                    break;
                case sendMessage:
                    final NBMOnSendMessage msg = GsonUtil.getObj(s, NBMOnSendMessage.class);
                    onSendMessage(msg);
                    break;
                case mediaError:
                    // The error text is read straight from the params and wrapped in an Exception,
                    // so the listener sees media errors as connection errors.
                    String error = (String) roomNotification.getParam("error");
                    roomVideoListener.connectionError(new Exception(error));
                    break;
                case evicted:
                    NBMLogCat.debug("notify case :  participantEvicted");
                    NBMLeaveRoomParameter par = GsonUtil.getObj(s, NBMLeaveRoomParameter.class);
                    onEvicted(par);
                    break;
                default:
                    roomVideoListener.connectionError(new Exception("Response case error."));
                    break;
            }
        }
    }

    /**
     * The base handling runs first, then the listener learns that the socket is open; joinRoom
     * still has to be sent separately.
     */
    @Override
    public void onOpen(int retry) {
        super.onOpen(retry);
        NBMLogCat.debug(NBMRoomClient.class.getName() + " onOpen");
        if (roomVideoListener != null) {
            roomVideoListener.roomConnected();
        }
    }

    /**
     * After a reconnect the heartbeat is restarted without a session id argument. An exception
     * from the restart or from the listener is passed to the listener as a connection error.
     */
    @Override
    public void onRetryOpened(int retryAcount) {
        super.onRetryOpened(retryAcount);
        NBMLogCat.debug(NBMRoomClient.class.getName() + " onRetryOpened");
        try {
            beatTimer.startBeat();
            if (roomVideoListener != null) {
                roomVideoListener.onRetriedOpened(retryAcount);
            }
        } catch (Exception e) {
            if (roomVideoListener != null) {
                roomVideoListener.connectionError(e);
            }
        }
    }

    /**
     * The listener is told before the heartbeat is cancelled, so no ping is sent on the closed
     * socket afterwards.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        super.onClose(code, reason, remote);
        if (roomVideoListener != null) {
            roomVideoListener.onSocketClosed();
        }
        beatTimer.cancelBeat();
    }

    /**
     * Passes the retry count from the base client on to the listener after the base handling.
     */
    @Override
    public void onRetryCount(int cuntNum) {
        super.onRetryCount(cuntNum);
        if (roomVideoListener != null) {
            roomVideoListener.onRetriedAcount(cuntNum);
        }
    }


    @Override
    public void onRemoteClosed(int code, String reason, boolean remote) {
        super.onRemoteClosed(code, reason, remote);
        if (roomVideoListener != null) {
            roomVideoListener.onSocketRemoteClosed();
        }
    }

    @Override
    public void onRetriedClosed() {
        super.onRetriedClosed();
        if (roomVideoListener != null) {
            roomVideoListener.onSocketRetriedClosed();
        }
    }

    /**
     * Socket errors go straight to the listener; the base onError is not called here.
     */
    @Override
    public void onError(Exception ex) {
        if (roomVideoListener != null) {
            roomVideoListener.connectionError(ex);
        }
    }

    /**
     * Generic single-result callback used by join, publish, subscribe, unpublish and leave
     * requests.
     */
    public interface ResponseCallback <T> {
        void callBack(T result);
    }

    /**
     * Receives where a started recording is stored, as location, host, id and path.
     */
    public interface CRecordCallBack {
        void startRecord(String location, String host, String id, String path);
    }

    /**
     * Called once a bridge start or stop request has succeeded.
     */
    public interface BridgeCallBack {
        void bridgeDone();
    }
}
