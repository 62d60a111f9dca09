package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMWSAddress;

import java.util.Collections;
import java.util.List;

/**
 * The room servers the dispatcher offers (the answer of a "proxies" address).
 */
public class NBMProxiesBean {

    private List<NBMWSAddress> proxies;

    public List<NBMWSAddress> getProxies() {
        return proxies;
    }

    /**
     * The server that answered pings fastest, or null when there is none.
     */
    public NBMWSAddress getFasterProxy() {
        if (proxies == null || proxies.isEmpty()) {
            return null;
        }
        // Which proxy comes back rests entirely on NBMWSAddress's natural order. Collections.min
        // needs its elements to be Comparable with each other.
        return Collections.min(proxies);
    }
}
