/*
 * Carries the settings for publishing one stream: RTMP target, SDP offer, codec names, bitrate and
 * two behaviour flags. Codecs are stored as raw strings and turned into the media configuration
 * enums only when read.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

import com.sohu.jch.rloud.webrtcpeer.NBMMediaConfiguration;

public class NBMStreamParams {

    private String rtmpUrl;
    private String sdpOffer;
    private String acodec;
    private String vcodec;
    private boolean bridge = true; // 默认都需要转发
    private boolean doLoopback = false; //是否自环，默认不是自环
    private int vbitrate;


    public boolean isBridge() {
        return bridge;
    }

    public void setBridge(boolean bridge) {
        this.bridge = bridge;
    }

    public boolean isDoLoopback() {
        return doLoopback;
    }

    public void setDoLoopback(boolean doLoopback) {
        this.doLoopback = doLoopback;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public String getSdpOffer() {
        return sdpOffer;
    }

    public void setSdpOffer(String sdpOffer) {
        this.sdpOffer = sdpOffer;
    }

    public NBMMediaConfiguration.NBMAudioCodec getAcodec() {
        if(acodec == null)
            return null;

        // Upper-casing makes the match case-insensitive, so a lowercase name resolves to its
        // upper-case constant. A name with no matching constant makes Enum.valueOf throw
        // IllegalArgumentException.
        return NBMMediaConfiguration.NBMAudioCodec.valueOf(acodec.toUpperCase());
    }

    public void setAcodec(String acodec) {
        this.acodec = acodec;
    }

    /**
     * Uses the same conversion as getAcodec: null stays null, and anything else is upper-cased and
     * passed to valueOf.
     */
    public NBMMediaConfiguration.NBMVideoCodec getVcodec() {
        if(vcodec == null)
            return null;

        return NBMMediaConfiguration.NBMVideoCodec.valueOf(vcodec.toUpperCase());
    }

    public void setVcodec(String vcodec) {
        this.vcodec = vcodec;
    }

    public int getVbitrate() {
        return vbitrate;
    }

    public void setVbitrate(int vbitrate) {
        this.vbitrate = vbitrate;
    }
}
