package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * An ICE candidate the server sent for one of the client's streams.
 */
public class NBMRemotCandidateParam {

    private String sdpMid;
    /**
     * This is an int, so a candidate without an index reads as 0, the first m-line, rather than as
     * missing.
     */
    private int sdpMLineIndex;
    private String candidate;

    public String getSdpMid() {
        return sdpMid;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public String getCandidate() {
        return candidate;
    }
}
