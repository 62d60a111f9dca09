/*
 * Declares the callbacks the room client uses to report signalling events. It only nests
 * NBMRoomClientListener, whose methods cover the room connection, participants joining, leaving
 * and publishing, ICE candidates, messages, evictions and the socket's life, including retry
 * attempts.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMPeer;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnRemoteIceParams;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMOnSendMessage;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMResultUser;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStreamError;

/**
 * Listeners of the room signalling layer.
 */
public interface NBMRoomListener {

    /**
     * What NBMRoomClient reports: the room's notifications turned into peers and streams, and the
     * state of its socket.
     */
    interface NBMRoomClientListener {
        void roomConnected();

        void connectionError(Exception ex);

        void mediaErrorReceived(Exception ex);

        void participantJoined(NBMResultUser participant);

        void participantLeft(NBMPeer peer);

        void participantPublished(NBMPeer peer);

        /**
         * streamId says which of the peer's streams was withdrawn. A peer can hold several
         * streams, as NBMResultUser adds a whole list to one peer.
         */
        void participantUnpublished(NBMPeer peer, String streamId);

        void iceCandidateReceived(NBMOnRemoteIceParams params);

        void rtmpStreamError(NBMStreamError error);

        void onSendMessage(NBMOnSendMessage message);

        void onEvicted(NBMPeer peer, boolean local);

        void onRetriedAcount(int acount);

        void onRetriedOpened(int retryAccount);

        void onSocketClosed();

        void onSocketRemoteClosed();

        void onSocketRetriedClosed();
    }
}
