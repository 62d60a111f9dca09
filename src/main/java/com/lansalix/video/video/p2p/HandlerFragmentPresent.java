/*
 * Presenter contract for the handler fragment; it adds a setter for the P2PHandlerFragmentEvents
 * sink.
 */
package com.lansalix.video.video.p2p;

import com.lansalix.video.video.base.BaseFragmentPresent;

public interface HandlerFragmentPresent extends BaseFragmentPresent {
     void setP2PHandlerFragmentEvents(HandlerFragmentPresentImp.P2PHandlerFragmentEvents p2PHandlerFragmentEvents);
}
