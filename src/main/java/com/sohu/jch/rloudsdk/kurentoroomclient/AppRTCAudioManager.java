/*
 * Sets the device's audio for a call through the system AudioManager and puts it back afterwards.
 * start records the mode, speakerphone and mute state in fields before changing anything, and stop
 * writes those saved values back. So stop only has an effect after a start. The running flag pairs
 * the two calls: a second start is ignored, and a stop without a start does nothing. This keeps
 * the first saved state from being overwritten by the call settings.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.sohu.jch.rloud.util.NBMLogCat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Puts the phone's audio in call mode for the length of a call: communication mode, audio focus,
 * the microphone on, and the speaker unless a headset is plugged in. stop() gives the earlier
 * state back.
 */
public class AppRTCAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private boolean running;
    private int savedAudioMode;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * The listener may be null. When one is given, it is called once per start, directly from this
     * method, with the chosen device and a read-only copy of the available set.
     */
    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        // These values are read before any change below; otherwise stop would restore the call
        // settings instead of the earlier ones.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        Set<AudioDevice> available = new HashSet<>();
        available.add(AudioDevice.SPEAKER_PHONE);
        available.add(AudioDevice.EARPIECE);
        boolean headset = false;
        // Only wired headsets and headphones count. For example, with a headset plugged in, the
        // available set ends as {SPEAKER_PHONE, WIRED_HEADSET}, the earpiece is dropped, and
        // WIRED_HEADSET is selected.
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                headset = true;
            }
        }
        AudioDevice selected;
        if (headset) {
            available.remove(AudioDevice.EARPIECE);
            available.add(AudioDevice.WIRED_HEADSET);
            selected = AudioDevice.WIRED_HEADSET;
        } else {
            selected = AudioDevice.SPEAKER_PHONE;
        }
        // The speaker is on only when no wired headset was found.
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        NBMLogCat.debug("audio device: " + selected + " of " + available);
        if (events != null) {
            events.onAudioDeviceChanged(selected, Collections.unmodifiableSet(available));
        }
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(null);
    }
}
