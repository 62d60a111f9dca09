/*
 * Extends JsonRpcRequest with a per-request timeout and a typed result callback. startRequest arms
 * a one-shot Timer for outTime milliseconds, and whichever comes first under lock,
 * callBack(response) or the timer task, decides what the CallBack receives. A result is turned
 * into T by CallBack.parse with Gson, or passed through as text when T is String. requsetCallBack
 * reports a failure for a request that never reached the socket.
 */
package com.sohu.jch.rloud.jsonrpcws;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.sohu.jch.rloud.util.GsonUtil;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

/**
 * json-rpc2 函数请求信令封装 <BR>
 */

public class JsonRpcWebsocketRequest extends JsonRpcRequest {

    /***
     * 请求对应结构解析类
     *
     * @param <T>
     */
    public static abstract class CallBack<T> implements Serializable {
        /**
         * When false, startRequest arms no timer and neither callBack nor requsetCallBack invokes
         * the callback.
         */
        private boolean callBackAble = true;
        private Class clazz;

        public boolean isCallBackAble() {
            return callBackAble;
        }


        /**
         * Text that GsonUtil.isGoodJson rejects is returned as is only when clazz is String, e.g.
         * a result "ok" with String.class, and any other class throws; valid JSON is mapped to
         * clazz by the shared Gson, and a mapping failure becomes a ParseException carrying the
         * text.
         */
        T parse(String resultStr) throws Exception {


            if (!GsonUtil.isGoodJson(resultStr)) {

                if (clazz.getName().equals(String.class.getName())) {
                    return (T) resultStr;
                } else {
                    throw new Exception("the result string is not jsonObjet and Sting object");
                }
            } else {
                try {
                    NBMLogCat.debug("gson Str : " + resultStr + "  " + clazz.getName());

                    JsonReader reader = new JsonReader(new StringReader(resultStr));

                    reader.setLenient(true);
                    //解析结果
                    T res = (T) gson.fromJson(resultStr, clazz);

                    return res;

                } catch (Exception e) {
                    NBMLogCat.error("json parse error: " + e.getMessage());
                    throw new ParseException("json parse resultStr error for : " + resultStr, 0);
                }
            }
        }

        /***
         *  构造函数
         *  @param isCallBackable 是否可回调
         *  @param clazz 返回结果对应结构解析类
         */
        public CallBack(boolean isCallBackable, Class clazz) {
            this.callBackAble = isCallBackable;
            this.clazz = clazz;
        }

        /***
         * 回调处理 ，如果回调时异常，e != null
         * @param e 异常
         * @param t 解析成功的结果对象
         */
        public abstract void callBack(Exception e, T t);
    }

    /**
     * The Timer is held weakly, and strongly in timer while a request runs so it is not collected
     * before its timeout; getTimer creates a new one once it has been collected or cleared.
     */
    private WeakReference<Timer> weakReference;

    /**
     * Strong reference set by getTimer while the request runs and cleared by cancelTimer.
     */
    private Timer timer;

    private CallBack callBack;

    private int outTime;

    private Object lock = new Object();

    /**
     * Set when a response is handled, so a timeout task that then takes the lock skips the
     * callback.
     */
    private boolean backCalled = false;

    public JsonRpcWebsocketRequest(int outTime) {

        this.outTime = outTime;

        weakReference = new WeakReference<Timer>(new Timer());
    }

    private static Gson gson = new Gson();


    public void setNamedParams(Map<String, Object> namedParams, CallBack callBack) {
        super.setNamedParams(namedParams);
        this.callBack = callBack;
    }

    /**
     * Reuses the held Timer if it has been neither collected nor cleared; otherwise it creates one
     * and re-points weakReference at it.
     */
    private Timer getTimer() {

        timer = weakReference.get();
        if (timer == null) {
            timer = new Timer();
            weakReference = new WeakReference<Timer>(timer);
        }
        return timer;
    }


    public boolean isBackCalled() {

        return callBack.isCallBackAble();
    }

    public void startRequest() {


        if (callBack != null && callBack.isCallBackAble()) {
            backCalled = false;

            getTimer().schedule(new TimerTask() {

                @Override
                public void run() {

                    // Taking lock keeps the timeout from interleaving with callBack(response); the
                    // weakReference check skips the callback once cancelTimer has run.
                    synchronized (lock) {
                        if (!backCalled && weakReference.get() != null) {
                            NBMLogCat.debug("超时请求 for method: " + getMethod() + " for id :" + getId());

                            callBack.callBack(new TimeoutException("请求超时"), null);

                            // Nulling callBack after a timeout makes a late response invoke
                            // nothing.
                            callBack = null;
                        }
                        cancelTimer();
                    }
                }
            }, outTime);
        }

    }

    /**
     * Cancelling the Timer ends its thread and drops queued tasks; clearing the reference makes
     * getTimer build a fresh Timer for a later startRequest.
     */
    public void cancelTimer() {

        if (weakReference.get() != null) {
            weakReference.get().cancel();
            weakReference.clear();
        }
        timer = null;

    }

    /***
     * 请求回调
     * @param response 远程请求响应结果
     */
    public void callBack(final JsonRpcResponse response) {

        synchronized (lock) {

            NBMLogCat.debug("cancel 请求 for request id: " + getId());

            // The timer is cancelled before delivery, so a timeout cannot follow a delivered
            // response.
            cancelTimer();

            if (callBack != null && callBack.isCallBackAble()) {

                backCalled = true;

                // A null response, as used for the connect request, only stops the timer and
                // invokes nothing.
                if (response != null) {
                    if (response.getError() != null) {
                        // A server error skips parsing and is delivered as the JSON-RPC 2 error
                        // object with a null result.
                        callBack.callBack(response.getJSONRPC2Error(), null);
                    } else {

                        try {
                            // A parse failure reaches the callback as the exception with a null
                            // result.
                            callBack.callBack(null, callBack.parse(response.getResult().toString()));
                        } catch (Exception e) {
                            callBack.callBack(e, null);

                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /***
     * 请求失败返回
     * @param error 返回错误对象
     */
    public void requsetCallBack(JsonRpcRequestError error) {

        // Runs outside lock and cancels no timer; sendRequset calls it when the socket is closed,
        // before any timer was started.
        if (callBack != null && callBack.isCallBackAble()) {

            callBack.callBack(error, null);
        }
    }
}
