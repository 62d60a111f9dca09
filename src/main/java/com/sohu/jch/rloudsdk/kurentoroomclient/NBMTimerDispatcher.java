/*
 * Schedules a one-shot task, interval ms after startDispatcher, that fetches a proxy list from
 * host. While no AEC mode is known, the task also queries an adapter setting for the device model
 * from a URL derived from host. A successful list starts a repeating timer that passes every proxy
 * address to NetPingController, and getFasterAddress then asks the stored list for its faster
 * proxy. Errors from either HTTP call or from the ping loop go to the single ConnectCallBack,
 * which must be set before dispatching starts.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import android.os.Build;

import com.google.gson.Gson;
import com.sohu.jch.rloud.util.GsonUtil;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.jch.rloud.util.https.AsyncHttpURLConnection;
import com.sohu.jch.rloud.util.https.NetPingController;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.NBMWSAddress;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMAdapterResult;
import com.sohu.jch.rloudsdk.kurentoroomclient.bean.model.NBMProxiesBean;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 *Custom timer request service
 *  Response to reconnect the best server based on latency time
 */


public class NBMTimerDispatcher {

    private    Timer timer;
    private Timer checkPingTimer;
    private ConnectCallBack connectCallBack;

    private String host;
    private int interval;
    private int timeOut;

    private NBMProxiesBean proxies;
    private int pingThreadCount;
    private int pingOutTime;
    private int pingCount;
    private int aecmode;
    /**
     * Shared instance created on the first call to instance(); the public constructor still allows
     * independent instances.
     */
    private static NBMTimerDispatcher instance;

    /**
     * Defaults: 3 ping threads, a ping timeout of 2, 2 pings per host, an interval of 300 and an
     * HTTP timeout of 5. An aecmode of 0 means the mode is not yet known.
     */
    public NBMTimerDispatcher(){
        this.host=null;
        this.pingThreadCount=3;
        this.pingOutTime=2;
        this.pingCount=2;
        this.interval=300;
        this.timeOut =5;
        this.timer=null;
        this.proxies=null;
        this.aecmode=0;
    }

    public  static NBMTimerDispatcher instance(){
        if(instance==null){
            instance = new NBMTimerDispatcher();
        }
        return instance;
    }

    /**
     * interval serves two purposes. It is the delay in ms before the first request and, multiplied
     * by 1000, the ping period. For example, 300 gives a 300 ms delay and a ping round every
     * 300000 ms.
     */
    public void setHost(String host,int interval){
        this.interval=interval;
        this.host=host;
    }

    public void addConnectCallBack(ConnectCallBack callBack){
        this.connectCallBack =callBack;
    }

    /**
     * Any earlier dispatch timer is cancelled first, so repeated calls leave only one pending
     * request. setHost must be called before this, because the task reads host directly.
     */
    public  void  startDispatcher()  {
        checkStopTimer(timer);
        timer = new Timer();
        timer.schedule(new ConnectTimerTask(host,timeOut),interval);
    }

    /**
     * checkStopTimer cancels the timers but does not clear the fields. startDispatcher and
     * checkProxies always create fresh Timers, because a cancelled java.util.Timer cannot be
     * scheduled again.
     */
    public void diposeDispatcher(){
        checkStopTimer(timer);
        checkStopTimer(checkPingTimer);
    }

    public  int  getAecMode(){
        return this.aecmode;
    }

    public NBMWSAddress getFasterAddress(){
        // Returns null until a proxy list has been parsed.
        if(this.proxies!=null){
            return proxies.getFasterProxy();
        }
        return  null;
    }

    private void checkStopTimer(Timer tempTimer){
        if(tempTimer!=null){
            tempTimer.cancel();
            tempTimer.purge();
        }
    }

    /**
     * Replaces any previous ping timer. It then pings every proxy at once and again every interval
     * seconds, sending pingCount pings per host.
     */
    private void checkProxies(){
        checkStopTimer(checkPingTimer);
        checkPingTimer = new Timer();
        checkPingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    NetPingController controller = NetPingController.getInstance(pingThreadCount,pingOutTime);
                    for (NBMWSAddress address :
                            proxies.getProxies()) {
                            controller.threadPing(address.getHost(),address,pingCount);
                    }
                } catch (Exception e) {
                    // Any exception from the ping round is reported to the callback. Because the
                    // exception is caught, the repeating timer keeps running.
                    e.printStackTrace();
                    connectCallBack.errorCallBack(e.getMessage());
                }
            }
        },0,interval*1000);

    }

    private class ConnectTimerTask extends TimerTask {

        private String host;
        private int timeOut;
        private   Gson gson;
        public ConnectTimerTask(String host, int timeOut){
            this.host=host;
            this.timeOut=timeOut;
            gson = new Gson();
        }

        @Override
        public void run() {

            //在没有得到aecmode之前先进行尝试
           if(aecmode<=0) {
               try {
                   HashMap<String, String> map = new HashMap<>();
                   map.put("device", Build.MODEL);
                   // Derives the adapter URL from host by text substitution. "proxies" is replaced
                   // first so that it does not turn into "aecadapteries"; for example, .../proxies
                   // and .../proxy both become .../aecadapter.
                   String url = this.host.replaceAll("proxies", "aecadapter");
                   url = url.replaceAll("proxy", "aecadapter");
                   AsyncHttpURLConnection connection = new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET, url, null, new AsyncHttpURLConnection.AsyncHttpEvents() {
                       @Override
                       public void onHttpError(String s) {
                           connectCallBack.errorCallBack(s);

                       }

                       @Override
                       public void onHttpComplete(String s) {

                           // If the body cannot be parsed, aecmode stays unchanged.
                           NBMAdapterResult results = GsonUtil.getObj(s, NBMAdapterResult.class);
                           if(results!=null) aecmode=results.getOption();
                       }
                   },timeOut,map);
                   connection.send();
               } catch (MalformedURLException e) {
                   e.printStackTrace();
               }
           }


            // The proxy list is requested whatever the outcome of the adapter query, because the
            // two requests are independent.
            try {
                //get host
                AsyncHttpURLConnection asyncHttpURLConnection =new AsyncHttpURLConnection(AsyncHttpURLConnection.HTTPMETHOD.GET, this.host, null, new AsyncHttpURLConnection.AsyncHttpEvents(){
                    @Override
                    public void onHttpError(String s) {
                        connectCallBack.errorCallBack(s);
                    }

                    @Override
                    public void onHttpComplete(String s) {
                        proxies= GsonUtil.getObj(s, NBMProxiesBean.class);
                        NBMLogCat.debug("dispatcher result : "+s);
                        // Only a null list counts as an error here. An empty list still starts the
                        // ping timer, which then has no hosts to ping.
                        if( proxies!=null &&  proxies.getProxies()!=null){
                            checkProxies();
                        }else{
                            connectCallBack.errorCallBack("No proxy to connect!");
                        }
                    }
                },timeOut);
                asyncHttpURLConnection.send();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    public interface ConnectCallBack{
        void errorCallBack(String errorString);

    }

    /**
     * The ping settings are read inside each timer run, so a change takes effect from the next
     * ping round.
     */
    public void setPingThreadCount(int pingThreadCount) {
        this.pingThreadCount = pingThreadCount;
    }

    public void setPingOutTime(int pingOutTime) {
        this.pingOutTime = pingOutTime;
    }

    public void setPingCount(int pingCount) {
        this.pingCount = pingCount;
    }

    /**
     * Read when startDispatcher schedules the task and when checkProxies starts the ping timer, so
     * a change affects only timers created after it.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }



    /**
     * ConnectTimerTask captures this value when startDispatcher creates it, so a change applies
     * from the next startDispatcher call.
     */
    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
