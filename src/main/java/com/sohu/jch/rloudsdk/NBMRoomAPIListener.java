/*
 * Callback contract through which the room layer reports participant membership and publishing,
 * signalling-socket closing and retries, ICE state changes, statistics, and the addition or
 * removal of local and remote media streams. Every method is abstract, so an implementer must
 * supply all of them.
 */
package com.sohu.jch.rloudsdk;

import com.sohu.jch.rloudsdk.kurentoroomclient.NBMRoomAPI;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStatsReport;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStreamError;

import java.util.ArrayList;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.StatsReport;
import org.webrtc.VideoTrack;

public interface NBMRoomAPIListener {
    public void onParticipantJoined(NBMPeer partecipant);
    public void onPartecipantLeft(NBMPeer partecipant);
    public void onParticipantPublished(NBMPeer partecipant);
    public void onParticipantUnpublished(NBMPeer partecipant);
    public void onRemotePeerConnected(NBMPeer partecipant);
    public void onRemotePeerDisconneted(NBMPeer partecipant);
    public void onRoomConnected();

    public void onRoomJoined(NBMPeer nbmPeer, ArrayList<NBMPeer> peers);

    public void onMessage(boolean isError,String message, String from);
    public void onStreamError(NBMStreamError error);
    public void onError(Exception e);
    public void onSocketClosed();
    public void onSocketRemoteClosed();
    public void onSocketRetriedClosed();


    public void onIceConnecetFailed();
    public void onEvicted();
    /**
     * Two overloads: one passes the raw WebRTC StatsReport array, the other an NBMStatsReport.
     * Both name the peer the statistics belong to.
     */
    public void onReportStatus(StatsReport[] reports, NBMPeer peer);
    public void onReportStatus(NBMStatsReport report,NBMPeer peer);
    public void onRetriedAcount(int aCount);
    public void onRetriedOpened(int status);
    /**
     * Both stream-added callbacks pass the stream, its video track, the owning peer, the stream
     * id, an audio-only flag and a StreamTrackCallback handle.
     */
    public void onLocalStreamAdded(MediaStream localStream, VideoTrack videoTrack, NBMPeer partecipant, String streamId, boolean isAudioOnly, NBMRoomAPI.StreamTrackCallback callback);
    public void onRemoteStreamAdded(MediaStream remoteStream, VideoTrack videoTrack, NBMPeer partecipant, String streamId, boolean isAudioOnly, NBMRoomAPI.StreamTrackCallback callback);

    public void onLocalStreamRemoved(MediaStream localStream, NBMPeer partecipant, String streamId, boolean isAudioOnly);
    public void onRemoteStreamRemoved(MediaStream remoteStream, NBMPeer partecipant, String streamId, boolean isAudioOnly, NBMRoomAPI.StreamTrackCallback callback);

    /**
     * Reports an ICE connection state together with the peer and stream id it applies to.
     */
    public void onIceStatusChanged(PeerConnection.IceConnectionState iceConnectionState, NBMPeer partecipant, String streamId);

}
