/*
 * Groups connection statistics into audio and video media records plus one transport record, each
 * kept in a static nested class with plain getters and setters. Nothing here computes, converts or
 * range-checks a value. Callers fill in the fields and read them back directly. Unset numeric
 * fields read as zero and unset records read as null, so a reader cannot tell a missing statistic
 * from a real zero.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean.model;

public class NBMStatsReport {
    /**
     * Audio and video share the NBMStatsMedia type and its full field set. Any field that is not
     * filled for one medium, such as width or height for audio, stays at zero.
     */
    private NBMStatsMedia audio;
    private NBMStatsMedia video;
    private NBMStatsTransport transport;

    public NBMStatsMedia getAudio() {
        return audio;
    }

    public void setAudio(NBMStatsMedia audio) {
        this.audio = audio;
    }

    public NBMStatsMedia getVideo() {
        return video;
    }

    public void setVideo(NBMStatsMedia video) {
        this.video = video;
    }

    public NBMStatsTransport getTransport() {
        return transport;
    }

    public void setTransport(NBMStatsTransport transport) {
        this.transport = transport;
    }

    /**
     * Because it is static, it can be created and filled on its own, without an enclosing
     * NBMStatsReport instance.
     */
    static public class NBMStatsTransport {

        private String localAddress;
        private String remoteAddress;
        private String protocol;
        /**
         * These byte counters are int and top out at 2,147,483,647. NBMStatsMedia keeps its
         * bytesSent as a long.
         */
        private int bytesSent;
        private int bytesReceived;
        /**
         * The field name is upper-case, so the bean-style accessors are named getRTT and setRTT.
         * The class does not fix a unit for this value.
         */
        private int RTT;
        /**
         * Send, receive and transmit bitrates are separate fields that are stored independently.
         * None of them is derived from the others or from the byte counters.
         */
        private int availableSendBitrate;
        private int availableRecvBitrate;
        private int transmitBitrate;

        public String getLocalAddress() {
            return localAddress;
        }

        public void setLocalAddress(String localAddress) {
            this.localAddress = localAddress;
        }

        public String getRemoteAddress() {
            return remoteAddress;
        }

        public void setRemoteAddress(String remoteAddress) {
            this.remoteAddress = remoteAddress;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public int getBytesSent() {
            return bytesSent;
        }

        public void setBytesSent(int bytesSent) {
            this.bytesSent = bytesSent;
        }

        public int getBytesReceived() {
            return bytesReceived;
        }

        public void setBytesReceived(int bytesReceived) {
            this.bytesReceived = bytesReceived;
        }

        public int getRTT() {
            return RTT;
        }

        public void setRTT(int RTT) {
            this.RTT = RTT;
        }

        public int getAvailableSendBitrate() {
            return availableSendBitrate;
        }

        public void setAvailableSendBitrate(int availableSendBitrate) {
            this.availableSendBitrate = availableSendBitrate;
        }

        public int getTransmitBitrate() {
            return transmitBitrate;
        }

        public void setTransmitBitrate(int transmitBitrate) {
            this.transmitBitrate = transmitBitrate;
        }

        public int getAvailableRecvBitrate() {
            return availableRecvBitrate;
        }

        public void setAvailableRecvBitrate(int availableRecvBitrate) {
            this.availableRecvBitrate = availableRecvBitrate;
        }
    }

    /**
     * Static nested class that is used for both the audio and the video record of a report.
     */
    static public class NBMStatsMedia {

        private String codec;
        /**
         * Held as a long, which fits the whole unsigned 32-bit range of an RTP SSRC; a Java int
         * would turn values above 2,147,483,647 negative.
         */
        private long ssrc;
        /**
         * This bytesSent is a long, unlike the int bytesSent on NBMStatsTransport. The two setters
         * share a name but take different parameter types.
         */
        private long bytesSent;
        private int packetsLost;
        private int framesEncoded;
        private int frameRate;
        private int width;
        private int height;
        private int nacks;
        private int plis;
        private int firs;
        /**
         * The class does not fix a unit for delay; it keeps whatever integer the caller supplies.
         */
        private int delay;

        public String getCodec() {
            return codec;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public long getSsrc() {
            return ssrc;
        }

        public void setSsrc(long ssrc) {
            this.ssrc = ssrc;
        }

        public long getBytesSent() {
            return bytesSent;
        }

        public void setBytesSent(long bytesSent) {
            this.bytesSent = bytesSent;
        }

        public int getPacketsLost() {
            return packetsLost;
        }

        public void setPacketsLost(int packetsLost) {
            this.packetsLost = packetsLost;
        }

        public int getFramesEncoded() {
            return framesEncoded;
        }

        public void setFramesEncoded(int framesEncoded) {
            this.framesEncoded = framesEncoded;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getNacks() {
            return nacks;
        }

        public void setNacks(int nacks) {
            this.nacks = nacks;
        }

        public int getPlis() {
            return plis;
        }

        public void setPlis(int plis) {
            this.plis = plis;
        }

        public int getFirs() {
            return firs;
        }

        public void setFirs(int firs) {
            this.firs = firs;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

    }

}
