/*
 * Holds one set of media choices, fixed in the constructor and read back through getters; nothing
 * here checks or combines the values. The enums list the choices for renderer, audio and video
 * codec, and camera side. NBMVideoFormat groups a capture size, an image format constant and a
 * frame rate. Every field is final, so changing any choice means building a new instance.
 */
package com.sohu.jch.rloud.webrtcpeer;

/**
 * How a call's media is set up: renderer, codecs and bandwidths, the camera's format and side,
 * whether video is sent at all, and the beauty filter named.
 */
public class NBMMediaConfiguration {

    /**
     * Only the choice is stored here; nothing in this class acts on it.
     */
    public enum NBMRendererType {
        NATIVE, OPENGLES
    }

    public enum NBMAudioCodec {
        OPUS, ISAC
    }

    public enum NBMVideoCodec {
        VP8, VP9, H264
    }

    public enum NBMCameraPosition {
        ANY, BACK, FRONT
    }

    /**
     * A capture format: size in pixels, the image format constant and frames per second.
     */
    public static class NBMVideoFormat {
        /**
         * These public final fields are the only way to read a format, since it has no getters.
         */
        public final int width;
        public final int height;
        public final int imageFormat;
        public final double frameRate;

        public NBMVideoFormat(int width, int height, int imageFormat, double frameRate) {
            this.width = width;
            this.height = height;
            // Stored as given, with no check against any format constant.
            this.imageFormat = imageFormat;
            this.frameRate = frameRate;
        }
    }

    private final NBMRendererType rendererType;
    private final NBMAudioCodec audioCodec;
    private final int audioBandwidth;
    private final NBMVideoCodec videoCodec;
    private final int videoBandwidth;
    /**
     * Kept separate from videoBandwidth; nothing here requires it to be the higher of the two.
     */
    private final int videoMaxBandwidth;
    /**
     * The single capture format held; the constructor accepts any reference, including null.
     */
    private final NBMVideoFormat receiverVideoFormat;
    private final NBMCameraPosition cameraPosition;
    private final boolean videoEnable;
    /**
     * A free string, stored without checks; null is kept as it is.
     */
    private final String beautyType;

    /**
     * Bandwidths are in kbps; 0 leaves the codec's own choice.
     */
    public NBMMediaConfiguration(NBMRendererType rendererType, NBMAudioCodec audioCodec, int audioBandwidth,
                                 NBMVideoCodec videoCodec, int videoBandwidth, int videoMaxBandwidth,
                                 NBMVideoFormat receiverVideoFormat, NBMCameraPosition cameraPosition,
                                 boolean videoEnable, String beautyType) {
        // Every value is stored without checks, so null enums or negative bandwidths pass through
        // unchanged.
        this.rendererType = rendererType;
        this.audioCodec = audioCodec;
        this.audioBandwidth = audioBandwidth;
        this.videoCodec = videoCodec;
        this.videoBandwidth = videoBandwidth;
        this.videoMaxBandwidth = videoMaxBandwidth;
        this.receiverVideoFormat = receiverVideoFormat;
        this.cameraPosition = cameraPosition;
        this.videoEnable = videoEnable;
        this.beautyType = beautyType;
    }

    public NBMRendererType getRendererType() {
        return rendererType;
    }

    public NBMAudioCodec getAudioCodec() {
        return audioCodec;
    }

    public int getAudioBandwidth() {
        return audioBandwidth;
    }

    public NBMVideoCodec getVideoCodec() {
        return videoCodec;
    }

    public int getVideoBandwidth() {
        return videoBandwidth;
    }

    public int getVideoMaxBandwidth() {
        return videoMaxBandwidth;
    }

    public NBMVideoFormat getReceiverVideoFormat() {
        return receiverVideoFormat;
    }

    public NBMCameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public String getBeautyType() {
        return beautyType;
    }
}
