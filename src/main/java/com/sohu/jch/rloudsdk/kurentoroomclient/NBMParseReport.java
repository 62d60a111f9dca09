/*
 * Turns one batch of WebRTC StatsReport entries into an NBMStatsReport with separate audio, video
 * and transport sections. Candidate-pair entries fill the transport section only when they are the
 * active connection, and bandwidth-estimation entries add bitrate figures. Ssrc entries fill the
 * audio or video section only if they carried some bytes. All three section objects are returned;
 * fields missing from the input keep their defaults.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMStatsReport;

import org.webrtc.StatsReport;

/**
 * 解析状态报告
 */

public class NBMParseReport {



    /**
     * 解析状态报告
     *
     * @param reports
     * @return
     */
    public static NBMStatsReport parsReport(StatsReport[] reports) {

        // When several entries map to the same section, each later entry overwrites the fields an
        // earlier one set, so the last matching entry wins field by field.
        NBMStatsReport statsReport = new NBMStatsReport();
        NBMStatsReport.NBMStatsMedia audio = new NBMStatsReport.NBMStatsMedia();
        NBMStatsReport.NBMStatsMedia video = new NBMStatsReport.NBMStatsMedia();
        NBMStatsReport.NBMStatsTransport transport = new NBMStatsReport.NBMStatsTransport();

        for (StatsReport r :
                reports) {
            if ("googCandidatePair".equals(r.type)) {
                // The first pass only decides whether this pair has googActiveConnection equal to
                // true, ignoring case. The values are then read in a second pass, so their order
                // within the report does not matter.
                boolean isCandidatePair = false;
                for (StatsReport.Value v : r.values) {
                    if ("googActiveConnection".equals(v.name) && v.value.equalsIgnoreCase("true")) {
                        isCandidatePair = true;
                        break;
                    }

                }

                //找到可用的检验值
                if (isCandidatePair) {
                    for (StatsReport.Value v : r.values) {
                        switch (v.name) {
                            case "googLocalAddress":
                                transport.setLocalAddress(v.value);
                                break;
                            case "googRemoteAddress":
                                transport.setRemoteAddress(v.value);
                                break;
                            case "googTransportType":
                                transport.setProtocol(v.value);
                                break;

                            case "bytesSent":
                                // Counters are parsed with Integer.valueOf, which throws
                                // NumberFormatException for a value above 2147483647. The
                                // exception propagates out of parsReport, so no partial report is
                                // returned.
                                transport.setBytesSent(Integer.valueOf(v.value));
                                break;
                            case "bytesReceived":
                                transport.setBytesReceived(Integer.valueOf(v.value));
                                break;
                            case "googRtt":
                                transport.setRTT(Integer.valueOf(v.value));
                                break;
                        }
                    }
                }


            } else if ("VideoBwe".equals(r.type)) {
                // Bandwidth-estimation values map onto transport bitrate fields; a later value
                // overwrites an earlier one for the same field.
                for (StatsReport.Value v : r.values) {
                    switch (v.name) {
                        case "googAvailableSendBandwidth":
                            transport.setAvailableRecvBitrate(Integer.valueOf(v.value));break;
                        case "googTransmitBitrate":
                            transport.setTransmitBitrate(Integer.valueOf(v.value));break;
                        case "googAvailableReceiveBandwidth":
                            transport.setAvailableRecvBitrate(Integer.valueOf(v.value));break;
                    }
                }

            } else if ("ssrc".equals(r.type)) {

                // Each stream is classified before any field is filled. It counts as valid if
                // bytesSent or bytesReceived is above zero, and it defaults to audio when no
                // mediaType is present.
                boolean validValue = false;
                boolean isaudio = true;
                for (StatsReport.Value v : r.values) {

                    switch (v.name) {
                        case "mediaType":
                            // Gives true for "audio" and false for "video", which selects the
                            // video section.
                            isaudio = "audio".endsWith(v.value);
                            break;
                        case "bytesSent":
                            if( Integer.parseInt(v.value)>0)  validValue = true;
                            break;
                        case "bytesReceived":
                            if( Integer.parseInt(v.value)>0)  validValue = true;
                            break;
                    }
                }
                if(validValue){
                    // Sent and received streams of the same kind share one section. For example,
                    // googFrameRateSent and googFrameRateReceived both write the frame rate, and
                    // whichever valid ssrc entry comes last wins.
                    NBMStatsReport.NBMStatsMedia media = isaudio ?audio : video;
                    for (StatsReport.Value v : r.values) {
                        switch (v.name) {
                            case "googCodecName":
                                media.setCodec(v.value);break;
                            case "ssrc":
                                // Parsed as a long because an RTP SSRC is an unsigned 32-bit value
                                // and can exceed the int range.
                                media.setSsrc(Long.valueOf(v.value));break;
                            case "bytesSent":
                                media.setBytesSent(Integer.valueOf(v.value));break;
                            case "packetsLost":
                                media.setPacketsLost(Integer.valueOf(v.value));break;
                            case "framesEncoded":
                                media.setFramesEncoded(Integer.valueOf(v.value));break;
                            case "googFrameRateSent":
                            case "googFrameRateReceived":
                                media.setFrameRate(Integer.valueOf(v.value));break;
                            case "googFrameWidthSent":
                            case "googFrameWidthReceived":
                                media.setWidth(Integer.valueOf(v.value));break;
                            case "googFrameHeightSent":
                            case "googFrameHeightReceived":
                                media.setHeight(Integer.valueOf(v.value));break;

                            case "googNacksReceived":
                                media.setNacks(Integer.valueOf(v.value));break;
                            case "googPlisReceived":
                                media.setPlis(Integer.valueOf(v.value));break;
                            case "googFirsReceived":
                                media.setFirs(Integer.valueOf(v.value));break;
                            case "googCurrentDelayMs":
                                media.setDelay(Integer.valueOf(v.value));break;
                        }
                    }
                }

            }
        }

        // The sections are attached even when no entry filled them.
        statsReport.setAudio(audio);
        statsReport.setVideo(video);
        statsReport.setTransport(transport);
        return statsReport;
    }


}
