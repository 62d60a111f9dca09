package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * Result of a room request: the session it belongs to.
 */
public class NBMBaseResult {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        // A null sessionId is printed as the text null inside the quotes.
        return "NBMBaseResult{sessionId='" + sessionId + "'}";
    }
}
