/*
 * The stand-in backend (see RoomServer): the media server's side of an SDP exchange. It reads the
 * client's offer and answers each media section with its first codec and the opposite direction.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;

final class Sdp {
    private Sdp() { }

    private static final class Section {
        String kind;
        String mid = "";
        String direction = "sendrecv";
        List<String> payloads = new ArrayList<>();
        List<String> rtpmaps = new ArrayList<>();
    }

    private static List<Section> sections(String sdp) {
        List<Section> out = new ArrayList<>();
        Section s = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                s = new Section();
                String[] parts = line.substring(2).split(" ");
                s.kind = parts[0];
                for (int i = 3; i < parts.length; i++) s.payloads.add(parts[i]);
                out.add(s);
            } else if (s != null && line.startsWith("a=mid:")) {
                s.mid = line.substring(6);
            } else if (s != null && line.startsWith("a=rtpmap:")) {
                s.rtpmaps.add(line.substring(9));
            } else if (s != null && (line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=sendrecv")
                    || line.equals("a=inactive"))) {
                s.direction = line.substring(2);
            }
        }
        return out;
    }

    /** The rtpmap of the section's first payload type ("96 VP8/90000"), or null. */
    private static String firstRtpmap(Section s) {
        if (s.payloads.isEmpty()) return null;
        for (String map : s.rtpmaps) if (map.startsWith(s.payloads.get(0) + " ")) return map;
        return null;
    }

    /** The name of the first codec offered for this kind of media ("VP8", "opus"), or "". */
    static String firstCodec(String offer, String kind) {
        for (Section s : sections(offer)) {
            String map = s.kind.equals(kind) ? firstRtpmap(s) : null;
            if (map != null) return map.substring(map.indexOf(' ') + 1).split("/")[0];
        }
        return "";
    }

    /** The answer; media the server sends carries the stream's msid when streamId is given. */
    static String answer(String offer, String streamId) {
        List<Section> sections = sections(offer);
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(offer.hashCode()))
                .append(" 1 IN IP4 127.0.0.1\r\ns=stand-in media server\r\nt=0 0\r\na=group:BUNDLE");
        for (Section s : sections) sdp.append(' ').append(s.mid);
        sdp.append("\r\n");
        for (Section s : sections) {
            String map = firstRtpmap(s);
            String direction = s.direction.equals("sendonly") ? "recvonly" : s.direction.equals("recvonly") ? "sendonly" : s.direction;
            // Every answer carries the same fixed ICE credentials and fingerprint in this stub. A
            // real DTLS-SRTP endpoint would give its own ICE credentials and the hash of the
            // certificate it actually presents.
            sdp.append("m=").append(s.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(map == null ? "0" : map.split(" ")[0]).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\na=ice-ufrag:sTnd\r\na=ice-pwd:standinstandinstandin0\r\n")
                    .append("a=fingerprint:sha-256 00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF:00:11:22:33:44:55:66:77:88:99:AA:BB:CC:DD:EE:FF\r\n")
                    .append("a=setup:active\r\na=mid:").append(s.mid).append("\r\na=").append(direction).append("\r\n");
            if (streamId != null && !direction.equals("recvonly") && !direction.equals("inactive")) {
                sdp.append("a=msid:").append(streamId).append(' ').append(streamId).append('_').append(s.kind).append("\r\n");
            }
            sdp.append("a=rtcp-mux\r\n");
            if (map != null) sdp.append("a=rtpmap:").append(map).append("\r\n");
        }
        return sdp.toString();
    }
}
