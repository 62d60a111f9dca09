/*
 * A single process-wide object that joins a signalling room client to a WebRTC peer and passes
 * events between them and one application listener. Joining a room builds the room client and
 * connects it. When the socket reports it is connected, a join request is sent, and its reply sets
 * the joined flag; that flag gates offers, ICE sends and stream callbacks. Publishing and
 * subscribing both go through generateOffer, which waits for a live socket and an initialized
 * peer, marks the peer as published, and has the WebRTC peer build an offer. The resulting SDP
 * comes back through onLocalSdpOfferGenerated, is sent to the server, and the server's answer is
 * applied to the same connection, whose id is the stream id itself. ICE failures feed a reconnect
 * timer, whose callbacks close and rebuild the affected connection.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sohu.jch.rloud.jsonrpcws.JsonRpcRequestError;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.webrtcpeer.CaptureListener;
import com.sohu.jch.rloud.webrtcpeer.NBMMediaConfiguration;
import com.sohu.jch.rloud.webrtcpeer.NBMPeerConnection;
import com.sohu.jch.rloud.webrtcpeer.NBMRecorder;
import com.sohu.jch.rloud.webrtcpeer.NBMWebRTCPeer;
import com.sohu.jch.rloudsdk.NBMRoomAPIListener;
import com.sohu.jch.rloudsdk.NBMRoomSdkAPI;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMRoom;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStream;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStreamParams;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMTimerParma;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnRemoteIceParams;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnSendMessage;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMPublishStreamResponseResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMResultUser;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStatsReport;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStreamError;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoTrack;

/**
 * Implements the SDK API for callers and the observer interfaces of the WebRTC peer, the room
 * client and the ICE reconnect timer, so traffic in both directions passes through this one
 * object.
 */
public class NBMRoomAPI implements NBMRoomSdkAPI ,
		NBMWebRTCPeer.Observer,
		NBMRoomListener.NBMRoomClientListener,
		NBMIceReconnectedTimer.IceReconnectTimeOut{

    /**
     * Set from the last remote stream that carried exactly one audio track; setAudioEnable toggles
     * it along with the local audio switch.
     */
    private AudioTrack audioTrack;
	/**
	 * Per-stream record of which media a subscription asked for, kept in mapReceiver so
	 * recreateWebRTCPeer can request the same audio and video again after an ICE rebuild.
	 */
	class Receiver{
		public boolean receiveAudio;
		public boolean receiveVideo;
		public Receiver(boolean audio,boolean video){
			receiveAudio = audio;
			receiveVideo = video;
		}
	}
	private  NBMRoomClient roomClient;
	private NBMWebRTCPeer webRTCPeer;
	private NBMRoomAPIListener listener;
	/**
	 * The shared instance; close() sets it back to null, so the next getInstance() builds a fresh
	 * object with no room client and no peer.
	 */
	private static NBMRoomAPI intstance;
	private  AppRTCAudioManager audioManager = null;
	/**
	 * Created on each joinRoom from the timer parameters; it calls back through iceTimeOut and
	 * connectionReconnect, and disConnected detaches it.
	 */
	private  NBMIceReconnectedTimer iceReconnectedTimer = null;
	/**
	 * Set only in the reply to the join request and cleared by leaveRoom; while false, no offers
	 * are generated and SDP, ICE and local stream events are dropped.
	 */
	private boolean joinedRoom = false;
	/**
	 * True after publish or subscribe calls and false after unsubscribe or unpublish;
	 * recreateWebRTCPeer rebuilds a connection only while it is true.
	 */
	private boolean foreground = false;
	/**
	 * Keyed by stream id; each receiveVideoFrom call overwrites the entry for its id.
	 */
	private HashMap<String,Receiver> mapReceiver = new HashMap<>();

	/**
	 * 初始化
	 */
	private  NBMRoomAPI(){
	}

	/**
	 * Creates the instance on first use and returns that same object until close() clears it.
	 */
	public static NBMRoomSdkAPI getInstance(){
		if(intstance ==null){
			intstance = new NBMRoomAPI();
		}
		return intstance;
	}

    /**
     * Must run before any publish or subscribe, because generateOffer and most delegating methods
     * act on webRTCPeer. Builds the peer with this object as its observer, starts the audio
     * manager with a listener that ignores device changes, then initializes the peer.
     */
    public void initializeWebRTCPeer(Context context, EglBase.Context localRenderer,
									 NBMMediaConfiguration configuration,
									 byte[] setupdata, byte[] setBeautyData, EglBase eglBase){

		webRTCPeer = new NBMWebRTCPeer(configuration,context,localRenderer,this,setupdata,setBeautyData);
		audioManager = AppRTCAudioManager.create(context);
		audioManager.start(
				new AppRTCAudioManager.AudioManagerEvents() {
					// This method will be called each time the number of available audio
					// devices has changed.
					public void onAudioDeviceChanged(
							AppRTCAudioManager.AudioDevice audioDevice,
							Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
					}
				});


       	NBMTimerDispatcher dispatcher = NBMTimerDispatcher.instance();
		// Initialization comes last; generateOfferInter polls isInitialized() until this has
		// completed.
		this.webRTCPeer.initialize(dispatcher.getAecMode(),eglBase);


    }

    public void enablePublishStream(boolean publishAble){

    }

    public void enableSubscrible(boolean subScribeAble){

    }
    private void onAudioManagerChangedState() {
    }

	/**
	 * The local stream id is the local peer id plus "_cam", for example peer "u7" gives "u7_cam".
	 * onLocalSdpOfferGenerated compares connection ids with this value to tell publishing from
	 * subscribing. Returns null when there is no room client.
	 */
	private String generateLocalStreamId(){
		if(roomClient!=null){
			StringBuffer sb = new StringBuffer(roomClient.getRoom().getLocalPeer().getId());
			sb.append("_cam");
			return sb.toString();
		}
		return null;
	}

    @Override
    public void publishVideo(String rtmpUrl) {
		// Marks foreground, so an ICE failure later rebuilds the connection.
		this.foreground = true;
		this.publishVideoInternal(rtmpUrl);
    }

    private void publishVideoInternal(String rtmpUrl){
        if(this.roomClient!=null) {
            // The URL is stored on the room first, because the publish request in
            // onLocalSdpOfferGenerated reads it back from there.
            this.roomClient.getRoom().setRtmpUrl(rtmpUrl);
            // Local publish with a local stream to create; the audio and video flags play no part,
            // because generateWebRTCOffer ignores them when local is true.
            this.generateOffer(generateLocalStreamId(), true,true,false,false);
        }
    }

	@Override
	public void startBridge(String rtmpUrl,String userId,String roomId,String streamId,NBMRoomClient.BridgeCallBack callBack) {
		if(this.roomClient!=null) {
			this.roomClient.sendStartBridge(rtmpUrl,userId,streamId,roomId,callBack);
		}
	}

	@Override
	public void stopBridge(String roomId,String userId,String streamId,NBMRoomClient.BridgeCallBack callBack) {
		if(this.roomClient!=null) {
			this.roomClient.sendStopBridge(streamId,roomId,userId,callBack);
		}
	}

	@Override
	public void startCloudRecord(String userId, String roomId, String streamId, NBMRoomClient.CRecordCallBack callBack) {
		if(this.roomClient!=null) {
			this.roomClient.sendStartRecord(userId,roomId,streamId,callBack);
		}
	}

	@Override
	public void sendMessage(String msg, String to) {
		if(this.roomClient !=null){
			this.roomClient.sendMessage(msg,to);
		}
	}

	@Override
	public void stopCloudRecord(String userId, String roomId, String streamId) {
		if(this.roomClient!=null) {
			this.roomClient.sendStopRecord(userId,roomId,streamId);
		}
	}

	@Override
	public void receiveVideoFrom(String id) {
		this.foreground = true;
		// The default subscription asks for both audio and video. The record is stored before the
		// offer, so an ICE rebuild can reuse it.
		Receiver r = new Receiver(true,true);
		this.mapReceiver.put(id, r);
		this.receiveVideoFromInternal(id);
	}

	@Override
	public void receiveVideoFrom(String id, boolean audio, boolean video) {
		this.foreground = true;
		Receiver r = new Receiver(audio,video);
		this.mapReceiver.put(id,r);
		this.receiveVideoFromInternal(id,audio,video);
	}

	/**
	 * Subscribes to both tracks; subScribeAllpeers calls this without storing a Receiver, so a
	 * rebuild of such a stream falls back to audio and video.
	 */
	private void receiveVideoFromInternal(String id){
        this.generateOffer(id,false,false,true,true);
    }

	private void receiveVideoFromInternal(String id,boolean audio,boolean video){
		this.generateOffer(id,false,false,audio,video);
	}

	@Override
	public void subScribeAllpeers() {
		this.foreground = true;
		this.subScribeAllpeersInternal();
	}

	/**
	 * Iterates over a copy of the remote peers, so peers added or removed while offers are queued
	 * do not change this loop. Peers without a stream id are skipped.
	 */
	private void subScribeAllpeersInternal(){
		if(this.roomClient!=null) {
			Collection<NBMPeer> tempPeer = new ArrayList<NBMPeer>(this.roomClient.getRoom().getRemotePeers());

			for(NBMPeer peer:tempPeer){
				String id = peer.get1tStreamId();
				if(id!=null){
					this.receiveVideoFromInternal(id);
				}
			}
		}
	}

	@Override
	public synchronized void unSubScribePeer(NBMPeer peer, boolean cacheAble) {
		// Clears foreground, so a later ICE failure does not rebuild connections until a publish
		// or subscribe call sets it again.
		this.foreground = false;
		this.unSubScribePeerInternal(peer);
	}

	@Override
	public void unSubscribeAllPeers(boolean cacheAble) {
		this.foreground = false;
		if(this.roomClient!=null) {
			Collection<NBMPeer> tempPeer = new ArrayList<NBMPeer>(this.roomClient.getRoom().getRemotePeers());

			for (NBMPeer peer : tempPeer) {
				this.unSubScribePeerInternal(peer);
			}
		}
	}

	/**
	 * The published flag is reset before unsubscribing, so a later subscription to the same peer
	 * passes the already-published check in generateOfferInter.
	 */
	private void unSubScribePeerInternal(NBMPeer peer){
            peer.updateAlreadyPublished(false);
            this.unSubSubscribeStreamInternal(peer.get1tStreamId());
	}

	@Override
	public void unSubScribeStream(String streamId, boolean cacheAble) {
		this.unSubSubscribeStreamInternal(streamId);
	}

    @Override
    public void unPublishedVideo(boolean isDestroy) {
		this.foreground = false;
        this.unPublishedVideoInternal(isDestroy);
    }

    /**
     * With no room client, or with the socket down after joining, this retries itself every 20 ms
     * through a Handler bound to the calling thread's looper. With a client present but the room
     * not yet joined, the request is dropped rather than retried; for example, socket down and
     * joinedRoom false leads to neither a retry nor an offer.
     */
    private synchronized  void generateOffer(final String streamId,final boolean local, final boolean startLocalStream, final boolean audio, final boolean video){

    	if(this.roomClient==null ||(!this.roomClient.isSocketConnected()&&joinedRoom)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					generateOffer(streamId, local, startLocalStream, audio, video);
				}
			}, 20);
		}else {

		if(joinedRoom){
        		generateOfferInter(streamId, local, startLocalStream,audio,video);
			}	
        }
    }

	/**
	 * Posts the work to the current thread's looper. The posted task waits in 20 ms steps until
	 * the peer is initialized and the socket is connected, creates the local screen or camera
	 * stream when publishing, then claims the peer's published flag before asking for the offer.
	 */
	private synchronized void generateOfferInter(final String streamId, final boolean local,
												final boolean startLocalStream, final boolean audio, final boolean video) {
		NBMLogCat.debug("before generateOffer for streamId : " + streamId);
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				// The loop ends without an initialized check when webRTCPeer is null, but it still
				// waits for the socket to connect.
				while ((webRTCPeer != null && !webRTCPeer.isInitialized()) || !roomClient.isSocketConnected()) {
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (startLocalStream) {
					if(webRTCPeer!=null){
						// Screen capture is used instead of the camera when the peer has it
						// enabled; setScreenEnable controls this.
						if(webRTCPeer.isLocalScreenEabled()){
							webRTCPeer.createLocalScreenSteam(streamId);
						}else{
							webRTCPeer.createLocalMediaSteam(streamId);
						}
					}

				}
				if(roomClient!=null){
					NBMPeer peer;
					if(local){
						peer =roomClient.getRoom().getLocalPeer();
					}else{
						peer =roomClient.getRoom().getPeerByStreamId(streamId);
					}
					// A peer that is already published stops the offer here with a warning, and so
					// does any known peer while joinedRoom is false. A null peer falls through,
					// and generateWebRTCOffer then ignores remote ids it cannot resolve.
					if(joinedRoom &&peer!=null&& !peer.isAlreadyPublished()) {
						peer.updateAlreadyPublished(true);
					}else if(peer!=null) {
						NBMLogCat.warn("peer of " + peer.getId() + " has already published");
						return;
					}
				}
				NBMLogCat.debug("generateOffer for streamId : " + streamId);
				if(webRTCPeer!=null)
				generateWebRTCOffer(streamId, local, audio, video);
			}
		});
	}

	/**
	 * A peer-connection id is the stream id itself, so this helper and the next return their
	 * argument unchanged.
	 */
	private  String getPeerConnectIdByStreamId(String streamId){
		return  streamId;
	}

	private String getStreamIdByPeerConnectId(String connectionId) {
		return connectionId;
	}


	/**
	 * Only resets the published flag; callers close the connection. When local is true the
	 * streamId argument is not used.
	 */
	private void unPublishPeer(String streamId, boolean local){
		NBMPeer peer = null;

		if(local){
			peer =roomClient.getRoom().getLocalPeer();
		}else{
			peer =roomClient.getRoom().getPeerByStreamId(streamId);
		}
		peer.updateAlreadyPublished(false);

				}

	/**
	 * Sends the unsubscribe request and closes the matching non-local connection straight away,
	 * without waiting for the server's reply, which is only logged.
	 */
	private void unSubSubscribeStreamInternal(String streamId){
		if(this.roomClient!=null)
		this.roomClient.unsubscribeFromPeer(streamId, new NBMRoomClient.ResponseCallback() {
			@Override
			public void callBack(Object o) {
				NBMLogCat.debug("unsubscribeFromPeer callBack!");
			}
		});
		if(this.webRTCPeer!=null)
		this.webRTCPeer.closePeerConnection(streamId,false);

	}

    /**
     * Does nothing if there is no room client or no peer with that stream id; onIceStatusChanged
     * uses it to clear the flag on FAILED.
     */
    private void updatePeerPublished(String id,boolean alreadyConnected){
        if(this.roomClient!=null&&
                this.roomClient.getRoom().getPeerByStreamId(id)!=null) {
            this.roomClient.getRoom().getPeerByStreamId(id).updateAlreadyPublished(alreadyConnected);
        }
    }

    /**
     * Calls the peer directly, so initializeWebRTCPeer must have run first; the same holds for
     * startLocalMedia, snapshot, resetStream and getInternalCamera.
     */
    @Override
    public void stopLocalMedia() {
        this.webRTCPeer.stopLocalMedia();
    }

    @Override
    public void startLocalMedia() {
        this.webRTCPeer.startLocalMedia();
    }

    @Override
	public void addRoomListener(NBMRoomAPIListener listener) {
		this.listener = listener;
	}

	@Override
	public void removeRoomListener(NBMRoomAPIListener listener) {
		this.listener = null;
	}

	/**
	 * Connects first, then arms the reconnect timer with the configured ICE reconnect time. The
	 * join request itself is sent later from roomConnected, once the client reports that the
	 * socket is up.
	 */
	@Override
	public void joinRoom(NBMRoom room,NBMTimerParma parma) {
		this.setupRoomClient(room,parma);
		iceReconnectedTimer = new NBMIceReconnectedTimer(parma.getIceRennectedTime());
		iceReconnectedTimer.setTimeOutEvents(this);
	}
	@Override
	public void selectCameraPosition() {
		if(webRTCPeer!=null)
			webRTCPeer.selectCameraPosition();
	}

	@Override
	public void reportStatus(int period){
		if(this.webRTCPeer!=null)
		this.webRTCPeer.reportStatus(period);
	}

	@Override
	public boolean isFrontCamera() {
		if(this.webRTCPeer!=null){
			return this.webRTCPeer.isFrontCamera();
		}
		NBMLogCat.warn("webRTCPeer is null");
		// Defaults to true when no peer exists yet.
		return true;
	}

	@Override
	public void disableBeauty(boolean isBeauty) {
		if(this.webRTCPeer!=null)
			this.webRTCPeer.disableBeauty(isBeauty);
		else {
			NBMLogCat.warn("webRTCPeer is null");
		}

	}

	/**
	 * Each call replaces any earlier room client. This object is its listener, so roomConnected
	 * and the other room events come back here.
	 */
	private void setupRoomClient(NBMRoom room, NBMTimerParma timerParma) {
		this.roomClient = new NBMRoomClient(room,this,timerParma);
		this.roomClient.connect();
	}


    /**
     * Order: ask the server to unpublish, close the local connection, clear the local peer's
     * published flag so a new publishVideo is not refused, release the local media, and drop the
     * stream from the room's local streams. Only logs when the local peer has no stream id.
     */
    private  void unPublishedVideoInternal(boolean isDestroy){
        if(this.roomClient!=null) {
            String streamId = this.roomClient.getRoom().getLocalPeer().get1tStreamId();
            if(streamId!=null) {
                this.roomClient.sendUnpublishVideo(streamId, null);
                this.webRTCPeer.closePeerConnection(streamId,true);
                this.unPublishPeer(null, true);
                this.webRTCPeer.disposLocalStream(streamId, isDestroy);
				this.roomClient.removeLocalStream(streamId);
            }else{
                NBMLogCat.error("unpublish stream id is null!");
            }
        }
    }

	/**
	 * The leave request is optional and its reply is ignored. Clearing joinedRoom right after
	 * makes this object ignore further WebRTC events before the connections are closed and the
	 * room's peer data is cleared.
	 */
	@Override
	public void leaveRoom(boolean closeLocaVideo, boolean sendLeave) {
		if(this.roomClient!=null&&sendLeave) {
				this.roomClient.leaveRoom(new NBMRoomClient.ResponseCallback<String>() {
					@Override
					public void callBack(String s) {
					}
				});
		}
		this.joinedRoom = false;
		NBMLogCat.debug("clearPeerData internal.");
		this.closewebRTCPeerInternal(closeLocaVideo);
		if(this.roomClient!=null) {
			this.roomClient.clearPeerData();
		}

	}

	/**
	 * Closes all connections only when there is a local stream id to pass; without one, nothing is
	 * closed.
	 */
	private void closewebRTCPeerInternal(boolean closeLocalVideo) {
		if(this.webRTCPeer!=null&&this.roomClient!=null&&this.roomClient.getRoom().getLocalPeer().get1tStreamId()!=null)
			this.webRTCPeer.closeAll(this.roomClient.getRoom().getLocalPeer().get1tStreamId());
	}

	private void closeAudioInternal(){
        // Stopping the audio manager is posted to the main looper, so it runs after close()
        // returns, and audioManager becomes null only then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(audioManager!=null) {
                    audioManager.stop();
                    audioManager = null;
                }
            }
        });
	}
	@Override
	public synchronized  void disConnected(){
		if (this.roomClient != null){
			this.roomClient.disconnect();
		}
		if(iceReconnectedTimer!=null) {
			iceReconnectedTimer.setTimeOutEvents(null);
			iceReconnectedTimer = null;
		}
	}

	@Override
	public synchronized void close() {
        this.closeAudioInternal();
		if (this.roomClient != null){
			this.roomClient.removeListener(this);
			this.roomClient = null;
		}
		if(this.webRTCPeer != null) {
			this.webRTCPeer.dispose();
			this.webRTCPeer = null;
		}
		NBMRoomAPI.intstance = null;
	}

	@Override
	public void enableFaceUnity(boolean enableFP) {

	}

	@Override
	public void setFaceUnityPropData(byte[] data) {

	}

	@Override
	public void setFaceUnityGesterData(byte[] data) {

	}

	@Override
	public void setFaceBeautyType(String name) {

	}

	@Override
	public void setVideoEnable(boolean videoEnable) {
		if(this.webRTCPeer!=null)
			this.webRTCPeer.enableVideo(videoEnable);
	}

	@Override
	public boolean isLocalVideoEnable() {
		if(this.webRTCPeer!=null){
			return this.webRTCPeer.isVideoEnabled();
		}
		return false;
	}

	@Override
	public void setScreenEnable(boolean screenEnable, Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
		if(this.webRTCPeer!=null)
		this.webRTCPeer.enableScreen(screenEnable,mediaProjectionPermissionResultData,mediaProjectionCallback);
	}

	@Override
	public boolean isLocalScreenEnable() {
		if(this.webRTCPeer!=null){
			return this.webRTCPeer.isLocalScreenEabled();
		}
		return false;
	}

	@Override
	public void setAudioEnable(boolean audioEnable) {
		if(this.webRTCPeer!=null){
			this.webRTCPeer.enableAudio(audioEnable);
			// The remote track kept in audioTrack follows the same switch, but only while a peer
			// exists.
			if(audioTrack!=null) {
				audioTrack.setEnabled(audioEnable);
			}
		}
	}

	@Override
	public boolean isLocalAudioEnble() {
        if(this.webRTCPeer!=null){
			return this.webRTCPeer.isAudioEnabled();
		}
		return false;
	}

	@Override
	public void registerRecorder(String name,NBMRecorder recorder){
		if(this.webRTCPeer!=null){
			this.webRTCPeer.getPeerConnection(getPeerConnectIdByStreamId(name));
		}
	}

	@Override
	public void unRegisterRecorder(String name,NBMRecorder recorder) {
		if(this.webRTCPeer!=null){
			this.webRTCPeer.getPeerConnection(getPeerConnectIdByStreamId(name));
		}
	}

	@Override
	public boolean removeAudioDataObserver(String id) {
		// A removal that comes after close() finds no peer, and so no observer.
		if (this.webRTCPeer == null) {
			return false;
		}
		return this.webRTCPeer.unobserveStream(id);
	}

	/**
	 * Without a room client or room, this reports the problem through connectionError, which
	 * passes it to the listener's onError because it is not a JsonRpcRequestError.
	 */
	private NBMPeer getPeerByStreameId(String streamId){
		if(this.roomClient!=null&&this.roomClient.getRoom()!=null) {
			return this.roomClient.getRoom().getPeerByStreamId(streamId);
		}else{
			this.connectionError(new Exception("getPeerByStreameId return null"));
		}
		return null;
	}
	@Override
	public void onLocalSdpOfferGenerated(final SessionDescription localSdpOffer, final NBMPeerConnection connection) {
		if(this.roomClient!=null&&joinedRoom) {
			synchronized (this.roomClient) {
				//publishRoom
				if (connection.getConnectionId().equals(this.generateLocalStreamId())) {
					// After an ICE reconnect of the local stream, the old publication is withdrawn
					// first and the publish is sent only from that reply. The local stream entry
					// is added only on the first-publish path below.
					if(iceReconnectedTimer.isReconnected(connection.getConnectionId())){
						roomClient.sendUnpublishVideo(connection.getConnectionId(), new NBMRoomClient.ResponseCallback() {
							@Override
							public void callBack(Object result) {
								//重连后先取消发布再重新发布
								roomClient.sendPublishRoom(connection.getConnectionId(), localSdpOffer.description, false, roomClient.getRoom().getRtmpUrl(), new NBMRoomClient.ResponseCallback<NBMPublishStreamResponseResult>() {
									@Override
									public void callBack(NBMPublishStreamResponseResult nbmPublishStreamResponseResult) {
										NBMLogCat.debug("set remote answer for : "+nbmPublishStreamResponseResult.getStreamId());
										webRTCPeer.processAnswer(new SessionDescription(
												SessionDescription.Type.ANSWER, nbmPublishStreamResponseResult.getSdpAnswer()), connection.getConnectionId());
									}


								},webRTCPeer.isInitLocalVideoEnable());
							}
						});

					}else {
						// First publish: the server's answer is applied to the same connection id.
						// The stream is recorded as a local stream right after the request is
						// sent, without waiting for the reply.
						this.roomClient.sendPublishRoom(connection.getConnectionId(), localSdpOffer.description, false, roomClient.getRoom().getRtmpUrl(), new NBMRoomClient.ResponseCallback<NBMPublishStreamResponseResult>() {
							@Override
							public void callBack(NBMPublishStreamResponseResult nbmPublishStreamResponseResult) {
								NBMLogCat.debug("set remote answer for : " + nbmPublishStreamResponseResult.getStreamId());
								webRTCPeer.processAnswer(new SessionDescription(
										SessionDescription.Type.ANSWER, nbmPublishStreamResponseResult.getSdpAnswer()), connection.getConnectionId());
							}
						},webRTCPeer.isInitLocalVideoEnable());
						NBMStream stream = new NBMStream();
						stream.setStreamId(connection.getConnectionId());
						this.roomClient.addLocalStream(stream);
					}
				}
				//receiveVideoFrom
				else {
					// Subscription: the reply is the SDP answer string for the remote stream.
					this.roomClient.sendReceiveVideoFrom(connection.getConnectionId(), localSdpOffer.description, new NBMRoomClient.ResponseCallback<String>() {
						@Override
						public void callBack(String answer) {
							NBMLogCat.debug("set remote answer for : " +  connection.getConnectionId());
							webRTCPeer.processAnswer(new SessionDescription(
									SessionDescription.Type.ANSWER, answer), connection.getConnectionId());
						}
					});
				}
			}
		}
	}

	@Override
	public void onLocalSdpAnswerGenerated(SessionDescription localSdpAnswer, NBMPeerConnection connection) {

	}

	@Override
	public void onIceCandidate(IceCandidate localIceCandidate,NBMPeerConnection connection) {
		// Local candidates are sent only while joined; earlier ones are dropped.
		if(this.roomClient!=null&&joinedRoom) {
			this.roomClient.sendIceCandidate(connection.getConnectionId(), localIceCandidate);
		}

	}

	@Override
	public void onIceStatusChanged(PeerConnection.IceConnectionState state, NBMPeerConnection connection) {
		NBMLogCat.debug("webRtc stateChange onIceStatusChanged : " +state.toString()+" for id : "+connection.getConnectionId());
		if(this.roomClient!=null&&joinedRoom) {
			synchronized (this.roomClient) {
				if (this.listener != null) {
					this.listener.onIceStatusChanged(state, this.roomClient.getRoom().getPeerByStreamId(connection.getConnectionId()),
							connection.getConnectionId());
				}
				switch (state) {
					case CONNECTED:
						if (connection.getConnectionId().equals(this.roomClient.getRoom().getLocalPeer().get1tStreamId())) {
							if(iceReconnectedTimer!=null){
								iceReconnectedTimer.onIceConnected(connection.getConnectionId());
							}
						} else if (listener != null) {
							listener.onRemotePeerConnected(this.roomClient.getRoom().getPeerByStreamId(connection.getConnectionId()));
						}
						break;
					case DISCONNECTED:
						if (listener != null && !connection.getConnectionId().equals(this.roomClient.getRoom().getLocalPeer().get1tStreamId())) {
							listener.onRemotePeerDisconneted(this.roomClient.getRoom().getPeerByStreamId(connection.getConnectionId()));
						}
						break;
					case FAILED:
						this.updatePeerPublished(connection.getConnectionId(), false);
						if (!connection.isOutClosed()) {
								if(iceReconnectedTimer!=null) {
									iceReconnectedTimer.onIceFailed(connection.getConnectionId());
								}
						}
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Picks the local flag for closePeerConnection by comparing the id with the local stream id;
	 * does nothing without a room client.
	 */
	private  void closeWebrtcPeer(String id){
		if(this.webRTCPeer==null){
			return;
		}
		if(this.roomClient!=null) {
			if (id.equals(this.roomClient.getRoom().getLocalPeer().get1tStreamId())) {
				this.webRTCPeer.closePeerConnection(id,true);
			} else {
				this.webRTCPeer.closePeerConnection(id,false);
			}
		}
    }

	@Override
	public void onStateChange(NBMPeerConnection connection, DataChannel channel) {
		NBMLogCat.debug("webRtc stateChange onStateChange : " +channel.state().name()+" for id : "+connection.getConnectionId());
	}

	@Override
	public void onLocalStreamAdded(MediaStream stream,VideoTrack localVideoTrack,String connectionId,boolean videoEnable) {
		NBMLogCat.debug("add local stream for : "+connectionId);
        // Forwarded only while joined and with video enabled, so an audio-only local stream
        // produces no callback; the track callback passed in is empty.
        if(this.listener!=null&&this.joinedRoom&&videoEnable) {
			this.listener.onLocalStreamAdded(stream,localVideoTrack, this.roomClient.getRoom().getLocalPeer(),connectionId,videoEnable, new StreamTrackCallback() {
				@Override
				public void callBack(String callbacks) {
				}
			});
		}
	}

	@Override
	public void onLocalStreamRemoved(MediaStream stream,String connectionId,boolean vidoenale) {
		NBMLogCat.debug("remove local stream for : "+connectionId);
		if(this.listener!=null&&this.roomClient!=null&&this.joinedRoom&&vidoenale) {
			this.listener.onLocalStreamRemoved(stream,this.roomClient.getRoom().getLocalPeer(),connectionId,vidoenale);
		}
	}

	@Override
	public void onRemoteStreamAdded(MediaStream stream,NBMPeerConnection connection) {
	    //addremote
		Log.e("onRemoteStreamAdded :"," for id : "+connection.getConnectionId());
        // Only a single audio track updates the field; a stream with none or several keeps the
        // earlier value.
        if(stream.audioTracks.size()==1){
            audioTrack = stream.audioTracks.get(0);
        }
		if (stream.videoTracks.size() ==1) {
			VideoTrack videoTrack = stream.videoTracks.get(0);
			if(listener!=null) {
				NBMPeer peer = this.getPeerByStreameId(connection.getConnectionId());
                if(peer==null) return;
                peer.setAudioTrack(audioTrack);
				this.listener.onRemoteStreamAdded(stream, videoTrack, peer, connection.getConnectionId(), true, new StreamTrackCallback() {
					@Override
					public void callBack(String callbacks) {
					}
				});

			}
		}else if(listener!=null){
			NBMPeer peer = this.getPeerByStreameId(connection.getConnectionId());
			if(peer==null) return;
			peer.setAudioTrack(audioTrack);
			Log.e("onRemoteStreamAdded","onRemoteStreamAdded");
			this.listener.onRemoteStreamAdded(stream,null, peer,connection.getConnectionId(),false,null);
		}
	}

	@Override
	public void onRemoteStreamRemoved(MediaStream stream,NBMPeerConnection connection) {
		NBMLogCat.debug("onRemoteStreamRemoved : for id : "+connection.getConnectionId());
		// The peer's audio track is cleared before the listener hears of the removal; the listener
		// is still called with null when no peer matches.
		if(listener!=null){
			NBMPeer peer = this.getPeerByStreameId(connection.getConnectionId());
			if(peer!=null){
				peer.setAudioTrack(null);
			}
			this.listener.onRemoteStreamRemoved(stream,peer, connection.getConnectionId(),true, new StreamTrackCallback() {
				@Override
				public void callBack(String callbacks) {
				}
			});
		}
	}
	@Override
	public void onPeerConnectionError(String description) {
		NBMLogCat.debug("onPeerConnectionError : " + description);
		if(this.listener!=null)
			this.listener.onError(new Exception(description));
	}

	@Override
	public void onDataChannel(DataChannel dataChannel,NBMPeerConnection connection) {
		NBMLogCat.debug("onDataChannel--: " + dataChannel.label() + "for id "+connection.getConnectionId());
	}

	@Override
	public void onBufferedAmountChange(long l, NBMPeerConnection connection, DataChannel channel) {
	}

	@Override
	public void onMessage(DataChannel.Buffer buffer, NBMPeerConnection connection, DataChannel channel) {

	}

	@Override
	public void onPCStates(StatsReport[] reports, NBMPeerConnection connection) {
    	if(this.roomClient!=null) {
			NBMPeer peer = this.roomClient.getRoom().getPeerByStreamId(connection.getConnectionId());
			NBMStatsReport report = NBMParseReport.parsReport(reports);
			if(peer!=null&&listener!=null) {
				listener.onReportStatus(report, peer);
				listener.onReportStatus(reports,peer);
			}
			this.roomClient.reportStats(report,connection.getConnectionId());
		}

	}

	@Override
	public void participantPublished(NBMPeer peer) {
		NBMLogCat.debug(" participant published!");
		// Publications by the local user are not forwarded.
		if(peer.getId().equals(roomClient.getRoom().getLocalPeer().getId())){
			return;
		}
		if(listener!=null)
		listener.onParticipantPublished(peer);
	}

	@Override
	public void participantUnpublished(NBMPeer peer,String streamId) {
		// Both arguments must be non-null. The listener hears first, then the subscription to that
		// stream is torn down.
		if(streamId!=null&&peer!=null) {
			if (listener != null) {
				listener.onParticipantUnpublished(peer);
			}
			unSubSubscribeStreamInternal(streamId);
		}
	}

	@Override
	public void iceCandidateReceived(NBMOnRemoteIceParams params) {
		NBMLogCat.debug("iceCandidateReceived : " + params.getStreamId());
		if (this.webRTCPeer != null) {
			this.webRTCPeer.addRemoteIceCandidate(params.getWebrtcCandidate(), params.getStreamId());
		}
	}

	@Override
	public void rtmpStreamError(NBMStreamError error) {
		if(listener!=null){
			this.listener.onStreamError(error);
		}
	}

	@Override
	public void participantJoined(NBMResultUser participant) {
		// The peer is added to the room before the listener is told. The listener receives the
		// room's stored peer, looked up by user id, rather than the converted object.
		if(this.roomClient!=null)
			this.roomClient.addRemotePeer(participant.parseToPeer());
		if(listener!=null)
			this.listener.onParticipantJoined(this.roomClient.getRoom().getPeerById(participant.getUserId()));
	}

	@Override
	public void participantLeft(NBMPeer peer) {
		// The listener sees the peer before it is removed from the room.
		if(this.listener!=null)
			this.listener.onPartecipantLeft(peer);
		if(roomClient!=null)
		this.roomClient.removePeer(peer);
	}

	@Override
	public void connectionError(Exception ex) {
		// JSON-RPC errors stop here, and only the closed-socket code is logged; any other
		// exception goes to the listener's onError.
		if(ex instanceof JsonRpcRequestError){
			switch (((JsonRpcRequestError) ex).getCode()){
				case SOCKEDCLOSE:
					NBMLogCat.debug("on connectError socket is null.");
					break;
				default:
					break;
			}
		}else{
		if(this.listener!=null)
			this.listener.onError(ex);
		}
	}

	@Override
	public void mediaErrorReceived(Exception msg) {
		if(this.listener!=null) {
			this.listener.onError(msg);
		}
	}

	@Override
	public void roomConnected() {
		// The listener is told first, then the join request is sent; this step follows
		// roomClient.connect() in joinRoom.
		if(this.listener!=null) {
			this.listener.onRoomConnected();
		}
		this.internalJoinRoom();
		NBMLogCat.debug("begin joinRoom --");
	}

	@Override
	public NBMRoomClient getRoomClient() {
		return this.roomClient;
	}

	@Override
	public void onRetriedAcount(int acount) {
		if(this.listener!=null) {
			this.listener.onRetriedAcount(acount);
		}
	}

	@Override
	public void onRetriedOpened(int retryAccount) {
		if(this.listener!=null) {
			this.listener.onRetriedOpened(retryAccount);
		}
	}

	@Override
	public void onSocketClosed() {
		if(this.listener!=null) {
			this.listener.onSocketClosed();
		}
	}

	@Override
	public void onSocketRemoteClosed() {
		if(this.listener!=null) {
			this.listener.onSocketRemoteClosed();
		}
	}

	@Override
	public void onSocketRetriedClosed() {
		if(this.listener!=null) {
			this.listener.onSocketRetriedClosed();
		}
	}

	@Override
	public void onEvicted(NBMPeer peer, boolean local) {
		// A remote eviction is handled like a departure and also closes that peer's connection.
		// Eviction of the local user leaves the room without sending a leave request, disconnects,
		// and then notifies the listener.
		if(!local) {
			if (this.listener!=null) {
				this.listener.onPartecipantLeft(peer);
			}
			if(webRTCPeer!=null) {
				webRTCPeer.closePeerConnection(peer.get1tStreamId(), true);
			}
			if(roomClient!=null) {
				roomClient.removePeer(peer);
			}
		}else{
			this.leaveRoom(true,false);
			this.disConnected();
			if(this.listener!=null) {
				this.listener.onEvicted();
			}
		}
	}

	@Override
	public void iceTimeOut(String connection) {
		// Any connection's timeout becomes a single onIceConnecetFailed call; the connection id is
		// not passed on.
		if(this.listener!=null) {
			this.listener.onIceConnecetFailed();
		}
	}

	@Override
	public void connectionReconnect(String id) {
              // Called by the reconnect timer; the named connection is rebuilt on a background
              // thread.
              this.reConnectIce(id);
	}

	/**
	 * 进入房间
	 */
	private void internalJoinRoom(){
		// joinedRoom is set inside the reply, and only when a listener is registered at that
		// moment.
		if(roomClient!=null) {
			this.roomClient.sendJoinRoom(new NBMRoomClient.ResponseCallback<ArrayList<NBMPeer>>() {
				@Override
				public void callBack(ArrayList<NBMPeer> peers) {
					NBMLogCat.debug("after joinRoom");
					if(listener!=null) {
						joinedRoom = true;
						listener.onRoomJoined(roomClient.getRoom().getLocalPeer(), peers);
					}
				}
			});
		}
	}

	private void recreateWebRTCPeer(String streamId){
		// Regenerates the offer directly, skipping generateOfferInter's waiting and published-flag
		// check. Stored Receiver flags are reused, and with no entry both tracks are requested;
		// for example, after receiveVideoFrom("s1", true, false), a rebuild of "s1" asks for audio
		// only. The local path is chosen when the id equals the local stream id.
		if(foreground && this.webRTCPeer!=null) {
			Receiver r = mapReceiver.get(streamId);
			boolean audio = true;
			boolean video = true;
			if (r != null) {
				audio = r.receiveAudio;
				video = r.receiveVideo;
			}
			generateWebRTCOffer(streamId, streamId.equals(roomClient.getRoom().getLocalPeer().get1tStreamId()), audio, video);
		}
	}

	private  void generateWebRTCOffer(String id,boolean local,boolean audio,boolean video){

		// Local ids get the peer's publish offer. Remote ids need a known peer, whose first
		// stream's parameters supply the video and audio codecs; an unknown id is ignored.
		if(local){
			webRTCPeer.generateOffer(id,true);
		}else{
			NBMPeer peer = this.roomClient.getRoom().getPeerByStreamId(id);
			if(peer!=null) {
				NBMStreamParams params = peer.get1stStream().getParams();
				webRTCPeer.generateRemoteOffer(id, false, audio,video, params.getVcodec(), params.getAcodec());
			}
		}
	}

	private void reConnectIce(final String connectionId) {
                // Runs on a new thread that prepares its own looper. It closes the connection
                // first, then polls every 50 ms until the socket is back, then rebuilds; if
                // roomClient becomes null meanwhile, it exits without rebuilding.
                new Thread(new Runnable() {
				   @Override
				   public void run() {
					   Looper.prepare();
					   closeWebrtcPeer(connectionId);
					   while (roomClient!=null&&!roomClient.isSocketConnected()) {
						   try {
							   Thread.sleep(50);
						   } catch (InterruptedException e) {
							   e.printStackTrace();
						   }
					   }
					   if (roomClient!=null) {
						   recreateWebRTCPeer(connectionId);
					   }
				   }
			   }
		       ).start();
	}

	@Override
	public void snapshot(int width, int height, final SnapshotListener listener) {
		// One-shot capture: after passing either the frame or the error to the caller, the
		// listener resets the peer's capture.
		this.webRTCPeer.snapshot(width, height, new CaptureListener() {
			@Override
			public void onCaptureError(String error) {
				listener.onSnapshotError(error);
				webRTCPeer.resetCapture();
			}
			@Override
			public void onCaptureFrame(ByteBuffer buf, int stride, int width, int height) {
				listener.onSnapshotFrame(buf, stride, width, height);
				webRTCPeer.resetCapture();
			}
		});
	}

	@Override
	public void requestHighStream(int width, int height) {

	}

	@Override
	public void resetStream() {
		this.webRTCPeer.resetStream();
	}

	@Override
	public void onSendMessage(NBMOnSendMessage message) {
		if(listener!=null){
			// The first argument is true when the message was not addressed to the local user's
			// id; for example, to = null with local id "u7" gives true, and to = "u7" gives false.
			listener.onMessage(!Objects.equals(message.getTo(), roomClient.getRoom().getLocalPeer().getId()),message.getUserId(),message.getMsg());
		}
	}

	@Override
	public CameraManager getInternalCamera() {
		return this.webRTCPeer.getInternalCamera();
	}

	/**
	 * Passed to the listener with local and remote stream events; every instance created in this
	 * class ignores the string.
	 */
	public interface StreamTrackCallback{
		public void callBack(String callbacks);
	}
}
