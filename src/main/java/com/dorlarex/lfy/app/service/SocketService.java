/*
 * Keeps one socket.io connection in static fields so other classes can send through it or check
 * its state, and runs a heartbeat from a Timer while the service lives. Each start command
 * rebuilds the listeners. If a socket is already connected, it only reattaches them and restarts
 * the heartbeat; otherwise it creates a new client for a URL that carries the user id. On connect,
 * the listener restarts the heartbeat and announces the user online, and events on the user's
 * channel with operate cancel, refuse or join are posted on EventBus as CallVideoEvent. When
 * destroyed, the service stops its timer and starts itself again.
 */
package com.dorlarex.lfy.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.dorlarex.lfy.app.utils.GsonUtil;
import com.dorlarex.lfy.app.utils.SocketUtils;
import com.dorlarex.model.event.CallVideoEvent;
import com.dorlarex.model.video.SocketConnetBean;
import com.dorlarex.model.video.VideoChatMessageBean;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  实现心跳
 */
public class SocketService extends Service {
private static final String TAG = "SocketService";
    /**
     * Shared client read by the static methods below, so a start command must have created it
     * before senMessage is called.
     */
    public static Socket soa;
    public static SocketUtils soackUtils;
    /**
     * Read when listeners are registered and on every heartbeat, so it must be set before the
     * service starts; the event name damager- plus userId is fixed at registration.
     */
    public static String userId ="";
    public static String socketUrl = com.dorlarex.commons.BuildConfig.SOCKET_HOST;
    Timer timer;
    TimerTask timerTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initTimer();
        // Every start command rebinds, so starting the service again after userId changes
        // registers the listeners under the new user's event name.
        bindXinlingService(userId);
        return super.onStartCommand(intent, flags, startId);
    }

    private void bindXinlingService(String uid) {
        try {
            if (soackUtils != null && soa != null && soa.connected()) {
                // off() removes every listener before initListener adds them again, so repeated
                // start commands do not stack duplicate handlers.
                soa.off();
                initListener();
                // A cancelled java.util.Timer cannot schedule again and a TimerTask can be
                // scheduled only once, so both are dropped and recreated before scheduling: the
                // first beat comes after 1 second, then one every 15 seconds.
                if (timer != null) timer.cancel();
                if (timerTask != null) timerTask.cancel();
                timer = null;
                timerTask = null;
                initTimer();
                timer.schedule(timerTask, 1000, 15*1000);
                return;
            }
            // Example: with socketUrl H and uid 7, the client URL is H followed by
            // damage?userId=7; the heartbeat is not scheduled here but in the connect handler.
            soackUtils= new SocketUtils(socketUrl+"damage?userId="+uid);
            soa = soackUtils.getInjuryClient();
            soa.off();
            initListener();
        }catch (Exception e){
            Log.d(TAG, "bindXinlingService: "+e.getMessage());
        }
    }

    private void initListener() {
        soa
                .on(Socket.EVENT_CONNECT, args -> {
                    if (timer!=null){
                        timer.cancel();//终止此计时器，丢弃所有当前已安排的任务。
                        timer=null;
                    }
                    if (timerTask!=null){
                        timerTask.cancel(); //取消此计时器任务。
                        timerTask = null;
                    }
                    initTimer();
                    timer.schedule(timerTask, 1000, 15*1000);
                    Log.d(TAG, "连接成功 ");
                    // Announces the user online each time the connect event fires, after the
                    // heartbeat has been restarted.
                    senMessage("{\"userId\":\""+userId+"\",\"status\":\"true\"}","online");

                })
                .on("damager-" + userId, args -> {
                    Log.e(TAG, "call: " + args[0].toString());
                    System.out.println(args[0].toString());
                    // Expects args[0] to be the JSON text of one SocketConnetBean.
                    SocketConnetBean socketConnetBean = GsonUtil.fromJson(SocketConnetBean.class, args[0].toString());
                    // Ignores a payload that parses to null or has no operate.
                    if (socketConnetBean == null || socketConnetBean.operate == null) return;
                    switch (socketConnetBean.operate) {
                        // new is only logged; cancel, refuse and join each post the whole bean, so
                        // subscribers read operate themselves.
                        case "new":
                            Log.d(TAG, "new ");
                            break;
                        case "cancel":
                            EventBus.getDefault().post(new CallVideoEvent(socketConnetBean));
                            Log.d(TAG, "finish ");
                            break;
                        case "refuse":
                            EventBus.getDefault().post(new CallVideoEvent(socketConnetBean));
                            Log.d(TAG, "exit ");
                            break;
                        case "join":
                            Log.d(TAG, "join ");
                            EventBus.getDefault().post(new CallVideoEvent(socketConnetBean));
                            break;
                            default:
                                break;
                    }
                }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "call:连接失败");
            }
        })
                .on(Socket.EVENT_RECONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.d(TAG, "重连成功");
                    }
                })
                .on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.d(TAG, "call: 断开了");
                    }
                });
    }


    public static boolean senMessage(String msg, String caseName) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (!soa.connected() ){
                // Reconnects the existing socket so its listeners stay attached.
                soa.connect();
            }
            // Only the event name's suffix varies: caseName online becomes damage-online, and the
            // heartbeat sends damage-online-heartbeat.
            soa.emit("damage-" + caseName, jsonObject);
        } catch (JSONException e) {
            Log.d(TAG, "转换失败: "+e.getMessage());
        }
        catch (Exception e){
            Log.d(TAG, "senMessage: "+e.getMessage());
        }
        // The result reflects only whether the socket is connected, not whether this message was
        // emitted, since parse failures are logged and swallowed above.
        return  soa.connected();
    }

    public static boolean getConnectedState(Context cxt) {
        // An empty id and the literal text null both count as no user and return false before the
        // socket is checked.
        if (userId.equals("") || userId.equals("null")) return false;
        return soa != null && soa.connected();
    }

    public static void openConnected() {
        if (soa != null) {
            soa.open();
        }
    }

    public static void closeConnected() {
        if (soa != null) {
            soa.close();
        }
    }

    /**
     * service 被删除是调用的方法，一般在这个方法中 ，重新启动  service
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: SocketService");
        if (timer!=null){
            timer.cancel();//终止此计时器，丢弃所有当前已安排的任务。
            timer=null;
        }
        if (timerTask!=null){
            timerTask.cancel(); //取消此计时器任务。
            timerTask = null;
        }
        try {
            Intent localIntent = new Intent();
            // Starting the service again from its own onDestroy triggers onStartCommand, which
            // recreates the timer and rebinds the listeners.
            localIntent.setClass(this, SocketService.class); // 销毁时重新启动Service
            this.startService(localIntent);
        }catch (Exception e){
            Log.d(TAG, "onDestroy: "+e.getMessage());
        }
    }

    public static  Intent startService(Context context) {
        // Only builds the Intent; the caller must pass it to startService itself.
        return new Intent(context, SocketService.class);
    }

    /**
     * 初始化timer
     */
    private void initTimer(){
        // Creates each part only when it is missing, so calling this while both exist keeps the
        // current timer and task; callers that need a fresh schedule set them to null first.
        if(timer==null)
            timer = new Timer();
        if(timerTask==null)
            timerTask =  new TimerTask() {
                @Override
                public void run() {
                    // Each beat serialises a new bean holding the current userId, so a changed
                    // userId is picked up without rescheduling.
                    VideoChatMessageBean bean= new VideoChatMessageBean();
                    bean.userId=userId;
                    senMessage(new Gson().toJson(bean),"online-heartbeat");
                }
            };
    }
}
