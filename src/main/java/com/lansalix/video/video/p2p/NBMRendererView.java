/*
 * Callbacks to remove or update large and small video renderers, each keyed by stream id; updates
 * also carry a slave flag.
 */
package com.lansalix.video.video.p2p;

public interface NBMRendererView {
    void removeBigRenderer(String streamId);
    void updateBigRenderer(String streamId, boolean isSlave);
    void removeSmallRenderer(String streamId);
    void updateSmallRenderer(String streamId,boolean isSlave);
}
