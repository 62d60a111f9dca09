/*
 * Holds the room and user ids shared by the request and notification beans that extend it. The
 * no-argument constructor leaves both null until the setters fill them.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * The room and user that a request or notification is about.
 */
public class NBMBaseParameters {

    private String roomId;
    private String userId;

    public NBMBaseParameters() {
    }

    public NBMBaseParameters(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
