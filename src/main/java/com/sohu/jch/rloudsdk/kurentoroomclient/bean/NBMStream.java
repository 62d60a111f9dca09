/*
 * A plain holder that pairs a stream id with its publishing parameters and its own RTMP address.
 * NBMPeer and NBMRoom use the stream id when they look streams up.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

public class NBMStream {

    private String          streamId;
    private NBMStreamParams params;

    private String  rtmpUrl;//保存OA的rtmp url地址

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public NBMStreamParams getParams() {
        return params;
    }

    public void setParams(NBMStreamParams params) {
        this.params = params;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }
}
