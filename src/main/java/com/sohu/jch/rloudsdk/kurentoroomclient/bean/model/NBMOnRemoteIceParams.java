/*
 * Holds a candidate parameter along with host and stream ids, and can turn that candidate into an
 * org.webrtc IceCandidate on request. No constructor is declared, so the base class's no-argument
 * constructor is used and every field starts null until its setter runs.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import org.webrtc.IceCandidate;

public class NBMOnRemoteIceParams extends NBMBaseParameters {

    private String hostId;
    private String streamId;
    private NBMRemotCandidateParam candidate;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public NBMRemotCandidateParam getCandidate() {
        return candidate;
    }

    public void setCandidate(NBMRemotCandidateParam candidate) {
        this.candidate = candidate;
    }

    /**
     * Builds a new IceCandidate on every call from the stored sdpMid, m-line index and candidate
     * string, in the order the IceCandidate constructor expects; returns null when no candidate
     * has been set.
     */
    public IceCandidate getWebrtcCandidate() {
        if (this.candidate != null) {
            return new IceCandidate(this.candidate.getSdpMid(), this.candidate.getSdpMLineIndex(), this.candidate.getCandidate());
        }
        return null;
    }
}
