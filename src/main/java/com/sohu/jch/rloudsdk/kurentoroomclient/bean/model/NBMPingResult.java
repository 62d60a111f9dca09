package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * Answer to a ping: the session it kept alive and the server's word for it.
 */
public class NBMPingResult extends NBMBaseResult {

    /**
     * value has no setter, and this class never assigns it.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
