package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMStream;

/**
 * The room model a room client keeps: local and remote peers and their streams.
 */
public interface NBMRoomClientITF {
    /**
     * Streams are added as objects but removed by their id.
     */
    void addLocalStream(NBMStream stream);

    void removeLocalStream(String streamId);

    void removeRemoteStream(String streamId);

    void addRemotePeer(NBMPeer remotePeer);

    void removePeer(NBMPeer remotePeer);

    void removeLocalPeer();
}
