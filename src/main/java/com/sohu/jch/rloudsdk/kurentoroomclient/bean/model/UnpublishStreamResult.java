package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

import java.util.List;

/**
 * The streams a user withdrew (unpublishStream notification).
 */
public class UnpublishStreamResult extends NBMBaseParameters {

    private List<String> streams;

    /**
     * Returns a raw List, but each element is a stream id String, as the field declares.
     */
    public List getStreams() {
        return streams;
    }
}
