/*
 * Describes a candidate server address and records how fast it answered a ping. It receives ping
 * events from NetPing, logs them, stores the average time as its speed and reports the finished
 * ping to an optional callback. Speed starts at NO_CONNECT, so sorting in ascending order of speed
 * puts untested or unreachable addresses last.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient.bean;

import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.https.NetPing;

public class NBMWSAddress implements Comparable<NBMWSAddress> ,NetPing.NetPingEvent {

    private String       location;

    private Float        speed;

    private String       url;            //http://host:port

    private NBMWSPingCallBack callBack;

    public final static Float NO_CONNECT = Float.MAX_VALUE;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public NBMWSAddress() {
        super();
        this.speed = NBMWSAddress.NO_CONNECT;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() throws Exception {
        return parseHost(url);
    }

    public void setCallBack(NBMWSPingCallBack callBack) {
        this.callBack = callBack;
    }

    private String parseHost(String url) throws Exception {

        if(url != null) {

            String[] splitStrs = url.split(":");

            if(splitStrs != null && splitStrs.length > 2)
                 return splitStrs[1].substring(2);
        }

        throw new Exception(" parse host error for : " + url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Float getSpeed() {
        return speed;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NBMWSAddress that = (NBMWSAddress) o;

        // Equality and hashCode both include speed, so the same URL compares unequal before and
        // after a ping result.
        if (Float.compare(that.speed, speed) != 0) return false;
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (speed != +0.0f ? Float.floatToIntBits(speed) : 0);
        return result;
    }

    @Override
    public int compareTo(NBMWSAddress o) {
        return getSpeed().compareTo(o.getSpeed());
    }

    @Override
    public void pingMsg(String msg) {
        NBMLogCat.debug(msg);
    }

    @Override
    public void pingResult(String msg) {
        NBMLogCat.debug(msg);
    }

    @Override
    public void pingAvgTime(float time) {
        NBMLogCat.debug("ping average time is : " + time);

        // A time of -1.0 marks a failed ping and is stored as NO_CONNECT, but the callback still
        // receives the raw -1.0.
        if(time == -1.0f)
            speed = NBMWSAddress.NO_CONNECT;
        else
            speed = time;

        // ping 次数完毕 通知上层ping结果
        if(callBack != null)
            callBack.onPingOver(url, time);
    }

    @Override
    public void pingError(String error) {
        NBMLogCat.debug(error);
    }

    public interface NBMWSPingCallBack {

        void onPingOver(String url, float time);
    }

}
