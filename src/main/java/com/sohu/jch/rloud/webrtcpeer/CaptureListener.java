package com.sohu.jch.rloud.webrtcpeer;

import java.nio.ByteBuffer;

/**
 * Receives one captured local frame as I420 bytes, or why none could be taken.
 */
public interface CaptureListener {
    void onCaptureError(String error);

    /**
     * From snapshot, stride equals width and the Y, U and V planes are packed one after another
     * with no row padding.
     */
    void onCaptureFrame(ByteBuffer buffer, int stride, int width, int height);
}
