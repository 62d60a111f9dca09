/*
 * Runs one java.util.Timer per request id. Each timer fires once after outTime milliseconds and
 * calls TimeOutListener.onTimeOut with that id unless it is cancelled first; cancellation and
 * timeout both remove the id from requestes.
 */
package com.sohu.jch.rloud.jsonrpcws;

import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * json-rpc2超时定时器 <BR>
 */

public class JsonRpcWSTimeoutTimer {

    private int outTime = 8000;

    private Hashtable<Long, Timer> requestes = new Hashtable<Long, Timer>();

    private Date date = new Date();

    private TimeOutListener listener;


    public JsonRpcWSTimeoutTimer(int outTime, TimeOutListener listener) {

        this.outTime = outTime;
        this.listener = listener;
    }

    /**
     * Cancels every timer under the table's lock but leaves the entries in the table.
     */
    public void clear() {
        synchronized (requestes) {

            for (Timer t : requestes.values()) {
                t.cancel();
            }
        }
    }

    /**
     * 增加一个请求
     *
     * @param requestId
     */
    public void addRequset(long requestId) {


        // Each Timer owns a thread, which ends once that timer is cancelled.
        Timer timer = new Timer();

        timer.schedule(new MyTimerTask(requestId), outTime);

        requestes.put(requestId, timer);
    }

    public void cancelRequsetTimer(long requestId) {

        Timer timer = requestes.remove(requestId);

        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * The listener runs on the timer's thread before the entry is removed and the timer cancelled.
     */
    private void timeOut(long reqId) {
        listener.onTimeOut(reqId);
        Timer timer = requestes.remove(reqId);
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface TimeOutListener {
        void onTimeOut(long id);
    }

    private class MyTimerTask extends TimerTask {


        private long requestId;

        public MyTimerTask(long reqId) {
            this.requestId = reqId;

        }

        @Override
        public void run() {

            timeOut(requestId);
        }

    }

}
