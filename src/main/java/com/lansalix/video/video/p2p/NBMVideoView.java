/*
 * Callbacks through which a presenter drives a video screen: adding a WebRTC MediaStream under a
 * string id, closing, updating the room and peer labels, and showing progress, errors, warnings
 * and a prop list.
 */
package com.lansalix.video.video.p2p;

import java.util.List;

import org.webrtc.MediaStream;

public interface NBMVideoView extends NBMRendererView {
    void addView(String sid, MediaStream stream, boolean isControlTab);
    void close();
    void showErrorDialog(String title, String message);
    void updateVideoView();
    void hidWaitProgress();
    void showFuPropList(List<String> propList);
    void showWarnAlert(final String message);
    void showWaitProgress();
    void updateRoomTv(String text);
    void updateLocaPeerTv(String text);
    void updateRemotePeerTv(String text);
}
