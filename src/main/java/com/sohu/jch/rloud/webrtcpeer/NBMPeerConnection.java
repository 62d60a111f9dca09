/*
 * Serves as both the PeerConnection observer and the SDP observer of one pc. The success and track
 * callbacks that touch state are moved onto the given executor before they change fields or call
 * the peer's observer. The expected order is setPc, then optionally setPreferredCodecs, then
 * createOffer. onCreateSuccess edits the SDP and sets it locally, and the first onSetSuccess hands
 * that offer to the observer. setRemoteAnswer then sets answerGiven, and the next onSetSuccess
 * adds the candidates that addRemoteIceCandidate queued. close() sets outClosed, reports the
 * remote stream as removed and disposes pc, and the queued tasks check outClosed and stop.
 */
package com.sohu.jch.rloud.webrtcpeer;

import com.sohu.jch.rloud.util.NBMLogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * One WebRTC connection of the room, named by the stream it publishes or receives (the connection
 * id is that stream id). It makes the offer, takes the server's answer and candidates, and reports
 * its events to the peer's observer on the peer's executor.
 */
public class NBMPeerConnection implements PeerConnection.Observer, SdpObserver {

    private final String connectionId;
    private final boolean local;
    private final boolean receiveVideo;
    private final Executor executor;
    private final NBMWebRTCPeer.Observer observer;
    private PeerConnection pc;
    /**
     * A non-null list means the answer is not set yet; after the flush it becomes null, and later
     * candidates go straight to pc.
     */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    private MediaStream remoteStream;
    private SessionDescription localOffer;
    /**
     * Tells the two onSetSuccess calls apart: false means the local offer was just set, true means
     * the remote answer was.
     */
    private boolean answerGiven = false;
    /**
     * Set only by close(), and read by the queued tasks and by isOutClosed.
     */
    private boolean outClosed = false;
    private String preferredVideoCodec;
    private String preferredAudioCodec;

    NBMPeerConnection(String connectionId, boolean local, boolean receiveVideo, Executor executor,
                      NBMWebRTCPeer.Observer observer) {
        this.connectionId = connectionId;
        this.local = local;
        this.receiveVideo = receiveVideo;
        this.executor = executor;
        this.observer = observer;
    }

    void setPc(PeerConnection pc) {
        this.pc = pc;
    }

    public PeerConnection getPc() {
        return pc;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public boolean isLocal() {
        return local;
    }

    /**
     * True once the connection was closed on purpose, so a failure it reports is not retried.
     */
    public boolean isOutClosed() {
        return outClosed;
    }

    MediaStream getRemoteStream() {
        return remoteStream;
    }

    void setPreferredCodecs(String videoCodec, String audioCodec) {
        this.preferredVideoCodec = videoCodec;
        this.preferredAudioCodec = audioCodec;
    }

    void createOffer(org.webrtc.MediaConstraints constraints) {
        // pc must already be set through setPc; the result comes back on this object in
        // onCreateSuccess or onCreateFailure.
        pc.createOffer(this, constraints);
    }

    void setRemoteAnswer(SessionDescription answer) {
        // Set before the call so that the onSetSuccess it triggers is handled as the answer's.
        answerGiven = true;
        pc.setRemoteDescription(this, answer);
    }

    /**
     * Candidates that come before the answer wait until it is set.
     */
    void addRemoteIceCandidate(IceCandidate candidate) {
        // A candidate that arrives after the flush has set the list to null is added to pc
        // directly.
        if (queuedRemoteCandidates != null) {
            queuedRemoteCandidates.add(candidate);
        } else {
            pc.addIceCandidate(candidate);
        }
    }

    void close() {
        outClosed = true;
        // The observer hears about the removed stream before pc is disposed, and the field is
        // cleared so the removal is reported only once.
        if (remoteStream != null) {
            observer.onRemoteStreamRemoved(remoteStream, this);
            remoteStream = null;
        }
        pc.dispose();
    }

    // SdpObserver

    @Override
    public void onCreateSuccess(final SessionDescription sdp) {
        // The preferred codecs are applied to the SDP text before it is set, video first and then
        // audio; the third argument is false for video and true for audio. With neither codec set,
        // the offer passes through unchanged.
        String description = sdp.description;
        if (preferredVideoCodec != null) {
            description = SdpUtil.preferCodec(description, preferredVideoCodec, false);
        }
        if (preferredAudioCodec != null) {
            description = SdpUtil.preferCodec(description, preferredAudioCodec, true);
        }
        // Kept in a field because onSetSuccess later sends this edited offer to the observer, not
        // the one the library created.
        localOffer = new SessionDescription(sdp.type, description);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // If the connection was closed between creating the offer and running this task,
                // the description is not set.
                if (!outClosed) {
                    pc.setLocalDescription(NBMPeerConnection.this, localOffer);
                }
            }
        });
    }

    @Override
    public void onSetSuccess() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Once the connection is closed, nothing more reaches the observer.
                if (outClosed) {
                    return;
                }
                if (!answerGiven) {
                    // Our offer is set: the room server gets it now.
                    observer.onLocalSdpOfferGenerated(localOffer, NBMPeerConnection.this);
                } else if (queuedRemoteCandidates != null) {
                    // The answer is set: the candidates that waited for it go in now.
                    for (IceCandidate candidate : queuedRemoteCandidates) {
                        pc.addIceCandidate(candidate);
                    }
                    // Setting the list to null is what switches addRemoteIceCandidate to direct
                    // adds.
                    queuedRemoteCandidates = null;
                }
            }
        });
    }

    @Override
    public void onCreateFailure(String error) {
        // Failures go to the observer directly from the library's callback, not through the
        // executor as successes do.
        observer.onPeerConnectionError("createSDP error for " + connectionId + ": " + error);
    }

    @Override
    public void onSetFailure(String error) {
        observer.onPeerConnectionError("setSDP error for " + connectionId + ": " + error);
    }

    // PeerConnection.Observer

    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                observer.onIceCandidate(candidate, NBMPeerConnection.this);
            }
        });
    }

    @Override
    public void onIceConnectionChange(final PeerConnection.IceConnectionState state) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                observer.onIceStatusChanged(state, NBMPeerConnection.this);
            }
        });
    }

    /**
     * The stream is reported once, with its video track when video is received, else with its
     * first track.
     */
    @Override
    public void onAddTrack(final RtpReceiver receiver, final MediaStream[] mediaStreams) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Returns when the connection is closed or a stream was already reported;
                // onAddTrack fires once per track, so this check keeps the report to a single one.
                if (outClosed || remoteStream != null || mediaStreams.length == 0) {
                    return;
                }
                MediaStreamTrack track = receiver.track();
                boolean video = track != null && MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind());
                // When video is received, the audio track is skipped and the stream is reported
                // when its video track arrives; otherwise the first track of any kind reports it.
                if (video || !receiveVideo) {
                    remoteStream = mediaStreams[0];
                    observer.onRemoteStreamAdded(remoteStream, NBMPeerConnection.this);
                }
            }
        });
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // Passed on at once, without going through the executor.
        observer.onDataChannel(dataChannel, this);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        // Only logged; the signaling state is not tracked here.
        NBMLogCat.debug("signaling " + signalingState + " for " + connectionId);
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        NBMLogCat.debug("ice gathering " + state + " for " + connectionId);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }
}
