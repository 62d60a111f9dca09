/*
 * Connects one video view to a WebRTC room SDK singleton: it configures local media, joins a room,
 * publishes and subscribes to streams, and turns SDK callbacks into view updates. The constructor
 * runs init, which registers this object as the room listener and creates the main-looper handler.
 * joinRoom then joins with publishing and subscribing switched off, and onRoomJoined switches both
 * on and requests the streams. Most callbacks post to that handler, so remotePeers, mHasRemote and
 * renderer changes happen on the main thread and skip the view once onDestroy has set it to null.
 * Recorders are cached per stream id and all of them are unregistered during onDestroy.
 */
package com.lansalix.video.video.p2p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.lansalix.video.R;
import com.lansalix.video.Util.Constants;
import com.lansalix.video.Util.FUUtil;
import com.lansalix.video.Util.TimeUtil;
import com.lansalix.video.bean.LoginParam;
import com.lansalix.video.video.OrientationManager;
import com.lansalix.video.video.RenderUtil;
import com.lansalix.video.video.base.BaseFragmentPresent;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.webrtcpeer.NBMMediaConfiguration;
import com.sohu.jch.rloud.webrtcpeer.NBMRecorder;
import com.sohu.jch.rloudsdk.NBMRoomAPIListener;
import com.sohu.jch.rloudsdk.NBMRoomSdkAPI;
import com.sohu.jch.rloudsdk.kurentoroomclient.NBMRoomAPI;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMRoom;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMTimerParma;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStatsReport;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStreamError;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.StatsReport;
import org.webrtc.VideoTrack;

public class VideoPresenterImp implements VideoPresenter, NBMRoomAPIListener, NBMRecorder.NBMMediaRecorderListener {

    private static final String TAG = "VideoPresenterImp";
    private Context context;
    private NBMVideoView videoView;
    private LoginParam loginParam;
    private NBMRoomSdkAPI roomSdkAPI;
    /**
     * Keyed by peer id and filled on the main thread by onRoomJoined and onParticipantJoined;
     * because a skip-list map iterates in key order, the "first" entry taken in videoEnable and
     * audioEnable is the lowest id.
     */
    private ConcurrentSkipListMap<String, NBMPeer> remotePeers;
    /**
     * Keyed by stream id; entries are added only by registerRecorderIfNeed and removed all at once
     * by unRegisterRecorder.
     */
    private ConcurrentSkipListMap<String, NBMRecorder> recorders;
    private RenderUtil renderUtil;
    /**
     * Set to false only in the constructor and to true once any remote peer is stored; it decides
     * whether videoEnable and audioEnable look at a remote peer or the local one.
     */
    private boolean mHasRemote;
    private NBMPeer localPeer;
    /**
     * Stays null until init runs and is then bound to the main looper; SDK callbacks post their
     * view and map work through it.
     */
    private Handler handler = null;
    private ArrayList<String> peerIds = new ArrayList<>();
    /**
     * Set when a permission is denied while a view is attached; onStart then neither marks the
     * presenter foreground nor subscribes.
     */
    private boolean error = false;
    /**
     * True between a successful onStart and onDestroy; onParticipantPublished subscribes to new
     * streams only while it is set.
     */
    private boolean foreground = false;
    private HandlerFragmentPresent handlerFragmentPresent;
    private boolean screen = false;
    private boolean isScreen;
    /**
     * The screen-capture intent last given to screenEnable, reused by selectStream when it
     * switches the source.
     */
    private Intent data;
    /**
     * Static, so the tick count is shared by every instance; snapshot resets it to 0 before each
     * run.
     */
    private static int times = 0;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds this presenter.
     */
    Handler handler2 = new Handler();
    private String url;

    /**
     * One snapshot tick: end is true only when times is 10, and the task reposts itself through
     * handler every 3000 ms while times is below 10. Starting from 0 this gives 11 calls, ten with
     * false and a last one with true, after which times is 11. If snapshotinternal throws, the
     * repost and the increment are skipped and the sequence stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                //处理业务逻辑
                snapshotinternal(times == 10);
                if (times < 10) {
                    handler.postDelayed(this, 3000);
                }
                times++;
                System.out.println("do...");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception...");
            }
        }
    };

    /**
     * Requests a 1280 by 720 high stream first, then resets the counter and runs the first tick at
     * once through handler2.
     */
    @Override
    public void snapshot(String userId) {

        int res = 720;

        times = 0;
        roomSdkAPI.requestHighStream(1280, res);
        handler2.postDelayed(runnable, 0);

    }

    /**
     * Fields are assigned before init because init reads loginParam and adds this presenter as a
     * room listener.
     */
    public VideoPresenterImp(NBMVideoView videoView, Context context, EglBase.Context eglContext, LoginParam loginParam,
                             NBMRendererView rendererViewActions, int cameraRotation, EglBase eglBase) {

        this.videoView = videoView;
        this.context = context;
        this.loginParam = loginParam;
        this.roomSdkAPI = NBMRoomAPI.getInstance();
        this.remotePeers = new ConcurrentSkipListMap<>();
        this.recorders = new ConcurrentSkipListMap<>();
        this.mHasRemote = false;
        init(eglContext, rendererViewActions, cameraRotation, eglBase);

    }

    /**
     * Writes the bitmap as JPEG at quality 100 to path. Any exception while opening, compressing
     * or flushing returns false, for example a null bitmap. Errors from close are ignored, so a
     * successful flush still returns true.
     */
    public boolean compressBitmap(Bitmap bm, final String path) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(path);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {

                }
            }
        }
        return true;
    }

    public void snapshotinternal(boolean end) {

    }


    /**
     * Builds the media setup from loginParam: the receive format takes width, height and fps, and
     * the same start bitrate is passed twice. The codec comes from Enum.valueOf, so a codec name
     * that matches no constant throws IllegalArgumentException here. The listener is added before
     * the peer is initialised and before the handler is created.
     */
    private void init(EglBase.Context eglContext, NBMRendererView rendererViewActions, int cameraRotation, EglBase eglBase) {

        renderUtil = new RenderUtil(rendererViewActions);

        NBMMediaConfiguration.NBMVideoFormat receiverVideoFormat = new NBMMediaConfiguration.NBMVideoFormat(loginParam.getVideoWidth(),
                loginParam.getVideoHeight(), 3,
                loginParam.getCamerFps());

        NBMMediaConfiguration peerConnectionParameters =
                new NBMMediaConfiguration(NBMMediaConfiguration.NBMRendererType.OPENGLES, NBMMediaConfiguration.NBMAudioCodec.OPUS,
                        0, NBMMediaConfiguration.NBMVideoCodec.valueOf(loginParam.getVideoCodec()),
                        loginParam.getVideoStartBitrate(), loginParam.getVideoStartBitrate(),
                        receiverVideoFormat,
                        NBMMediaConfiguration.NBMCameraPosition.FRONT,
                        loginParam.isVideoAble(),
                        "GPUImage");

        roomSdkAPI.addRoomListener(this);

        roomSdkAPI.initializeWebRTCPeer(this.context, eglContext, peerConnectionParameters, FUUtil.getData(context, "Faceunity/v3.mp3"), FUUtil.getData(context, "Faceunity/face_beautification.mp3"), eglBase);
        handler = new Handler(Looper.getMainLooper());
        roomSdkAPI.reportStatus(2000);

    }

    private void onAudioManagerChangedState() {
    }

    @Override
    public void onReportStatus(StatsReport[] reports, NBMPeer peer) {

    }

    /**
     * Asks for every permission in the manifest. A denial raises an error dialog and sets error
     * only while a view is attached, so onStart will later skip subscribing; a grant does nothing
     * extra.
     */
    @Override
    public void gainPermmision(Activity activity) {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(activity, new PermissionsResultAction() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(String permission) {
                if (videoView != null) {
                    videoView.showErrorDialog("permission error", "cannot get permission " + permission);
                    error = true;
                }
            }
        });
    }

    /**
     * Switching between camera and screen: local media is stopped and the current video
     * unpublished before screenEnable applies the new source with the saved intent, then the video
     * is published again to the login URL.
     */
    @Override
    public void selectStream(boolean isScreen) {
        this.isScreen = isScreen;
        roomSdkAPI.stopLocalMedia();
        roomSdkAPI.unPublishedVideo(isScreen);
        screenEnable(isScreen, data);
        roomSdkAPI.publishVideo(loginParam.getUrl());
    }

    /**
     * Only a HandlerFragmentPresentImp is stored; any other presenter is ignored and the previous
     * value is kept.
     */
    @Override
    public void setFragmentPresent(BaseFragmentPresent present) {
        if (present instanceof HandlerFragmentPresentImp) {
            this.handlerFragmentPresent = (HandlerFragmentPresent) present;
        }
    }

    /**
     * Joins with the login user, room and URL and no RTMP URL.
     */
    @Override
    public void joinRoom() {
        internalJoinRoom(loginParam.getUserName(), loginParam.getRoomName(), loginParam.getUrl(), null);
    }

    @Override
    public void onCreate(Context context) {
        NBMLogCat.debug("VideoPresenterImp.onCreate: ");
    }

    /**
     * Shows the wait indicator and refreshes the view; nothing is sent to the SDK here.
     */
    @Override
    public void onResume() {
        NBMLogCat.debug("VideoPresenterImp.onResume: ");
        if (videoView != null) {
            videoView.showWaitProgress();
            videoView.updateVideoView();
        }
        NBMLogCat.debug("----- onResume ");
    }

    @Override
    public void onPause() {
    }

    /**
     * Subscribing to all peers happens only when no permission was denied and receiving video is
     * enabled in loginParam.
     */
    @Override
    public void onStart() {
        NBMLogCat.debug("VideoPresenterImp.onStart: 1");
        Log.e("onStart", " ??????");
        if (!error) {
            NBMLogCat.debug("VideoPresenterImp.onStart: 2");
            foreground = true;
            if (loginParam.isReceiveVideo()) {
                roomSdkAPI.subScribeAllpeers();
            }


        }
    }

    @Override
    public void onStop() {
        NBMLogCat.debug("VideoPresenterImp.onStop: ");
    }

    /**
     * Teardown order matters. The "close" message is sent while the room is still joined, and
     * videoView is cleared next so that runnables already posted skip the view. Recorders are
     * unregistered before unpublishing and unsubscribing, which depend on the loginParam flags.
     * Local media is stopped and the listener removed before leaving and closing the room. The
     * presenter is not meant to be reused afterwards.
     */
    @Override
    public void onDestroy() {
        NBMLogCat.debug("VideoPresenterImp.onDestroy: ");
        Log.e("VideoPresenterImp", "onDestroy:");
        roomSdkAPI.sendMessage("close", null);
        videoView = null;
        foreground = false;

        unRegisterRecorder();
        if (loginParam.isPublishVideo()) {
            roomSdkAPI.unPublishedVideo(true);
        }

        if (loginParam.isReceiveVideo()) {
            roomSdkAPI.unSubscribeAllPeers(true);
        }

        roomSdkAPI.stopLocalMedia();
        roomSdkAPI.removeRoomListener(this);
        roomSdkAPI.leaveRoom(true, true);
        roomSdkAPI.close();
        renderUtil.removeViewActions();
        NBMLogCat.debug("---after onDestroy");

    }

    /**
     * Calls the SDK's camera selection, then refreshes the view if one is attached.
     */
    @Override
    public void switchCamera() {
        roomSdkAPI.selectCameraPosition();
        if (videoView != null) {
            videoView.updateVideoView();
        }
    }

    @Override
    public void switchRender(boolean checked) {
    }

    /**
     * The flag is passed unchanged to disableBeauty.
     */
    @Override
    public void switchBeauty(boolean beautyAble) {
        roomSdkAPI.disableBeauty(beautyAble);
    }

    /**
     * When checked and a view is attached, shows the prop names from FUPropList; in every other
     * case, including checked with no view, clears the prop data. The feature is then switched to
     * match checked.
     */
    @Override
    public void fuChecked(boolean checked) {
        if (checked && this.videoView != null) {
            this.videoView.showFuPropList(Arrays.asList(context.getResources().getStringArray(R.array.FUPropList)));
        } else {
            this.roomSdkAPI.setFaceUnityPropData(null);
        }
        roomSdkAPI.enableFaceUnity(checked);

    }

    /**
     * The index selects from FUPropListPath, so it picks the prop the user saw only when that
     * array lines up with FUPropList shown by fuChecked; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void playFuProp(int index) {
        final String[] propPaths = context.getResources().getStringArray(R.array.FUPropListPath);
        roomSdkAPI.setFaceUnityPropData(FUUtil.getData(context, propPaths[index]));
    }


    /**
     * Stores the flag and intent for later use by selectStream; the projection stop callback only
     * logs.
     */
    @Override
    public void screenEnable(boolean screenAble, Intent data) {
        screen = screenAble;
        this.data = data;
        roomSdkAPI.setScreenEnable(screenAble, data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                NBMLogCat.debug("VideoPresenterImp.onRoomJoined: ");

            }
        });
    }

    /**
     * The chosen peer is only checked for null, and the toggle itself is a single SDK-wide call.
     * Before joinRoom with no remote peer, localPeer is null and the call does nothing.
     */
    @Override
    public void videoEnable(boolean videoAble) {
        NBMPeer peer = null;
        if (mHasRemote) {
            for (Map.Entry<String, NBMPeer> entry : remotePeers.entrySet()) {
                peer = entry.getValue();
                break;
            }
        } else {
            peer = localPeer;
        }

        if (peer != null) {
            roomSdkAPI.setVideoEnable(videoAble);
        }
    }

    /**
     * Same peer selection as videoEnable: audio is toggled SDK-wide only when a remote or local
     * peer exists.
     */
    @Override
    public void audioEnable(boolean audioAble) {
        NBMPeer peer = null;
        if (mHasRemote) {
            for (Map.Entry<String, NBMPeer> entry : remotePeers.entrySet()) {
                peer = entry.getValue();
                break;
            }
        } else {
            peer = localPeer;
        }
        if (peer != null) {
            roomSdkAPI.setAudioEnable(audioAble);
        }

    }

    /**
     * Acts only when there is at least one remote peer, and userId must be a key of remotePeers.
     * The file is named from the recorder name, which is the stream id, plus a time name, for
     * example record dir + "s1_" + time + ".mp4". The error callback may arrive off the main
     * thread, so it posts to handler before showing a warning.
     */
    @Override
    public void recorderEnable(String userId, boolean recordAble) {
        if (remotePeers.size() > 0) {
            if (recordAble) {
                NBMPeer peer = remotePeers.get(userId);
                NBMRecorder recorder = registerRecorderIfNeed(peer.get1tStreamId());
                String path = Constants.getRecordPath() + recorder.getName() + "_" + TimeUtil.getTimeName() + ".mp4";

                recorder.startRecoder(path, 20, new NBMRecorder.ErrorCallBack() {
                    @Override
                    public void Result(boolean error, final String msg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (error) {
                                    if (videoView != null) {
                                        videoView.showWarnAlert(msg);
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                NBMPeer peer = remotePeers.get(userId);
            }
        }
    }

    /**
     * Synchronized on this presenter, so the check and insert cannot race with a second call for
     * the same stream or with unRegisterRecorder.
     */
    private synchronized NBMRecorder registerRecorderIfNeed(String streamId) {
        // One recorder per stream, named by it and registered with the SDK once.
        NBMRecorder recorder = recorders.get(streamId);
        if (recorder == null) {
            recorder = new NBMRecorder();
            recorder.setName(streamId);
            recorders.put(streamId, recorder);
            roomSdkAPI.registerRecorder(streamId, recorder);
        }
        return recorder;
    }

    /**
     * Each recorder is unregistered under its name, which is its stream id. The map is then
     * cleared so that a later registerRecorderIfNeed creates and registers a fresh recorder.
     */
    private synchronized void unRegisterRecorder() {
        NBMRecorder recoder;

        for (Iterator<NBMRecorder> iterator = recorders.values().iterator(); iterator.hasNext(); ) {
            recoder = iterator.next();
            roomSdkAPI.unRegisterRecorder(recoder.getName(), recoder);
        }
        recorders.clear();
    }

    /**
     * A new local peer replaces any earlier one. Publishing and subscribing are switched off
     * before joining and are switched back on only in onRoomJoined. The view labels are updated
     * right away, without waiting for the join result.
     */
    private void internalJoinRoom(final String userName, final String roomName, final String url, final String rtmpUrl) {
        NBMRoom room = new NBMRoom(roomName, url, false);
        localPeer = new NBMPeer(userName);
        NBMTimerParma timerParma = new NBMTimerParma(20, 3000, 3000, 8000, Integer.MAX_VALUE);
        room.setLocalPeer(localPeer);
        room.setRtmpUrl(rtmpUrl);
        roomSdkAPI.enablePublishStream(false);
        roomSdkAPI.enableSubscrible(false);
        roomSdkAPI.joinRoom(room, timerParma);
        if (this.videoView != null) {
            this.videoView.showWaitProgress();
            this.videoView.updateRoomTv(roomName);
            this.videoView.updateLocaPeerTv(userName);
        }
    }

    /**
     * The remotePeers parameter shadows the field, so the posted runnable writes through
     * VideoPresenterImp.this. The SDK requests, publishing with a null URL and subscribing to each
     * existing stream, are made in the callback itself. Map updates and mHasRemote wait for the
     * main thread, and they happen only when receiving is on and the list is non-empty.
     */
    @Override
    public void onRoomJoined(final NBMPeer localPeer, final ArrayList<NBMPeer> remotePeers) {
        NBMLogCat.debug("VideoPresenterImp.onRoomJoined: ");

        roomSdkAPI.enablePublishStream(true);
        roomSdkAPI.enableSubscrible(true);
        //publish

        if (loginParam.isPublishVideo()) {

            NBMLogCat.debug("VideoPresenterImp.run: publish");
            roomSdkAPI.publishVideo(null);

        }

        if (loginParam.isReceiveVideo()) {

            for (NBMPeer peer : remotePeers) {
                roomSdkAPI.receiveVideoFrom(peer.get1tStreamId(), loginParam.isVideoAble(), loginParam.isAudioAble());
            }
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loginParam.isReceiveVideo()) {
                    for (NBMPeer peer : remotePeers) {
                        mHasRemote = true;
                        VideoPresenterImp.this.remotePeers.put(peer.getId(), peer);
                        if (videoView != null) {
                            videoView.updateRemotePeerTv(peer.getId());
                        }
                        NBMLogCat.debug("VideoPresenterImp.run: subscribePeer");
                    }
                }
                if (videoView != null) {
                    videoView.updateVideoView();
                }
            }
        });

    }

    /**
     * Stored on the main thread; a peer that joins again with the same id replaces the earlier
     * entry.
     */
    @Override
    public void onParticipantJoined(final NBMPeer peer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mHasRemote = true;
                remotePeers.put(peer.getId(), peer);
                if (videoView != null) {
                    videoView.updateRemotePeerTv(peer.getId());
                    videoView.updateVideoView();
                }
            }
        });
    }

    /**
     * foreground is read when the runnable runs, not when the callback arrives, so a stream
     * published just before onDestroy is not subscribed.
     */
    @Override
    public void onParticipantPublished(final NBMPeer peer) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (foreground) {
                    roomSdkAPI.receiveVideoFrom(peer.get1tStreamId(), loginParam.isVideoAble(), loginParam.isAudioAble());
                }
            }
        });
    }

    /**
     * Unsubscribes the peer and refreshes the view; the peer stays in remotePeers.
     */
    @Override
    public void onParticipantUnpublished(final NBMPeer peer) {
        final String streamId = peer.get1tStreamId();
        final String peerId = peer.getId();

        handler.post(new Runnable() {
            @Override
            public void run() {

                roomSdkAPI.unSubScribePeer(peer, false);
                if (videoView != null) {
                    videoView.updateVideoView();
                }
            }
        });
    }

    /**
     * Only DISCONNECTED triggers a view refresh; every other state is only logged.
     */
    @Override
    public void onIceStatusChanged(PeerConnection.IceConnectionState state, NBMPeer peer, String streamId) {

        NBMLogCat.debug("ice status " + state.name() + " for streamId " + streamId);
        if (state == PeerConnection.IceConnectionState.DISCONNECTED) {

            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (videoView != null) {
                        videoView.updateVideoView();
                    }
                }
            });
        }
    }

    /**
     * Being removed from the room closes the view on the main thread.
     */
    @Override
    public void onEvicted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.close();
                }
            }
        });
    }

    /**
     * Shown directly rather than posted; the message may be null if the exception has none.
     */
    @Override
    public void onError(Exception e) {
        if (videoView != null) {
            videoView.showErrorDialog("erro!", e.getMessage());
        }
    }

    @Override
    public void onStreamError(NBMStreamError streamError) {
        if (videoView != null) {
            videoView.showWarnAlert(streamError.getError());
        }
    }

    /**
     * Removes the peer's renderer; the peer itself is not removed from remotePeers here.
     */
    @Override
    public void onPartecipantLeft(final NBMPeer peer) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                renderUtil.removeRenderer(peer.getId(), false, !loginParam.isPublishVideo());
            }
        });
    }

    /**
     * The SDK callback receives the peer id only when video is enabled. The renderer is then
     * marked as local and the stream is added to the view.
     */
    @Override
    public void onLocalStreamAdded(MediaStream stream, final VideoTrack videoTrack, final NBMPeer peer, final String streamId, final boolean videoEnable, final NBMRoomAPI.StreamTrackCallback callback) {
        handler.post(() -> {
            if (videoEnable) {
                callback.callBack(peer.getId());
            }
            renderUtil.updateRendererView(peer.getId(), true, true);
            if (videoView != null) {
                videoView.addView(streamId, stream, true);
            }
        });
    }

    /**
     * Drops the local renderer and the audio observer registered for this stream id.
     */
    @Override
    public void onLocalStreamRemoved(final MediaStream stream, final NBMPeer peer, final String streamId, boolean videoEnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderUtil.removeRenderer(peer.getId(), true);
                roomSdkAPI.removeAudioDataObserver(streamId);
            }
        });
    }

    /**
     * The last renderer flag is true unless the user both publishes and has video calls enabled;
     * for example, publishing with calls disabled gives true.
     */
    @Override
    public void onRemoteStreamAdded(MediaStream stream, VideoTrack videoTrack, final NBMPeer peer, final String streamId, final boolean videoEnable, final NBMRoomAPI.StreamTrackCallback callback) {
        NBMLogCat.debug(" -- add remote render for : " + streamId);

        handler.post(new Runnable() {
            @Override
            public void run() {
                renderUtil.updateRendererView(peer.getId(), true, false, !(loginParam.isPublishVideo() && loginParam.isVideoCallEnable()));
                if (videoView != null) {
                    videoView.updateRemotePeerTv(peer.getId());
                    videoView.updateVideoView();
                    videoView.addView(streamId, stream, false);
                }
            }
        });
    }

    /**
     * Nothing happens for audio-only streams. For video streams the renderer is updated and
     * removed with a null id, using isVideoAble rather than isVideoCallEnable for the flag, and
     * the stream's audio observer is dropped.
     */
    @Override
    public void onRemoteStreamRemoved(MediaStream stream, final NBMPeer peer, final String streamId, final boolean videoEnable, final NBMRoomAPI.StreamTrackCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoEnable) {
                    NBMLogCat.debug("remote stream removed");
                    renderUtil.updateRendererView(null, false, false, !(loginParam.isPublishVideo() && loginParam.isVideoAble()));
                    renderUtil.removeRenderer(null, false, !(loginParam.isPublishVideo() && loginParam.isVideoAble()));
                    roomSdkAPI.removeAudioDataObserver(streamId);
                }
            }
        });
    }


    /**
     * localPeer must already exist, which means joinRoom has run. An id that is neither local nor
     * in remotePeers is ignored.
     */
    @Override
    public void setAudioEnable(String id, boolean enable) {

        if (localPeer.getId().equals(id)) {
            localPeer.enAbleAudio(enable);
        } else {
            NBMPeer peer = remotePeers.get(id);
            if (peer != null)
                peer.enAbleAudio(enable);
        }

    }

    @Override
    public void onReportStatus(NBMStatsReport reorts, NBMPeer peer) {

    }

    /**
     * Socket loss shows a warning and refreshes the view on the main thread.
     */
    @Override
    public void onSocketClosed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("网络连接失败，正在帮你重连。");
                    videoView.updateVideoView();
                }
            }
        });
    }

    /**
     * Shows a success warning after a reconnect; retryCount is not used.
     */
    @Override
    public void onRetriedOpened(int retryCount) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("网络重连成功。");
                    videoView.updateVideoView();
                }
            }
        });
    }

    /**
     * A remote close only shows a warning; the view is not refreshed.
     */
    @Override
    public void onSocketRemoteClosed() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("网络连接被断开，正在帮你重连。");
                }
            }
        });
    }

    /**
     * Shows the current retry count inside the warning text.
     */
    @Override
    public void onRetriedAcount(final int acount) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("正在进行第 " + acount + " 次重连。");
                }
            }
        });
    }

    /**
     * Final reconnect failure is shown as an error dialog, not as a warning.
     */
    @Override
    public void onSocketRetriedClosed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showErrorDialog("网络连接失败", "重连失败");
                }
            }
        });
    }

    /**
     * Shows a connection warning on the main thread once the room connects.
     */
    @Override
    public void onRoomConnected() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("网络连接成功。");
                }
            }
        });
    }

    @Override
    public void onRemotePeerConnected(NBMPeer peer) {

    }

    @Override
    public void onRemotePeerDisconneted(NBMPeer peer) {

    }

    /**
     * Recorder listener callbacks post their messages to the main thread.
     */
    @Override
    public void onRecorderStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("start recorder.");
                }
            }
        });
    }

    /**
     * The error code is not shown; every recorder error gives the same dialog.
     */
    @Override
    public void onRecorderError(int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showErrorDialog("Recorder", "recorder error");
                }
            }
        });
    }

    /**
     * Reports the path of the finished recording.
     */
    @Override
    public void onRecorderStop(final String path) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.showWarnAlert("Recorde success : " + path);
                }
            }
        });
    }

    /**
     * Calls the view directly without posting, so it relies on videoView still being set.
     */
    @Override
    public void onIceConnecetFailed() {
        videoView.showErrorDialog("ICE 连接失败", "网络太差，ice连接失败");
    }

    /**
     * Only the text "close" is acted on, the same text onDestroy sends through sendMessage; it
     * closes the view on the main thread.
     */
    @Override
    public void onMessage(boolean pub, String from, String msg) {
        if (msg.equals("close")) {
            handler.post(() -> {
                if (videoView != null) {
                    videoView.close();
                }
            });


        }
    }

    @Override
    public void changeCameraOrientation(OrientationManager.Side orientation) {

    }

}
