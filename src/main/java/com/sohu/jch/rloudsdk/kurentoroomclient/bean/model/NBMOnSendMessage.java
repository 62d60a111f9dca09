package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * A message sent in a room (sendMessage notification): userId is the sender, to the addressee or
 * null for everyone.
 */
public class NBMOnSendMessage extends NBMBaseParameters {

    /**
     * Neither field has a setter, and nothing in this class assigns them.
     */
    private String to;
    private String msg;

    public String getTo() {
        return to;
    }

    public String getMsg() {
        return msg;
    }
}
