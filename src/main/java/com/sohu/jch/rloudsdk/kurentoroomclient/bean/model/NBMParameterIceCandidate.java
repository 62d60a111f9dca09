/*
 * Stores a candidate's media id, m-line index and candidate line, which are set only through the
 * constructor.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

public class NBMParameterIceCandidate {
    private String sdpMid;
    private int sdpMLineIndex;
    private String candidate;


    /**
     * The sdp argument is stored as the candidate field.
     */
    public NBMParameterIceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = sdp;
    }
}
