/*
 * Bundles an ICE candidate object with a stream id, on top of the room and user ids that the base
 * class receives through its two-argument constructor.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

public class NBMIceParams extends NBMBaseParameters {

    private String streamId;
    private NBMParameterIceCandidate candidate;

    /**
     * All four arguments are stored as given, with no null checks.
     */
    public NBMIceParams(String roomId, String userId, String streamId, NBMParameterIceCandidate candidate) {
        super(roomId, userId);
        this.streamId = streamId;
        this.candidate = candidate;
    }


    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public NBMParameterIceCandidate getCandidate() {
        return candidate;
    }

    public void setCandidate(NBMParameterIceCandidate candidate) {
        this.candidate = candidate;
    }
}
