/*
 * Adds the published stream's id, its RTMP address and its stream parameters to the inherited room
 * and user ids. Its own fields have only getters.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStreamParams;

/**
 * A stream a user published (publishStream notification).
 */
public class NBMParticipantEvent extends NBMBaseParameters {

    private String streamId;
    private String rtmpUrl;
    private NBMStreamParams params;

    public String getStreamId() {
        return streamId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public NBMStreamParams getParams() {
        return params;
    }
}
