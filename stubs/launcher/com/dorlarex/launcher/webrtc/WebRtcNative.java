/*
 * Holds, in a Java map under handles counted up from 1, the objects that the native library keeps
 * behind the Java classes' handles; free only drops the entry. Nothing is encoded or sent. From a
 * remote description only the m=, msid and direction lines are read, where the library parses and
 * applies the whole SDP.
 */
package com.dorlarex.launcher.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoSink;

/**
 * Stand-in for WebRTC's native library (libjingle_peerconnection_so, which the JVM can't load),
 * registered with its shadows in robolectric.properties (org.webrtc instrumented): the objects the
 * native side keeps behind the Java classes' handles. Tracks carry their id, kind, enabled state
 * and sinks; a video source hands captured frames to the tracks made from it; a peer connection
 * keeps its transceivers and descriptions, writes offers, gathers one local candidate, receives
 * the tracks a remote answer sends and connects once a remote candidate arrives. No media leaves
 * the phone. Observers are called on one "signaling" thread, as the library does.
 */
final class WebRtcNative {
    private WebRtcNative() { }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });

    static long put(Object o) {
        long handle = NEXT.getAndIncrement();
        OBJECTS.put(handle, o);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) OBJECTS.get(handle);
    }

    static void free(long handle) {
        OBJECTS.remove(handle);
    }

    static final class Track {
        String id;
        final String kind;
        volatile boolean enabled = true;
        final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

        Track(String id, String kind) {
            this.id = id;
            this.kind = kind;
        }
    }

    static final class Source {
        final List<Track> tracks = new CopyOnWriteArrayList<>();
    }

    static final class Stream {
        final String id;

        Stream(String id) {
            this.id = id;
        }
    }

    static final class Sender {
        final long track;
        final String kind;

        Sender(long track, String kind) {
            this.track = track;
            this.kind = kind;
        }
    }

    static final class Transceiver {
        final String kind;
        final RtpTransceiver.RtpTransceiverDirection direction;
        final List<String> streamIds;
        final long senderTrack;
        final long receiverTrack;
        RtpSender sender;
        RtpReceiver receiver;

        Transceiver(String kind, RtpTransceiver.RtpTransceiverDirection direction, List<String> streamIds, long senderTrack) {
            this.kind = kind;
            this.direction = direction;
            this.streamIds = streamIds == null ? new ArrayList<>() : streamIds;
            this.senderTrack = senderTrack;
            this.receiverTrack = put(new Track("remote_" + kind + NEXT.get(), kind));
        }

        boolean receives() {
            return direction == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
                    || direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
        }

        boolean sends() {
            return direction == RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
                    || direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
        }
    }

    static final class Pc {
        final PeerConnection.Observer observer;
        final List<Transceiver> transceivers = new CopyOnWriteArrayList<>();
        final long session = System.nanoTime() & 0xFFFFFFFFL;
        volatile String local;
        volatile String remote;
        volatile int remoteCandidates;
        volatile boolean closed;
        volatile PeerConnection.IceConnectionState state = PeerConnection.IceConnectionState.NEW;

        Pc(PeerConnection.Observer observer) {
            this.observer = observer;
        }

        /** The offer for the transceivers added: one bundled section each, with its direction. */
        String offer() {
            // The ICE ufrag, password and DTLS fingerprint are fixed text, so every offer carries
            // the same ones, where the library generates them for each connection.
            StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(session)
                    .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE");
            for (int i = 0; i < transceivers.size(); i++) sdp.append(' ').append(i);
            sdp.append("\r\na=msid-semantic: WMS\r\n");
            for (int i = 0; i < transceivers.size(); i++) {
                Transceiver t = transceivers.get(i);
                boolean audio = t.kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND);
                sdp.append("m=").append(t.kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111 103\r\n" : " 9 UDP/TLS/RTP/SAVPF 96 98 102\r\n")
                        .append("c=IN IP4 0.0.0.0\r\na=ice-ufrag:lOcL\r\na=ice-pwd:standinlocalstandinlocal\r\n")
                        .append("a=fingerprint:sha-256 FF:EE:DD:CC:BB:AA:99:88:77:66:55:44:33:22:11:00:FF:EE:DD:CC:BB:AA:99:88:77:66:55:44:33:22:11:00\r\n")
                        .append("a=setup:actpass\r\na=mid:").append(i).append("\r\na=")
                        .append(t.sends() && t.receives() ? "sendrecv" : t.sends() ? "sendonly" : t.receives() ? "recvonly" : "inactive")
                        .append("\r\n");
                if (t.sends()) {
                    Track track = get(t.senderTrack);
                    for (String streamId : t.streamIds) sdp.append("a=msid:").append(streamId).append(' ').append(track.id).append("\r\n");
                }
                sdp.append("a=rtcp-mux\r\n").append(audio
                        ? "a=rtpmap:111 opus/48000/2\r\na=rtpmap:103 ISAC/16000\r\n"
                        : "a=rtpmap:96 VP8/90000\r\na=rtpmap:98 VP9/90000\r\na=rtpmap:102 H264/90000\r\n");
            }
            return sdp.toString();
        }

        /** The msid ("stream track") the remote side gives each section that sends to us, by index. */
        List<String[]> remoteMedia() {
            List<String[]> media = new ArrayList<>();
            int index = -1;
            String direction = null;
            String[] msid = null;
            for (String line : remote.split("\r?\n")) {
                if (line.startsWith("m=")) {
                    if (index >= 0) media.add(sending(direction) ? msid(msid, index) : null);
                    index++;
                    direction = "sendrecv";
                    msid = null;
                } else if (line.startsWith("a=msid:")) {
                    msid = line.substring(7).split(" ");
                } else if (line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive") || line.equals("a=sendrecv")) {
                    direction = line.substring(2);
                }
            }
            if (index >= 0) media.add(sending(direction) ? msid(msid, index) : null);
            return media;
        }

        private static boolean sending(String direction) {
            return direction.equals("sendonly") || direction.equals("sendrecv");
        }

        private static String[] msid(String[] msid, int index) {
            return msid != null && msid.length == 2 ? msid : new String[] {"default", "track" + index};
        }
    }
}
