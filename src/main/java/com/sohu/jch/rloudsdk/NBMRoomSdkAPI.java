/*
 * Defines the SDK's room-level operations: attaching listeners, joining and leaving a room,
 * starting local camera, microphone and screen media, publishing and subscribing to streams,
 * beauty filters, snapshots, bridging, cloud and local recording, and statistics reporting. Events
 * come back through the NBMRoomAPIListener instances added with addRoomListener. getRoomClient
 * exposes the underlying NBMRoomClient.
 */
package com.sohu.jch.rloudsdk;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.projection.MediaProjection;

import com.sohu.jch.rloud.webrtcpeer.NBMMediaConfiguration;
import com.sohu.jch.rloud.webrtcpeer.NBMRecorder;
import com.sohu.jch.rloudsdk.kurentoroomclient.NBMRoomClient;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMRoom;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMTimerParma;

import java.nio.ByteBuffer;

import org.webrtc.EglBase;

public interface NBMRoomSdkAPI {

    void addRoomListener(NBMRoomAPIListener listener);
    //移除engine层监听
    void removeRoomListener(NBMRoomAPIListener listener);

    void close();

    void disConnected();


    interface SnapshotListener
    {
        void onSnapshotFrame(ByteBuffer byteBuffer, int width, int height, int rotationDegree);
        void onSnapshotError(String message);
    }
    /**
     * The result goes to snapshotListener: onSnapshotFrame carries the frame bytes, size and
     * rotation in degrees, and onSnapshotError carries a message.
     */
    void snapshot(int scaleWidth,int scaleHeight,SnapshotListener snapshotListener);

    void enablePublishStream(boolean isPublish);
    void enableSubscrible(boolean subscrible);

    //摄像头操作
    CameraManager getInternalCamera();


    //local Stream Operatior
    void resetStream();

    void setFaceBeautyType(String type);

    void setFaceUnityPropData(byte[] data);

    void setFaceUnityGesterData(byte[] data);

    void enableFaceUnity(boolean enable);

    void disableBeauty(boolean disable);

    void selectCameraPosition();

    void setVideoEnable(boolean videoEnable);

    void setAudioEnable(boolean audioEnable);

    /**
     * The Intent and MediaProjection.Callback are what Android's MediaProjection API needs to
     * begin and track screen capture.
     */
    void setScreenEnable(boolean screenEnable, Intent data, MediaProjection.Callback callback);
    //获得推流的摄像头位置 true 前 false 后
    boolean isFrontCamera();

    //是否启动了屏幕流
    boolean isLocalScreenEnable();

    //是否启动了摄像头
    boolean isLocalVideoEnable();

    //是否启动了MIC
    boolean isLocalAudioEnble();

    //通过StreamId指定推流和拉流


     void startLocalMedia();

    void stopLocalMedia();


    void receiveVideoFrom(String streamId);
    /**
     * This overload adds one flag to force receiving and another to receive only the stream's
     * audio.
     */
    void receiveVideoFrom(String streamId, boolean forceReceive, boolean isReceiveAudioOnly);
    /**
     * @param streamId 上推流的Stream
     */
    void publishVideo(String streamId);
    /**
     * 取消上推流
     * @param keepAudio : 是否保持上层audio输出
     */
    void unPublishedVideo(boolean keepAudio);
    /**
     * @param localPeer : 需要强制取消
     * @param keepLocal : 是否保持上层的audio输出
     */
    void unSubScribePeer(NBMPeer localPeer,boolean keepLocal);


    /**
     * @param streamId : 服务器的流id
     * @param isAudioOnlyStream 是否是只有音频的流
     * 远程取消订阅一条流
     */
    void unSubScribeStream(String streamId,boolean isAudioOnlyStream);

    //订阅所有流
    void subScribeAllpeers();

    void unSubscribeAllPeers(boolean keepAudio);




    /**
     * Asks for a stream of the given width and height. The final modifiers on interface parameters
     * place no constraint on implementations.
     */
    void requestHighStream(final int streamWidth,final int streamHeight);



    void startBridge(String meetingId, String bridgeId, String conferenceTopic, String createTopic, NBMRoomClient.BridgeCallBack callBack);

    void stopBridge(String meetingId, String bridgeId, String conferenceTopic, NBMRoomClient.BridgeCallBack callBack);
    void reportStatus(int delayTimeMs);

    void joinRoom(NBMRoom room, NBMTimerParma timerParma);
    /**
     * @param keepAudio 是否保持上层的audio输出
     */
    void leaveRoom(boolean keepAudio,boolean keepCamera);

    /**
     * @param toID 表示消息发送给的人
     * @param message 表示消息内容
     */
    void sendMessage(String toID,String message);
    /**
     * Cloud recording is keyed by room, user and stream id. Only the start call takes a
     * CRecordCallBack; the stop call takes none.
     */
    void startCloudRecord(String roomid, String userid, String streamid, NBMRoomClient.CRecordCallBack callBack);
    void stopCloudRecord(String roomid,String userid,String streamid);


    /**
     * Recorders are registered and removed by an id together with the NBMRecorder instance itself.
     */
    void registerRecorder(String id,NBMRecorder recorder);


    void unRegisterRecorder(String id,NBMRecorder recorder);


    /**
     * Takes the application Context, an EGL context, the media configuration, face-gesture and
     * face-prop byte data, and the local EglBase.
     */
    void initializeWebRTCPeer(Context appContext,EglBase.Context eglContext,NBMMediaConfiguration nbmMediaConfiguration,byte[] faceGestureData, byte[] facePropData,EglBase localEglbase);

    boolean removeAudioDataObserver(String id);

    public NBMRoomClient getRoomClient();

}
