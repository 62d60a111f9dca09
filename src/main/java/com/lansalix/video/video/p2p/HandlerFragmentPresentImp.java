package com.lansalix.video.video.p2p;

import android.content.Context;

/**
 * Presenter of the call's control panel. It holds the panel as its event sink; the panel's own
 * controls talk to the hosting activity.
 */
public class HandlerFragmentPresentImp implements HandlerFragmentPresent {

    /**
     * What the presenter tells the panel.
     */
    public interface P2PHandlerFragmentEvents {
        void setSepctrumLevel(int level);
    }

    /**
     * Null until the panel registers itself, and again after onDestroy.
     */
    private P2PHandlerFragmentEvents events;

    @Override
    public void setP2PHandlerFragmentEvents(P2PHandlerFragmentEvents p2PHandlerFragmentEvents) {
        this.events = p2PHandlerFragmentEvents;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // The panel is dropped so the presenter no longer reaches it once destroyed.
        events = null;
    }
}
