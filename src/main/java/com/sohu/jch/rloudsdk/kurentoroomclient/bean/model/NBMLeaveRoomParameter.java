package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * The user who left or was evicted from a room (leaveUser, evicted notifications).
 */
public class NBMLeaveRoomParameter extends NBMBaseParameters {
}
