package com.lansalix.video.video.p2p;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class ProxyVideoSink implements VideoSink {

    /**
     * Not volatile and onFrame reads it without the lock, so a new target set on one thread may be
     * seen late by the frame thread.
     */
    private VideoSink target;

    private static final String TAG = "ProxyVideoSink";

    @Override
    public void onFrame(VideoFrame frame) {
        // Drops the frame if it arrives before setTarget is called or after it is set to null.
        VideoSink sink = target;
        if (sink == null) {
            return;
        }
        sink.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }
}
