/*
 * Opens no camera. WebRTC's Camera2 classes list and open the phone's cameras, but here the
 * enumerator returns the names back "0" and front "1". A started capturer pushes frames of one
 * plain colour from its own daemon thread, one every 1000/fps ms, and reuses its planes until the
 * camera or size changes.
 */
package com.dorlarex.launcher.webrtc;

import android.content.Context;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.JavaI420Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

/**
 * Stand-in for the phone's cameras as WebRTC sees them (registered in robolectric.properties,
 * org.webrtc instrumented): a back camera "0" and a front camera "1". A capturer that is started
 * delivers frames of the asked size at the asked rate, each one plain colour: green from the front
 * camera, blue from the back one, so a switch shows in what is rendered.
 */
public final class ShadowCamera {
    private ShadowCamera() { }

    static final String BACK = "0";
    static final String FRONT = "1";

    @Implements(value = Camera2Enumerator.class, isInAndroidSdk = false)
    public static class ShadowCamera2Enumerator {
        @Implementation
        protected static boolean isSupported(Context context) {
            return true;
        }

        @Implementation
        protected String[] getDeviceNames() {
            return new String[] {BACK, FRONT};
        }

        @Implementation
        protected boolean isFrontFacing(String deviceName) {
            return FRONT.equals(deviceName);
        }

        @Implementation
        protected boolean isBackFacing(String deviceName) {
            return BACK.equals(deviceName);
        }
    }

    @Implements(className = "org.webrtc.CameraCapturer", isInAndroidSdk = false)
    public static class ShadowCameraCapturer {
        @RealObject private Object real;
        private CapturerObserver observer;
        private ScheduledExecutorService frames;
        private String camera;
        private int width;
        private int height;
        private int fps;

        @Implementation
        protected void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            this.observer = observer;
            camera = ReflectionHelpers.getField(real, "cameraName");
        }

        @Implementation
        protected synchronized void startCapture(int width, int height, int fps) {
            this.width = Math.max(2, width);
            this.height = Math.max(2, height);
            this.fps = Math.max(1, fps);
            if (frames != null) return;
            observer.onCapturerStarted(true);
            frames = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "camera-" + camera);
                t.setDaemon(true);
                return t;
            });
            frames.scheduleAtFixedRate(this::frame, 0, 1000 / this.fps, TimeUnit.MILLISECONDS);
        }

        private ByteBuffer[] planes;
        private String planesKey;

        private synchronized void frame() {
            boolean front = FRONT.equals(camera);
            int chromaW = (width + 1) / 2;
            int chromaH = (height + 1) / 2;
            String key = camera + width + "x" + height;
            if (!key.equals(planesKey)) {
                planesKey = key;
                planes = new ByteBuffer[] {fill(width * height, front ? 145 : 41), fill(chromaW * chromaH, front ? 54 : 240),
                        fill(chromaW * chromaH, front ? 34 : 110)};
            }
            VideoFrame frame = new VideoFrame(JavaI420Buffer.wrap(width, height, planes[0].duplicate(), width,
                    planes[1].duplicate(), chromaW, planes[2].duplicate(), chromaW, null), 0, System.nanoTime());
            observer.onFrameCaptured(frame);
            frame.release();
        }

        private static ByteBuffer fill(int size, int value) {
            ByteBuffer b = ByteBuffer.allocateDirect(size);
            for (int i = 0; i < size; i++) b.put((byte) value);
            b.rewind();
            return b;
        }

        @Implementation
        protected synchronized void stopCapture() {
            if (frames == null) return;
            frames.shutdownNow();
            frames = null;
            observer.onCapturerStopped();
        }

        @Implementation
        protected synchronized void changeCaptureFormat(int width, int height, int fps) {
            stopCapture();
            startCapture(width, height, fps);
        }

        @Implementation
        protected synchronized void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
            switchCamera(handler, FRONT.equals(camera) ? BACK : FRONT);
        }

        /**
         * Accepts any name and reports the switch as done at once, with no session to reopen.
         * WebRTC's CameraCapturer reports a switch error for a name that its enumerator does not
         * list.
         */
        @Implementation
        protected synchronized void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler, String cameraName) {
            camera = cameraName;
            if (handler != null) handler.onCameraSwitchDone(FRONT.equals(cameraName));
        }

        @Implementation
        protected void dispose() {
            stopCapture();
        }
    }
}
