/*
 * Runs the WebRTC side of a room on a single LooperExecutor thread that starts when the peer is
 * constructed. Calls queue in order, so a caller can call initialize, then createLocalMediaSteam
 * or createLocalScreenSteam, then generateOffer back to back. Each connection is kept in a map
 * under its stream id, and processAnswer, addRemoteIceCandidate and the close calls find it there.
 * The factory, the local stream, its sources and the capturer are touched only on the executor,
 * while the stats timer and getPeerConnection read the map from other threads. dispose tears
 * everything down in one queued task and then stops the executor.
 */
package com.sohu.jch.rloud.webrtcpeer;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.projection.MediaProjection;

import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * The WebRTC side of a room: one factory, the local camera (or screen) and microphone stream, and
 * one connection per published or received stream, named by the stream id. All work runs on one
 * executor thread; what happens is reported to the Observer.
 */
public class NBMWebRTCPeer {

    /**
     * Events of the peer and its connections.
     */
    public interface Observer {
        void onLocalSdpOfferGenerated(SessionDescription localSdpOffer, NBMPeerConnection connection);

        void onLocalSdpAnswerGenerated(SessionDescription localSdpAnswer, NBMPeerConnection connection);

        void onIceCandidate(IceCandidate localIceCandidate, NBMPeerConnection connection);

        void onIceStatusChanged(PeerConnection.IceConnectionState state, NBMPeerConnection connection);

        void onStateChange(NBMPeerConnection connection, DataChannel channel);

        void onLocalStreamAdded(MediaStream stream, VideoTrack localVideoTrack, String connectionId, boolean videoEnable);

        void onLocalStreamRemoved(MediaStream stream, String connectionId, boolean videoEnable);

        void onRemoteStreamAdded(MediaStream stream, NBMPeerConnection connection);

        void onRemoteStreamRemoved(MediaStream stream, NBMPeerConnection connection);

        void onPeerConnectionError(String description);

        void onDataChannel(DataChannel dataChannel, NBMPeerConnection connection);

        void onBufferedAmountChange(long amount, NBMPeerConnection connection, DataChannel channel);

        void onMessage(DataChannel.Buffer buffer, NBMPeerConnection connection, DataChannel channel);

        void onPCStates(StatsReport[] reports, NBMPeerConnection connection);
    }

    /**
     * Every local stream uses these same track ids; createLocalStreamInternal keeps only one local
     * stream at a time.
     */
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String VIDEO_TRACK_ID = "ARDAMSv0";

    private final NBMMediaConfiguration configuration;
    private final Context context;
    private final EglBase.Context eglContext;
    private final Observer observer;
    private final LooperExecutor executor;
    /**
     * Concurrent because the stats timer thread and callers of getPeerConnection read it outside
     * the executor thread.
     */
    private final Map<String, NBMPeerConnection> connections = new ConcurrentHashMap<>();

    /**
     * Written on the executor and read from any thread by isInitialized, hence volatile.
     */
    private volatile boolean initialized = false;
    private PeerConnectionFactory factory;
    private MediaStream localStream;
    private String localStreamId;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private VideoCapturer videoCapturer;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    /**
     * Tracks whether startCapture has run without a matching stopCapture, so each start is paired
     * with at most one stop.
     */
    private boolean capturing = false;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean frontCamera;
    private boolean beautyDisabled = false;
    private boolean screenEnabled = false;
    private Intent screenPermissionData;
    private MediaProjection.Callback screenCallback;
    private Timer statsTimer;
    private VideoSink captureSink;

    public NBMWebRTCPeer(NBMMediaConfiguration configuration, Context context, EglBase.Context eglContext,
                         Observer observer, byte[] faceGestureData, byte[] facePropData) {
        this.configuration = configuration;
        // Kept as the application context, so the peer holds no reference to an Activity.
        this.context = context.getApplicationContext();
        this.eglContext = eglContext;
        this.observer = observer;
        this.videoEnabled = configuration.isVideoEnable();
        // Any configured position other than BACK counts as front.
        this.frontCamera = configuration.getCameraPosition() != NBMMediaConfiguration.NBMCameraPosition.BACK;
        executor = new LooperExecutor();
        // Started here so that tasks queued before initialize still run in order once it runs.
        executor.requestStart();
    }

    /**
     * Loads WebRTC and builds the factory. aecMode 1 asks for the software echo canceller instead
     * of the phone's own.
     */
    public void initialize(final int aecMode, EglBase eglBase) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                        .createInitializationOptions());
                JavaAudioDeviceModule adm = JavaAudioDeviceModule.builder(context)
                        .setUseHardwareAcousticEchoCanceler(aecMode != 1)
                        .setUseHardwareNoiseSuppressor(true)
                        .createAudioDeviceModule();
                boolean h264 = configuration.getVideoCodec() == NBMMediaConfiguration.NBMVideoCodec.H264;
                factory = PeerConnectionFactory.builder()
                        .setAudioDeviceModule(adm)
                        .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, h264))
                        .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext))
                        .createPeerConnectionFactory();
                // The factory was built with this module, and this releases the peer's local
                // handle to it.
                adm.release();
                if (factory == null) {
                    observer.onPeerConnectionError("can't create the peer connection factory");
                    return;
                }
                // Set only after the factory exists; if creation fails, the error goes to the
                // observer and the flag stays false.
                initialized = true;
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLocalScreenEabled() {
        return screenEnabled;
    }

    /**
     * Reports the configured setting, not the current state that enableVideo changes.
     */
    public boolean isInitLocalVideoEnable() {
        return configuration.isVideoEnable();
    }

    public void createLocalMediaSteam(final String streamId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                createLocalStreamInternal(streamId, false);
            }
        });
    }

    public void createLocalScreenSteam(final String streamId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                createLocalStreamInternal(streamId, true);
            }
        });
    }

    private void createLocalStreamInternal(String streamId, boolean screen) {
        // Without a factory this does nothing, and a second stream is ignored until
        // disposeLocalStreamInternal has cleared the first.
        if (factory == null || localStream != null) {
            return;
        }
        localStreamId = streamId;
        localStream = factory.createLocalMediaStream(streamId);
        audioSource = factory.createAudioSource(new MediaConstraints());
        localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        // The track starts in the last state enableAudio set, so muting before the stream exists
        // still holds.
        localAudioTrack.setEnabled(audioEnabled);
        localStream.addTrack(localAudioTrack);

        if (configuration.isVideoEnable()) {
            // A capturer kept from an earlier stream is reused only if it is the same kind; for
            // example, a screen stream after a camera stream disposes the camera capturer first.
            if (videoCapturer != null && videoCapturer.isScreencast() != screen) {
                videoCapturer.dispose();
                videoCapturer = null;
            }
            if (videoCapturer == null) {
                // Whether this is the screen or the camera follows the method called, using the
                // data and callback last given to enableScreen.
                videoCapturer = screen ? new ScreenCapturerAndroid(screenPermissionData, screenCallback) : createCameraCapturer();
            }
            if (videoCapturer != null) {
                if (surfaceTextureHelper == null) {
                    // The helper is created once and reused across streams; it is disposed only
                    // when the camera is released.
                    surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglContext);
                }
                videoSource = factory.createVideoSource(videoCapturer.isScreencast());
                videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
                startCapture();
                localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
                // The video track starts in the current videoEnabled state.
                localVideoTrack.setEnabled(videoEnabled);
                localStream.addTrack(localVideoTrack);
            } else {
                // Without a capturer the stream goes on with audio only, and the error is
                // reported.
                observer.onPeerConnectionError("no camera to capture from");
            }
        }
        // The last argument is true only when a video track was made, which never happens when
        // video is off in the configuration.
        observer.onLocalStreamAdded(localStream, localVideoTrack, streamId, localVideoTrack != null);
    }

    /**
     * The camera on the configured side, else the first one.
     */
    private VideoCapturer createCameraCapturer() {
        // Camera2 is used where the device supports it, otherwise Camera1 with texture capture.
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(context)
                ? new Camera2Enumerator(context) : new Camera1Enumerator(true);
        String[] names = enumerator.getDeviceNames();
        for (String name : names) {
            if (enumerator.isFrontFacing(name) == frontCamera) {
                return enumerator.createCapturer(name, null);
            }
        }
        if (names.length > 0) {
            // The fallback camera may face the other way, so frontCamera is corrected to match it.
            frontCamera = enumerator.isFrontFacing(names[0]);
            return enumerator.createCapturer(names[0], null);
        }
        return null;
    }

    private void startCapture() {
        NBMMediaConfiguration.NBMVideoFormat format = configuration.getReceiverVideoFormat();
        // The receiver format sets the capture size, and the frame rate is truncated, so 29.97
        // becomes 29.
        videoCapturer.startCapture(format.width, format.height, (int) format.frameRate);
        capturing = true;
    }

    private void stopCapture() {
        if (videoCapturer != null && capturing) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and capturing is still marked false below.
                Thread.currentThread().interrupt();
            }
            capturing = false;
        }
    }

    private PeerConnection.RTCConfiguration rtcConfiguration() {
        // The ICE server list is empty, so only host candidates are gathered.
        PeerConnection.RTCConfiguration rtc = new PeerConnection.RTCConfiguration(new ArrayList<PeerConnection.IceServer>());
        // Unified Plan is needed for the addTransceiver calls below; all media share one transport
        // with RTCP muxed, and gathering continues after the first set of candidates.
        rtc.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtc.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtc.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtc.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        return rtc;
    }

    private NBMPeerConnection newConnection(String id, boolean local, boolean receiveVideo) {
        // A new connection under an id that is already in use closes and replaces the old one, so
        // re-offering the same id keeps a single connection.
        NBMPeerConnection old = connections.remove(id);
        if (old != null) {
            old.close();
        }
        NBMPeerConnection connection = new NBMPeerConnection(id, local, receiveVideo, executor, observer);
        PeerConnection pc = factory.createPeerConnection(rtcConfiguration(), connection);
        if (pc == null) {
            // On failure the old connection has already been removed, so the id has no connection
            // at all.
            observer.onPeerConnectionError("can't create a peer connection for " + id);
            return null;
        }
        connection.setPc(pc);
        connections.put(id, connection);
        return connection;
    }

    /**
     * Offers to send the local stream under this id.
     */
    public void generateOffer(final String id, final boolean local) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (factory == null || localStream == null) {
                    observer.onPeerConnectionError("no local stream to publish for " + id);
                    return;
                }
                NBMPeerConnection connection = newConnection(id, local, false);
                if (connection == null) {
                    return;
                }
                // The tracks are sent under the connection's id as their stream id.
                List<String> streamIds = Collections.singletonList(id);
                RtpTransceiver.RtpTransceiverInit sendOnly =
                        new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY, streamIds);
                connection.getPc().addTransceiver(localAudioTrack, sendOnly);
                // Audio is always offered; video only when the local stream has a video track.
                if (localVideoTrack != null) {
                    connection.getPc().addTransceiver(localVideoTrack, sendOnly);
                }
                // Codec preferences are passed by their enum names.
                connection.setPreferredCodecs(configuration.getVideoCodec().name(), configuration.getAudioCodec().name());
                connection.createOffer(new MediaConstraints());
            }
        });
    }

    /**
     * Offers to receive the remote stream with this id, in the codecs it was published with.
     */
    public void generateRemoteOffer(final String id, boolean local, final boolean audio, final boolean video,
                                    final NBMMediaConfiguration.NBMVideoCodec videoCodec,
                                    final NBMMediaConfiguration.NBMAudioCodec audioCodec) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (factory == null) {
                    return;
                }
                NBMPeerConnection connection = newConnection(id, false, video);
                if (connection == null) {
                    return;
                }
                RtpTransceiver.RtpTransceiverInit receiveOnly =
                        new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
                if (audio) {
                    connection.getPc().addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, receiveOnly);
                }
                if (video) {
                    connection.getPc().addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, receiveOnly);
                }
                // A missing codec is passed on as null.
                connection.setPreferredCodecs(videoCodec != null ? videoCodec.name() : null,
                        audioCodec != null ? audioCodec.name() : null);
                connection.createOffer(new MediaConstraints());
            }
        });
    }

    public void processAnswer(final SessionDescription answer, final String id) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // An answer for an id with no connection is dropped.
                NBMPeerConnection connection = connections.get(id);
                if (connection != null) {
                    connection.setRemoteAnswer(answer);
                }
            }
        });
    }

    public void addRemoteIceCandidate(final IceCandidate candidate, final String id) {
        // A null candidate is dropped before anything is queued.
        if (candidate == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NBMPeerConnection connection = connections.get(id);
                if (connection != null) {
                    connection.addRemoteIceCandidate(candidate);
                }
            }
        });
    }

    public NBMPeerConnection getPeerConnection(String id) {
        // ConcurrentHashMap does not accept null keys, so a null id returns null here instead of
        // throwing.
        return id == null ? null : connections.get(id);
    }

    public void closePeerConnection(final String id, boolean local) {
        // The same null check keeps the queued removal from throwing on the executor thread.
        if (id == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NBMPeerConnection connection = connections.remove(id);
                if (connection != null) {
                    connection.close();
                }
            }
        });
    }

    /**
     * Closes every connection, the published one and those received.
     */
    public void closeAll(String localStreamId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Walks a copy of the ids and removes each one, closing every connection whatever
                // its kind.
                for (String id : new ArrayList<>(connections.keySet())) {
                    NBMPeerConnection connection = connections.remove(id);
                    if (connection != null) {
                        connection.close();
                    }
                }
            }
        });
    }

    /**
     * Ends the local stream. isDestroy also lets the camera go.
     */
    public void disposLocalStream(final String id, final boolean isDestroy) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                disposeLocalStreamInternal(isDestroy);
            }
        });
    }

    private void disposeLocalStreamInternal(boolean releaseCamera) {
        if (localStream == null) {
            return;
        }
        // The stream and whether it had video are saved first, because the fields are cleared
        // before the observer is told.
        MediaStream stream = localStream;
        boolean hadVideo = localVideoTrack != null;
        // The snapshot sink must come off while localVideoTrack is still set, because
        // resetCaptureInternal needs the track to remove it.
        resetCaptureInternal();
        // Capture stops before the sources are disposed, so no frame reaches a disposed source.
        stopCapture();
        // Disposing the stream in WebRTC disposes its tracks; only the sources are left to dispose
        // below.
        stream.dispose();
        localStream = null;
        localAudioTrack = null;
        localVideoTrack = null;
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        // Without releaseCamera the capturer and helper stay, so the next
        // createLocalStreamInternal reuses them.
        if (releaseCamera && videoCapturer != null) {
            videoCapturer.dispose();
            videoCapturer = null;
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
        }
        // localStreamId is not cleared, so it still names the stream that was removed.
        observer.onLocalStreamRemoved(stream, localStreamId, hadVideo);
    }

    public void stopLocalMedia() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only the capturer stops; the tracks and the connections stay until
                // startLocalMedia resumes the capture.
                stopCapture();
            }
        });
    }

    public void startLocalMedia() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Restarts only a capturer that is stopped and feeds a live video track.
                if (videoCapturer != null && !capturing && localVideoTrack != null) {
                    startCapture();
                }
            }
        });
    }

    /**
     * Starts the camera again with the configured format.
     */
    public void resetStream() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (videoCapturer != null && localVideoTrack != null) {
                    // Stop then start, so the configured format is applied again.
                    stopCapture();
                    startCapture();
                }
            }
        });
    }

    public void selectCameraPosition() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only camera capturers switch; with a screen capturer this does nothing.
                if (videoCapturer instanceof CameraVideoCapturer) {
                    ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                        @Override
                        public void onCameraSwitchDone(boolean isFrontCamera) {
                            // frontCamera changes only after the switch succeeds.
                            frontCamera = isFrontCamera;
                        }

                        @Override
                        public void onCameraSwitchError(String errorDescription) {
                            observer.onPeerConnectionError("camera switch error: " + errorDescription);
                        }
                    });
                }
            }
        });
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void disableBeauty(boolean disable) {
        beautyDisabled = disable;
    }

    public void enableVideo(final boolean enable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The value is stored even without a track, so a stream created later starts in
                // this state.
                videoEnabled = enable;
                if (localVideoTrack != null) {
                    localVideoTrack.setEnabled(enable);
                }
            }
        });
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void enableAudio(final boolean enable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                audioEnabled = enable;
                if (localAudioTrack != null) {
                    localAudioTrack.setEnabled(enable);
                }
            }
        });
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * The next local stream comes from the screen (with the capture permission's data) instead of
     * the camera.
     */
    public void enableScreen(boolean enable, Intent permissionData, MediaProjection.Callback callback) {
        // The screen is marked on only when permission data came with the request.
        screenEnabled = enable && permissionData != null;
        screenPermissionData = permissionData;
        screenCallback = callback;
    }

    /**
     * Every period ms, each connection's statistics go to onPCStates.
     */
    public void reportStatus(int period) {
        // Any earlier timer is cancelled, so only one reporting schedule runs at a time.
        if (statsTimer != null) {
            statsTimer.cancel();
        }
        // A daemon timer thread, so it does not keep the process alive; stats requests start on
        // it, outside the executor.
        statsTimer = new Timer("NBMStats", true);
        // The first report comes after one period, then every period; Timer rejects a period of
        // zero or less.
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (final NBMPeerConnection connection : connections.values()) {
                    // The legacy getStats with a null track asks for the whole connection's
                    // reports.
                    connection.getPc().getStats(new StatsObserver() {
                        @Override
                        public void onComplete(StatsReport[] reports) {
                            observer.onPCStates(reports, connection);
                        }
                    }, null);
                }
            }
        }, period, period);
    }

    /**
     * No audio data observer is attached to a stream here, so there is none to take off.
     */
    public boolean unobserveStream(String id) {
        return false;
    }

    /**
     * The next local camera frame, scaled to width x height, as I420 bytes. A new snapshot waits
     * for resetCapture.
     */
    public void snapshot(final int width, final int height, final CaptureListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localVideoTrack == null) {
                    listener.onCaptureError("no local video to capture");
                    return;
                }
                // captureSink stays set after its frame is delivered, so a second snapshot fails
                // until resetCapture or disposal clears it.
                if (captureSink != null) {
                    listener.onCaptureError("a capture is already running");
                    return;
                }
                captureSink = new VideoSink() {
                    // The sink stays attached after the first frame, so later frames are ignored
                    // by this flag; synchronized because frames arrive on the capture thread.
                    private boolean done = false;

                    @Override
                    public synchronized void onFrame(VideoFrame frame) {
                        if (done) {
                            return;
                        }
                        done = true;
                        // The whole frame is scaled to width x height, so a 4:3 frame asked for at
                        // 640 x 360 is stretched rather than cropped.
                        VideoFrame.Buffer scaled = frame.getBuffer().cropAndScale(0, 0,
                                frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), width, height);
                        VideoFrame.I420Buffer i420 = scaled.toI420();
                        // I420 size: a full luma plane plus two chroma planes rounded up to half
                        // size; for 640 x 480 that is 307200 + 2 * 320 * 240 = 460800 bytes, and
                        // for 5 x 3 it is 15 + 2 * 3 * 2 = 27.
                        ByteBuffer out = ByteBuffer.allocateDirect(width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2));
                        // Planes are copied row by row so that stride padding is dropped and the
                        // output is packed Y, then U, then V.
                        copyPlane(i420.getDataY(), i420.getStrideY(), width, height, out);
                        copyPlane(i420.getDataU(), i420.getStrideU(), (width + 1) / 2, (height + 1) / 2, out);
                        copyPlane(i420.getDataV(), i420.getStrideV(), (width + 1) / 2, (height + 1) / 2, out);
                        // After the flip the buffer reads from 0 up to the bytes written.
                        out.flip();
                        // The frame buffers are released after the copy; the listener gets only
                        // the copied bytes.
                        i420.release();
                        scaled.release();
                        // The output rows are packed, so the luma stride passed equals width.
                        listener.onCaptureFrame(out, width, width, height);
                    }
                };
                localVideoTrack.addSink(captureSink);
            }
        });
    }

    private static void copyPlane(ByteBuffer src, int stride, int width, int height, ByteBuffer out) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // An absolute read leaves the plane buffer's position untouched.
                out.put(src.get(row * stride + col));
            }
        }
    }

    public void resetCapture() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                resetCaptureInternal();
            }
        });
    }

    private void resetCaptureInternal() {
        // The sink is detached only while the track exists; the field is cleared either way.
        if (captureSink != null && localVideoTrack != null) {
            localVideoTrack.removeSink(captureSink);
        }
        captureSink = null;
    }

    public CameraManager getInternalCamera() {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Closes everything and lets the factory and the executor go.
     */
    public void dispose() {
        // The timer is cancelled right away on the caller's thread, not in the queued task, so no
        // stats request starts after dispose is called.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Connections are closed before the local stream and the factory they were made
                // from are disposed.
                for (NBMPeerConnection connection : connections.values()) {
                    connection.close();
                }
                connections.clear();
                // The camera and helper are released as well, and when there is no local stream
                // this returns without telling the observer.
                disposeLocalStreamInternal(true);
                if (factory != null) {
                    factory.dispose();
                    factory = null;
                }
                initialized = false;
                NBMLogCat.debug("webrtc peer disposed");
            }
        });
        // The stop request comes after the teardown task has been queued.
        executor.requestStop();
    }
}
