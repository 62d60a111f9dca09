package com.sohu.jch.rloud.webrtcpeer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SDP edits the peer makes before sending an offer.
 */
final class SdpUtil {

    private SdpUtil() {
    }

    /**
     * Moves the payload types of the named codec to the front of the audio or video m-line, so the
     * other side picks it first. An SDP without that codec comes back unchanged.
     */
    static String preferCodec(String sdp, String codec, boolean isAudio) {
        // split drops trailing empty strings, so the final CRLF is lost here and added back when
        // the lines are joined.
        String[] lines = sdp.split("\r\n");
        int mLine = -1;
        String kind = isAudio ? "m=audio " : "m=video ";
        List<String> codecTypes = new ArrayList<>();
        Pattern rtpmap = Pattern.compile("^a=rtpmap:(\\d+) " + Pattern.quote(codec) + "(/\\d+)+[\r]?$", Pattern.CASE_INSENSITIVE);
        // Payload types are collected only from the lines after the matching m-line, up to the
        // next m= line, so codec entries of other media sections are never moved.
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith(kind)) {
                mLine = i;
            } else if (mLine != -1 && lines[i].startsWith("m=")) {
                break;
            } else if (mLine != -1) {
                Matcher m = rtpmap.matcher(lines[i]);
                if (m.matches()) {
                    codecTypes.add(m.group(1));
                }
            }
        }
        if (mLine == -1 || codecTypes.isEmpty()) {
            return sdp;
        }
        // m=<media> <port> <proto> <fmt> ...
        List<String> parts = new ArrayList<>(Arrays.asList(lines[mLine].split(" ")));
        // With three fields or fewer the m-line lists no payload types, so there is nothing to
        // reorder.
        if (parts.size() <= 3) {
            return sdp;
        }
        List<String> header = new ArrayList<>(parts.subList(0, 3));
        List<String> types = new ArrayList<>(parts.subList(3, parts.size()));
        // The codec's types are removed wherever they sit and then put first in rtpmap order. For
        // example, with "m=audio 9 RTP/SAVPF 111 103 9" and types [103], the line becomes "m=audio
        // 9 RTP/SAVPF 103 111 9".
        types.removeAll(codecTypes);
        header.addAll(codecTypes);
        header.addAll(types);
        lines[mLine] = String.join(" ", header);
        return String.join("\r\n", lines) + "\r\n";
    }
}
