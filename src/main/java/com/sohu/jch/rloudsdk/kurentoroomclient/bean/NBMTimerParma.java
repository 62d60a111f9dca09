/*
 * Groups the retry and timing settings for connection handling into one object built by a single
 * constructor. The values are plain ints with no range checks. iceRennectedTime has no setter, so
 * it is fixed once the object is built, while the other four can still be changed.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

/****
 * 定时器相关定义
 */
public class NBMTimerParma {

    private int retryCount;     //重试次数
    private int intervalTime;   //定时循环发送心跳
    private int beatTime;       //网络连接建立成功后，每隔beatTime定时才发一次ping消息
    private int outTime;
    private int iceRennectedTime; //Ice Rennected超时成失败

    /**
     * All five arguments are ints, so swapping two of them still compiles. The order is retry
     * count, interval, beat, out time, then the ICE value.
     */
    public NBMTimerParma(int retryCount, int intervalTime, int beatTime, int outTime, int iceRennectedTime) {
        this.retryCount = retryCount;
        this.intervalTime = intervalTime;
        this.beatTime = beatTime;
        this.outTime = outTime;
        this.iceRennectedTime = iceRennectedTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getBeatTime() {
        return beatTime;
    }

    public void setBeatTime(int beatTime) {
        this.beatTime = beatTime;
    }

    public int getOutTime() {
        return outTime;
    }

    public void setOutTime(int outTime) {
        this.outTime = outTime;
    }

    public int getIceRennectedTime() {
        return iceRennectedTime;
    }
}
