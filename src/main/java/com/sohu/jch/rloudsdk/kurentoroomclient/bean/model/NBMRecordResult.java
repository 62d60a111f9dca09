/*
 * Adds the recording's location, host, id and path to the session id from NBMBaseResult. All four
 * are strings with getters only.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

/**
 * Where a cloud recording is kept.
 */
public class NBMRecordResult extends NBMBaseResult {

    private String location;
    private String host;
    private String id;
    private String path;

    public String getLocation() {
        return location;
    }

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
