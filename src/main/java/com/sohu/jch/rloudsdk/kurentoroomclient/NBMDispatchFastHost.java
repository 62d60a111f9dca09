/*
 * Chooses a signalling host: it fetches a proxy list over HTTP on a new thread, races that fetch
 * against a one-shot watchdog timer, and reports the URL of the first entry. Success, failure and
 * ping results all go through synchronized methods that check and set callResulted, so each start
 * call delivers at most one outcome to the callback. setCallBack must be called before start,
 * because the success path calls the callback without a null check.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import com.sohu.jch.rloud.util.GsonUtil;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.https.AsyncHttpURLConnection;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMWSAddress;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMProxiesBean;

import java.net.MalformedURLException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Get the fastest host server intreface
 */

public class NBMDispatchFastHost implements NBMWSAddress.NBMWSPingCallBack {

    NBMProxiesBean proxies;
    FastCallBack callBack;
    private int pingThreadCount=1;
    private int pingOutTime=5;
    /**
     * Reset by start. Only the first of success, failure or timeout gets through this flag to the
     * callback.
     */
    private boolean callResulted=false;
    private Timer outTimer;

    public void setCallBack(FastCallBack callBack){
        this.callBack=callBack;
    }

    /**
     * The watchdog fires once after outTime ms and, unless a result was already reported, reports an error.
     */
    public void start( final String url,int outTime){

        callResulted=false;

        outTimer=new Timer();
        outTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // If nothing has been reported within outTime ms, this reports a timeout. Once a
                // result is in, fail returns early.
                fail("request server outTime for "+url);
            }
        },outTime);

        new Thread(() -> {

            //get host
            try {
                // The fixed pingOutTime of 5 is passed as the HTTP timeout, independent of the
                // outTime given to start.
                AsyncHttpURLConnection asyncHttpURLConnection =new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET, url, null, new AsyncHttpURLConnection.AsyncHttpEvents(){
                    @Override
                    public void onHttpError(String s) {
                        fail(s);
                    }

                    @Override
                    public void onHttpComplete(String s) {
                        proxies= GsonUtil.getObj(s, NBMProxiesBean.class);
                        NBMLogCat.debug("dispatcher result : "+s);
                        // A failed parse, a missing list or an empty list is reported as a
                        // failure, so the method never indexes into an empty list.
                        if( proxies!=null &&  proxies.getProxies()!=null && !proxies.getProxies().isEmpty()){
                            pingEvent();
                        }else{
                            fail("No proxy to connect!");
                        }
                    }
                },pingOutTime);
                asyncHttpURLConnection.send();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                fail(e.getMessage());
            }
        }).start();
    }

    final synchronized void pingEvent(){
        if (callResulted) return;
        callResulted = true;
        // Cancelling the watchdog stops the pending timeout task from firing.
        outTimer.cancel();
        //get first one list tobe connected
        callBack.onFastResult(this.proxies.getProxies().get(0).getUrl());

    }

    private synchronized void fail(String error){
        if (callResulted) return;
        callResulted = true;
        outTimer.cancel();
        if(callBack!=null) callBack.onError(error);
    }

    /**
     * Reports host if nothing has been reported yet. This path does not cancel the watchdog, but
     * its later fail call is ignored because callResulted is already set.
     */
    @Override
    public synchronized void onPingOver(String host, float speedTime) {
        if(callBack!=null && !callResulted){
            callResulted = true;
            callBack.onFastResult(host);
        }
    }

    public interface FastCallBack{
       boolean hasResult=false;
       void onError(String error);
       void onFastResult(String  url);
    }
}
