/*
 * The org.webrtc native methods run on Java objects kept under handles by WebRtcNative, with no
 * media or network work. Results come through WebRtcNative.SIGNALING, and ICE goes from NEW to
 * CONNECTED as soon as both descriptions and one remote candidate exist, where WebRTC runs real
 * connectivity checks.
 */
package com.dorlarex.launcher.webrtc;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * Stand-in for WebRTC's native library (see WebRtcNative): the native methods of the org.webrtc
 * classes the call SDK uses, each shadow backed by the objects WebRtcNative keeps.
 */
public final class WebRtcShadows {
    private WebRtcShadows() { }

    @Implements(value = PeerConnectionFactory.class, isInAndroidSdk = false)
    public static class ShadowPeerConnectionFactory {
        @Implementation
        protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context, PeerConnectionFactory.Options options,
                long audioDeviceModule, long audioEncoderFactory, long audioDecoderFactory, VideoEncoderFactory encoderFactory,
                VideoDecoderFactory decoderFactory, long audioProcessing, long fecController, long networkController,
                long networkStatePredictor, long neteq) {
            // Every argument is ignored, so the options, audio modules and codec factories WebRTC
            // would install have no effect.
            return ReflectionHelpers.callConstructor(PeerConnectionFactory.class,
                    ClassParameter.from(long.class, WebRtcNative.put(new Object())));
        }

        @Implementation
        protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration rtcConfig,
                MediaConstraints constraints, long observer, SSLCertificateVerifier verifier) {
            // rtcConfig, constraints and verifier are ignored, where WebRTC would apply their ICE
            // servers and policies.
            return WebRtcNative.put(new WebRtcNative.Pc(WebRtcNative.get(observer)));
        }

        @Implementation
        protected static long nativeCreateLocalMediaStream(long factory, String label) {
            return WebRtcNative.put(new WebRtcNative.Stream(label));
        }

        @Implementation
        protected static long nativeCreateVideoSource(long factory, boolean isScreencast, boolean alignTimestamps) {
            return WebRtcNative.put(new WebRtcNative.Source());
        }

        @Implementation
        protected static long nativeCreateVideoTrack(long factory, String id, long source) {
            WebRtcNative.Track track = new WebRtcNative.Track(id, MediaStreamTrack.VIDEO_TRACK_KIND);
            WebRtcNative.<WebRtcNative.Source>get(source).tracks.add(track);
            return WebRtcNative.put(track);
        }

        @Implementation
        protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
            return WebRtcNative.put(new Object());
        }

        @Implementation
        protected static long nativeCreateAudioTrack(long factory, String id, long source) {
            return WebRtcNative.put(new WebRtcNative.Track(id, MediaStreamTrack.AUDIO_TRACK_KIND));
        }
    }

    @Implements(value = PeerConnection.class, isInAndroidSdk = false)
    public static class ShadowPeerConnection {
        @RealObject private PeerConnection real;

        private WebRtcNative.Pc pc() {
            return WebRtcNative.get(ReflectionHelpers.<Long>getField(real, "nativePeerConnection"));
        }

        @Implementation
        protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
            return WebRtcNative.put(observer);
        }

        private static WebRtcNative.Transceiver add(WebRtcNative.Pc pc, String kind, long track, RtpTransceiver.RtpTransceiverInit init) {
            RtpTransceiver.RtpTransceiverDirection direction = ReflectionHelpers.getField(init, "direction");
            List<String> streamIds = ReflectionHelpers.getField(init, "streamIds");
            WebRtcNative.Transceiver t = new WebRtcNative.Transceiver(kind, direction, new ArrayList<>(streamIds), track);
            pc.transceivers.add(t);
            return t;
        }

        private static RtpTransceiver wrap(WebRtcNative.Transceiver t) {
            return ReflectionHelpers.callConstructor(RtpTransceiver.class, ClassParameter.from(long.class, WebRtcNative.put(t)));
        }

        @Implementation
        protected RtpTransceiver nativeAddTransceiverWithTrack(long track, RtpTransceiver.RtpTransceiverInit init) {
            return wrap(add(pc(), WebRtcNative.<WebRtcNative.Track>get(track).kind, track, init));
        }

        @Implementation
        protected RtpTransceiver nativeAddTransceiverOfType(MediaStreamTrack.MediaType type, RtpTransceiver.RtpTransceiverInit init) {
            String kind = type == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? MediaStreamTrack.AUDIO_TRACK_KIND : MediaStreamTrack.VIDEO_TRACK_KIND;
            return wrap(add(pc(), kind, 0, init));
        }

        @Implementation
        protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
            WebRtcNative.Pc pc = pc();
            WebRtcNative.SIGNALING.execute(() -> observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, pc.offer())));
        }

        /** The local description is set; one host candidate is gathered for the bundle. */
        @Implementation
        protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription sdp) {
            WebRtcNative.Pc pc = pc();
            pc.local = sdp.description;
            WebRtcNative.SIGNALING.execute(() -> {
                // Success is reported for any SDP, as in the remote case, where WebRTC calls
                // onSetFailure on bad input.
                observer.onSetSuccess();
                if (pc.closed) return;
                pc.observer.onIceGatheringChange(PeerConnection.IceGatheringState.GATHERING);
                // In place of WebRTC's gathering, one loopback host candidate with mid "0" is
                // sent, its port 40000 plus session modulo 20000; for example, session 3 gives
                // 40003.
                pc.observer.onIceCandidate(new IceCandidate("0", 0,
                        "candidate:1 1 udp 2122260223 127.0.0.1 " + (40000 + pc.session % 20000) + " typ host generation 0"));
                pc.observer.onIceGatheringChange(PeerConnection.IceGatheringState.COMPLETE);
                connectIfReady(pc);
            });
        }

        /** The remote description is set; each of our receiving sections it sends to gets its track. */
        @Implementation
        protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription sdp) {
            WebRtcNative.Pc pc = pc();
            pc.remote = sdp.description;
            WebRtcNative.SIGNALING.execute(() -> {
                observer.onSetSuccess();
                if (pc.closed) return;
                List<String[]> media = pc.remoteMedia();
                List<MediaStream> streams = new ArrayList<>();
                List<RtpReceiver> receivers = new ArrayList<>();
                // Transceivers pair with remote sections by position, not by mid as in WebRTC, and
                // sections past the last transceiver get no track.
                for (int i = 0; i < pc.transceivers.size() && i < media.size(); i++) {
                    WebRtcNative.Transceiver t = pc.transceivers.get(i);
                    if (!t.receives() || media.get(i) == null) continue;
                    WebRtcNative.<WebRtcNative.Track>get(t.receiverTrack).id = media.get(i)[1];
                    MediaStream stream = null;
                    for (MediaStream s : streams) if (s.getId().equals(media.get(i)[0])) stream = s;
                    if (stream == null) {
                        stream = new MediaStream(WebRtcNative.put(new WebRtcNative.Stream(media.get(i)[0])));
                        streams.add(stream);
                    }
                    MediaStreamTrack track = t.receiver.track();
                    if (track instanceof VideoTrack) stream.videoTracks.add((VideoTrack) track);
                    else stream.audioTracks.add((AudioTrack) track);
                    receivers.add(t.receiver);
                }
                for (RtpReceiver receiver : receivers) {
                    for (MediaStream s : streams) {
                        if (s.videoTracks.contains(receiver.track()) || s.audioTracks.contains(receiver.track())) {
                            pc.observer.onAddTrack(receiver, new MediaStream[] {s});
                        }
                    }
                }
                connectIfReady(pc);
            });
        }

        @Implementation
        protected boolean nativeAddIceCandidate(String sdpMid, int sdpMLineIndex, String candidate) {
            WebRtcNative.Pc pc = pc();
            pc.remoteCandidates++;
            WebRtcNative.SIGNALING.execute(() -> connectIfReady(pc));
            return true;
        }

        /** Both descriptions and a remote candidate: the checks succeed at once. */
        private static void connectIfReady(WebRtcNative.Pc pc) {
            if (pc.closed || pc.local == null || pc.remote == null || pc.remoteCandidates == 0
                    || pc.state != PeerConnection.IceConnectionState.NEW) {
                return;
            }
            // No check runs: CHECKING and CONNECTED are reported back to back, and COMPLETED,
            // DISCONNECTED and FAILED never are.
            pc.state = PeerConnection.IceConnectionState.CHECKING;
            pc.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CHECKING);
            pc.state = PeerConnection.IceConnectionState.CONNECTED;
            pc.observer.onIceConnectionChange(PeerConnection.IceConnectionState.CONNECTED);
        }

        @Implementation
        protected PeerConnection.IceConnectionState nativeIceConnectionState() {
            return pc().state;
        }

        @Implementation
        protected boolean nativeOldGetStats(StatsObserver observer, long track) {
            WebRtcNative.Pc pc = pc();
            WebRtcNative.SIGNALING.execute(() -> {
                boolean connected = pc.state == PeerConnection.IceConnectionState.CONNECTED;
                // One fixed report replaces WebRTC's full stats; the track is ignored and only
                // googActiveConnection follows the state.
                observer.onComplete(new StatsReport[] {new StatsReport("Conn-0", "googCandidatePair", System.currentTimeMillis(),
                        new StatsReport.Value[] {new StatsReport.Value("googActiveConnection", String.valueOf(connected)),
                                new StatsReport.Value("googTransportType", "udp")})});
            });
            return true;
        }

        @Implementation
        protected void nativeClose() {
            WebRtcNative.Pc pc = pc();
            pc.closed = true;
            pc.state = PeerConnection.IceConnectionState.CLOSED;
        }
    }

    @Implements(value = RtpTransceiver.class, isInAndroidSdk = false)
    public static class ShadowRtpTransceiver {
        @Implementation
        protected static RtpSender nativeGetSender(long handle) {
            WebRtcNative.Transceiver t = WebRtcNative.get(handle);
            if (t.sender == null) {
                t.sender = new RtpSender(WebRtcNative.put(new WebRtcNative.Sender(t.senderTrack, t.kind)));
            }
            return t.sender;
        }

        @Implementation
        protected static RtpReceiver nativeGetReceiver(long handle) {
            WebRtcNative.Transceiver t = WebRtcNative.get(handle);
            if (t.receiver == null) t.receiver = new RtpReceiver(WebRtcNative.put(new WebRtcNative.Sender(t.receiverTrack, t.kind)));
            return t.receiver;
        }
    }

    @Implements(value = RtpSender.class, isInAndroidSdk = false)
    public static class ShadowRtpSender {
        @Implementation
        protected static long nativeGetTrack(long handle) {
            return WebRtcNative.<WebRtcNative.Sender>get(handle).track;
        }

        @Implementation
        protected static String nativeGetMediaType(long handle) {
            return WebRtcNative.<WebRtcNative.Sender>get(handle).kind;
        }
    }

    @Implements(value = RtpReceiver.class, isInAndroidSdk = false)
    public static class ShadowRtpReceiver {
        @Implementation
        protected static long nativeGetTrack(long handle) {
            return WebRtcNative.<WebRtcNative.Sender>get(handle).track;
        }
    }

    @Implements(value = MediaStream.class, isInAndroidSdk = false)
    public static class ShadowMediaStream {
        @Implementation
        protected static boolean nativeAddAudioTrackToNativeStream(long stream, long track) {
            // The native stream is left unchanged and true is returned; MediaStream's own track
            // lists hold the tracks.
            return true;
        }

        @Implementation
        protected static boolean nativeAddVideoTrackToNativeStream(long stream, long track) {
            return true;
        }

        @Implementation
        protected static boolean nativeRemoveAudioTrack(long stream, long track) {
            return true;
        }

        @Implementation
        protected static boolean nativeRemoveVideoTrack(long stream, long track) {
            return true;
        }

        @Implementation
        protected static String nativeGetId(long stream) {
            return WebRtcNative.<WebRtcNative.Stream>get(stream).id;
        }
    }

    @Implements(value = MediaStreamTrack.class, isInAndroidSdk = false)
    public static class ShadowMediaStreamTrack {
        @Implementation
        protected static String nativeGetId(long track) {
            return WebRtcNative.<WebRtcNative.Track>get(track).id;
        }

        @Implementation
        protected static String nativeGetKind(long track) {
            return WebRtcNative.<WebRtcNative.Track>get(track).kind;
        }

        @Implementation
        protected static boolean nativeGetEnabled(long track) {
            return WebRtcNative.<WebRtcNative.Track>get(track).enabled;
        }

        @Implementation
        protected static boolean nativeSetEnabled(long track, boolean enabled) {
            WebRtcNative.<WebRtcNative.Track>get(track).enabled = enabled;
            return true;
        }

        @Implementation
        protected static MediaStreamTrack.State nativeGetState(long track) {
            // WebRTC reports ENDED once a track's source ends; here every track stays LIVE.
            return MediaStreamTrack.State.LIVE;
        }
    }

    @Implements(value = VideoTrack.class, isInAndroidSdk = false)
    public static class ShadowVideoTrack {
        @Implementation
        protected static long nativeWrapSink(VideoSink sink) {
            return WebRtcNative.put(sink);
        }

        @Implementation
        protected static void nativeAddSink(long track, long sink) {
            WebRtcNative.<WebRtcNative.Track>get(track).sinks.add(WebRtcNative.get(sink));
        }

        @Implementation
        protected static void nativeRemoveSink(long track, long sink) {
            WebRtcNative.<WebRtcNative.Track>get(track).sinks.remove(WebRtcNative.<VideoSink>get(sink));
        }

        @Implementation
        protected static void nativeFreeSink(long sink) {
            WebRtcNative.free(sink);
        }
    }

    /** A video source passes each captured frame, unchanged, to the enabled tracks made from it. */
    @Implements(className = "org.webrtc.NativeAndroidVideoTrackSource", isInAndroidSdk = false)
    public static class ShadowNativeAndroidVideoTrackSource {
        @Implementation
        protected static VideoProcessor.FrameAdaptationParameters nativeAdaptFrame(long source, int width, int height, int rotation, long timestampNs) {
            // Frames are never cropped, scaled or dropped, whatever output format was requested.
            return new VideoProcessor.FrameAdaptationParameters(0, 0, width, height, width, height, timestampNs, false);
        }

        @Implementation
        protected static void nativeOnFrameCaptured(long source, int rotation, long timestampNs, VideoFrame.Buffer buffer) {
            VideoFrame frame = new VideoFrame(buffer, rotation, timestampNs);
            for (WebRtcNative.Track track : WebRtcNative.<WebRtcNative.Source>get(source).tracks) {
                if (!track.enabled) continue;
                for (VideoSink sink : track.sinks) sink.onFrame(frame);
            }
        }
    }
}
