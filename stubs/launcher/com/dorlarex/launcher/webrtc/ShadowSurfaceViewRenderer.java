/*
 * Draws nothing, where WebRTC's SurfaceViewRenderer renders through OpenGL. It keeps only the last
 * frame's rotated size and one colour, and drops frames until init. A frame listener hears the
 * next frame once, on the thread that delivers it, as a bitmap of that size times its scale,
 * filled with that colour.
 */
package com.dorlarex.launcher.webrtc;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/**
 * Stand-in for WebRTC's OpenGL renderer view (registered in robolectric.properties, org.webrtc
 * instrumented): no GL here, so it keeps what it was last given to show, the frame's size and its
 * colour, reports the first frame and size changes to its RendererEvents, and answers a frame
 * listener (a snapshot) with a bitmap of that frame, scaled, in that colour.
 */
@Implements(value = SurfaceViewRenderer.class, isInAndroidSdk = false)
public class ShadowSurfaceViewRenderer extends ShadowSurfaceView {
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private int width;
    private int height;
    private int color = Color.BLACK;
    private final List<EglRenderer.FrameListener> listeners = new ArrayList<>();
    private final List<Float> scales = new ArrayList<>();

    @Implementation
    protected void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        initialized = true;
    }

    @Implementation
    protected void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes,
            RendererCommon.GlDrawer drawer) {
        init(sharedContext, rendererEvents);
    }

    @Implementation
    protected synchronized void release() {
        initialized = false;
        events = null;
        listeners.clear();
        scales.clear();
    }

    @Implementation
    protected synchronized void onFrame(VideoFrame frame) {
        if (!initialized) return;
        boolean first = width == 0;
        boolean resized = frame.getRotatedWidth() != width || frame.getRotatedHeight() != height;
        width = frame.getRotatedWidth();
        height = frame.getRotatedHeight();
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        color = rgb(at(i420.getDataY()), at(i420.getDataU()), at(i420.getDataV()));
        i420.release();
        if (first && events != null) events.onFirstFrameRendered();
        if (resized && events != null) events.onFrameResolutionChanged(width, height, frame.getRotation());
        for (int i = 0; i < listeners.size(); i++) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * scales.get(i))), Math.max(1, (int) (height * scales.get(i))),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            listeners.get(i).onFrame(bitmap);
        }
        listeners.clear();
        scales.clear();
    }

    /**
     * Reads only the plane's first sample, so a snapshot shows the true colour only for a frame of
     * one plain colour.
     */
    private static int at(ByteBuffer plane) {
        return plane.get(plane.position()) & 0xFF;
    }

    /** BT.601 YUV to RGB. */
    private static int rgb(int y, int u, int v) {
        double c = 1.164 * (y - 16);
        int r = clamp(c + 1.596 * (v - 128));
        int g = clamp(c - 0.392 * (u - 128) - 0.813 * (v - 128));
        int b = clamp(c + 2.017 * (u - 128));
        return Color.rgb(r, g, b);
    }

    private static int clamp(double x) {
        return (int) Math.max(0, Math.min(255, Math.round(x)));
    }

    /** The listener hears the next frame shown, once. */
    @Implementation
    protected synchronized void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        listeners.add(listener);
        scales.add(scale);
    }

    @Implementation
    protected synchronized void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        addFrameListener(listener, scale);
    }

    @Implementation
    protected synchronized void removeFrameListener(EglRenderer.FrameListener listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            scales.remove(i);
        }
    }
}
