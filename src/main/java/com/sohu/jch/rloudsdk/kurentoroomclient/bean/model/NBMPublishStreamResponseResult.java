package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * Answer to publishStream, resetStream and subscribeStream: the server's SDP answer for the stream.
 */
public class NBMPublishStreamResponseResult extends NBMBaseResult {

    /**
     * Identifies which of the client's streams this SDP answer belongs to.
     */
    private String streamId;
    /**
     * The SDP answer to the offer the client sent for that stream.
     */
    private String sdpAnswer;

    public String getStreamId() {
        return streamId;
    }

    public String getSdpAnswer() {
        return sdpAnswer;
    }
}
