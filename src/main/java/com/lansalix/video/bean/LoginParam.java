/*
 * A mutable settings bean for joining a video room: room and user names, a server url, and the
 * audio, video and call flags and numbers that come with them. Getters and setters read and write
 * the fields one to one, with no checks. The class implements Parcelable so one instance can be
 * placed in a Bundle or Intent and rebuilt on the other side. writeToParcel and the Parcel
 * constructor form a single wire format and must stay in step field by field. CREATOR is the entry
 * point the platform uses to rebuild an instance, and it hands straight over to that constructor.
 */
package com.lansalix.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginParam implements Parcelable{

    /**
     * roomName and userName are the first two values in the parcel, in that order. Either may be
     * null, because Parcel.writeString accepts null and readString returns it.
     */
    private String roomName;
    private String userName;

    /**
     * These flags take any true or false combination. This class never checks them against each
     * other, so, for example, publishVideo can be true while videoAble is false.
     */
    private boolean videoAble;
    private boolean audioAble;
    private String url;
    private boolean publishVideo;
    private boolean receiveVideo;
    private boolean loopback;
    private boolean videoCallEnable;
    private boolean audioCallEnable;
    /**
     * The dimensions and frame rate are plain ints with no range check here. An instance built
     * with the no-arg constructor holds 0 until a setter runs.
     */
    private int videoWidth;
    private int videoHeight;
    private int camerFps;
    private boolean captureQualitySlider;
    /**
     * Nothing here keeps videoStartBitrate at or below videoMaxBitrate; any pair of ints is stored
     * and parcelled as given.
     */
    private int videoStartBitrate;
    private int videoMaxBitrate;
    /**
     * videoCodec and audioCodec are free strings and may be null.
     */
    private String videoCodec;
    private boolean hwCodec;
    private boolean captureToTexture;
    private boolean noAudioProcessing;
    private boolean aecDump;
    private boolean useOpenSLES;
    private boolean disableBuiltInAEC;
    private int audioStartBitrate;
    private String audioCodec;
    private boolean displayHud;
    private boolean tracing;
    private boolean commandLineRun;
    /**
     * runTimeMs is the last value written and read, so it sits at the tail of the parcel.
     */
    private int runTimeMs;

    /**
     * The platform looks up this public static field by name when it unmarshals a LoginParam.
     * createFromParcel defers to the protected constructor, so the read order is kept in one
     * place. newArray only allocates a typed array of null slots of the given size.
     */
    public static final Creator<LoginParam> CREATOR = new Creator<LoginParam>() {
        @Override
        public LoginParam createFromParcel(Parcel source) {
            return new LoginParam(source);
        }

        @Override
        public LoginParam[] newArray(int size) {
            return new LoginParam[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isLoopback() {
        return loopback;
    }

    public void setLoopback(boolean loopback) {
        this.loopback = loopback;
    }

    public boolean isVideoCallEnable() {
        return videoCallEnable;
    }

    public void setVideoCallEnable(boolean videoCallEnable) {
        this.videoCallEnable = videoCallEnable;
    }

    public boolean isAudioCallEnable() {
        return audioCallEnable;
    }

    public void setAudioCallEnable(boolean audioCallEnable) {
        this.audioCallEnable = audioCallEnable;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getCamerFps() {
        return camerFps;
    }

    public void setCamerFps(int camerFps) {
        this.camerFps = camerFps;
    }

    public boolean isCaptureQualitySlider() {
        return captureQualitySlider;
    }

    public void setCaptureQualitySlider(boolean captureQualitySlider) {
        this.captureQualitySlider = captureQualitySlider;
    }

    public int getVideoStartBitrate() {
        return videoStartBitrate;
    }

    public void setVideoStartBitrate(int videoStartBitrate) {
        this.videoStartBitrate = videoStartBitrate;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public boolean isHwCodec() {
        return hwCodec;
    }

    public void setHwCodec(boolean hwCodec) {
        this.hwCodec = hwCodec;
    }

    public boolean isCaptureToTexture() {
        return captureToTexture;
    }

    public void setCaptureToTexture(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    public boolean isNoAudioProcessing() {
        return noAudioProcessing;
    }

    public void setNoAudioProcessing(boolean noAudioProcessing) {
        this.noAudioProcessing = noAudioProcessing;
    }

    public boolean isAecDump() {
        return aecDump;
    }

    public void setAecDump(boolean aecDump) {
        this.aecDump = aecDump;
    }

    public boolean isUseOpenSLES() {
        return useOpenSLES;
    }

    public void setUseOpenSLES(boolean useOpenSLES) {
        this.useOpenSLES = useOpenSLES;
    }

    public boolean isDisableBuiltInAEC() {
        return disableBuiltInAEC;
    }

    public void setDisableBuiltInAEC(boolean disableBuiltInAEC) {
        this.disableBuiltInAEC = disableBuiltInAEC;
    }

    public int getAudioStartBitrate() {
        return audioStartBitrate;
    }

    public void setAudioStartBitrate(int audioStartBitrate) {
        this.audioStartBitrate = audioStartBitrate;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    public boolean getDisplayHud() {
        return displayHud;
    }

    public void setDisplayHud(boolean displayHud) {
        this.displayHud = displayHud;
    }

    public boolean isTracing() {
        return tracing;
    }

    public void setTracing(boolean tracing) {
        this.tracing = tracing;
    }

    public boolean isCommandLineRun() {
        return commandLineRun;
    }

    public void setCommandLineRun(boolean commandLineRun) {
        this.commandLineRun = commandLineRun;
    }

    public int getRunTimeMs() {
        return runTimeMs;
    }

    public void setRunTimeMs(int runTimeMs) {
        this.runTimeMs = runTimeMs;
    }

    public boolean isVideoAble() {
        return videoAble;
    }

    public void setVideoAble(boolean videoAble) {
        this.videoAble = videoAble;
    }

    public boolean isPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean isReceiveVideo() {
        return receiveVideo;
    }

    public void setReceiveVideo(boolean receiveVideo) {
        this.receiveVideo = receiveVideo;
    }

    public boolean isAudioAble() {
        return audioAble;
    }

    public void setAudioAble(boolean audioAble) {
        this.audioAble = audioAble;
    }


    public int getVideoMaxBitrate() {
        return videoMaxBitrate;
    }

    public void setVideoMaxBitrate(int videoMaxBitrate) {
        this.videoMaxBitrate = videoMaxBitrate;
    }

    /**
     * Leaves every String null, every boolean false and every int 0; callers are expected to fill
     * the fields through the setters.
     */
    public LoginParam() {
    }


    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. The Parcel constructor reads the same sequence
     * back by position, with no names or tags. If a field is added, moved or removed in only one
     * of the two methods, every later value shifts. For example, an int inserted after url here
     * but not there would make publishVideo read the first byte of that int. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomName);
        dest.writeString(this.userName);
        // Each boolean is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.videoAble ? (byte) 1 : (byte) 0);
        dest.writeByte(this.audioAble ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeByte(this.publishVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.receiveVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loopback ? (byte) 1 : (byte) 0);
        dest.writeByte(this.videoCallEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.audioCallEnable ? (byte) 1 : (byte) 0);
        // Each int takes a fixed four-byte slot, so it must be read back with readInt at the
        // matching position.
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        dest.writeInt(this.camerFps);
        dest.writeByte(this.captureQualitySlider ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoStartBitrate);
        dest.writeInt(this.videoMaxBitrate);
        dest.writeString(this.videoCodec);
        dest.writeByte(this.hwCodec ? (byte) 1 : (byte) 0);
        dest.writeByte(this.captureToTexture ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noAudioProcessing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.aecDump ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useOpenSLES ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableBuiltInAEC ? (byte) 1 : (byte) 0);
        dest.writeInt(this.audioStartBitrate);
        dest.writeString(this.audioCodec);
        dest.writeByte(this.displayHud ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tracing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.commandLineRun ? (byte) 1 : (byte) 0);
        dest.writeInt(this.runTimeMs);
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them:
     * roomName, userName, videoAble, audioAble, url, then the remaining flags, sizes, bitrates and
     * codecs, ending with runTimeMs. Only CREATOR calls it, with a parcel made by writeToParcel.
     */
    protected LoginParam(Parcel in) {
        this.roomName = in.readString();
        this.userName = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true round-trips to true and 0
        // to false.
        this.videoAble = in.readByte() != 0;
        this.audioAble = in.readByte() != 0;
        this.url = in.readString();
        this.publishVideo = in.readByte() != 0;
        this.receiveVideo = in.readByte() != 0;
        this.loopback = in.readByte() != 0;
        this.videoCallEnable = in.readByte() != 0;
        this.audioCallEnable = in.readByte() != 0;
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        this.camerFps = in.readInt();
        this.captureQualitySlider = in.readByte() != 0;
        this.videoStartBitrate = in.readInt();
        this.videoMaxBitrate = in.readInt();
        this.videoCodec = in.readString();
        this.hwCodec = in.readByte() != 0;
        this.captureToTexture = in.readByte() != 0;
        this.noAudioProcessing = in.readByte() != 0;
        this.aecDump = in.readByte() != 0;
        this.useOpenSLES = in.readByte() != 0;
        this.disableBuiltInAEC = in.readByte() != 0;
        this.audioStartBitrate = in.readInt();
        this.audioCodec = in.readString();
        this.displayHud = in.readByte() != 0;
        this.tracing = in.readByte() != 0;
        this.commandLineRun = in.readByte() != 0;
        this.runTimeMs = in.readInt();
    }
}
