/*
 * The commands a video screen can send to its presenter, on top of the base present interface.
 * They cover toggling screen, audio, video and recording, switching camera, render and beauty
 * modes, taking a snapshot to a path, joining a room, muting one stream by sid and selecting
 * streams.
 */
package com.lansalix.video.video.p2p;

import android.app.Activity;
import android.content.Intent;

import com.lansalix.video.video.OrientationManager;
import com.lansalix.video.video.base.BaseFragmentActivityPresent;

public interface VideoPresenter extends BaseFragmentActivityPresent {

    void switchRender(boolean status);
    void screenEnable(boolean status, Intent intent);
    void audioEnable(boolean status);
    void videoEnable(boolean status);
    void snapshot(String path);

    void switchBeauty(boolean viewRef);
    void recorderEnable(String roomId, boolean status);
    void playFuProp(int position);

    void setAudioEnable(String sid, boolean enable);
    void gainPermmision(Activity activity);
    void joinRoom();
    void fuChecked(boolean isChecked);
    void changeCameraOrientation(OrientationManager.Side side);

    void switchCamera();

    void selectStream(boolean isAll);
}
