package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * A stream the server could not carry on (streamError notification).
 */
public class NBMStreamError extends NBMBaseParameters {

    private String streamId;
    /**
     * The server's reason, as text, for the stream named by streamId.
     */
    private String error;

    public String getStreamId() {
        return streamId;
    }

    public String getError() {
        return error;
    }
}
