package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStream;

import java.util.List;

/**
 * A user in a room with the streams it publishes (joinRoom result, joinUser notification).
 */
public class NBMResultUser extends NBMBaseParameters {

    private List<NBMStream> streams;

    public List<NBMStream> getStreams() {
        return streams;
    }

    /**
     * A remote peer for this user, holding its streams.
     */
    public NBMPeer parseToPeer() {
        // Each call builds a new peer, so calling twice gives two peers with the same user id and
        // streams.
        NBMPeer peer = new NBMPeer(getUserId());
        peer.addStreams(streams);
        return peer;
    }
}
