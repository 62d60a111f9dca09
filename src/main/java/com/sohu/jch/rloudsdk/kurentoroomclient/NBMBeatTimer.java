package com.sohu.jch.rloudsdk.kurentoroomclient;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * handle beat Timer
 */

public class NBMBeatTimer {

    /**
     * Sent as "sessionId" in every ping.
     */
    private String beatSession;
    private int period;
    private BeatMessage beatMessage;

    private Timer timer;

    public interface BeatMessage{
        void beat(HashMap msgMap);
    }

    /**
     * @param beatTime beat period in milliseconds
     */
    public NBMBeatTimer(int beatTime){
        this.period = beatTime;
    }

    /**
     * receiver of the beat messages
     * @param beatMessage
     */
    public void setBeatMessage(BeatMessage beatMessage){
        this.beatMessage = beatMessage;
    }

    /**
     * start beat timer
     * @param beatSession
     */
    public void startBeat(String beatSession){
        this.beatSession = beatSession;
        startIimerInteral();
    }

    public String getBeatSession(){
        return beatSession;
    }

    /**
     * start beat timer
     * @throws Exception
     */
    public void startBeat() throws Exception {
        // Reuses the session from an earlier startBeat(String) and throws if none was ever given.
        if(beatSession==null) throw new Exception("beat session id is null for BeatTimer");
        startIimerInteral();
    }

    /**
     * create and start beat Timer
     */
    private void startIimerInteral(){
        // Any running timer is cancelled first so only one beat timer exists at a time.
        if(timer!=null) cancelBeat();
        BeatMethod beatMethod = new BeatMethod();
        timer = new Timer();
        // With a delay of 0 the first ping goes out at once, then every period ms. A period of
        // 10000 pings at 0 s, 10 s, 20 s and so on.
        timer.schedule(beatMethod,0,period);
    }

    /**
     * stop beat timer
     */
    public void cancelBeat(){
        if(timer!=null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * beat timer message
     */
    class BeatMethod extends TimerTask{

        /**
         * Runs on the Timer thread. beatMessage must be set before the beat starts.
         */
        @Override
        public void run() {
            //request ping to sever
            HashMap<String,Object> msgMap = new HashMap<>();
            msgMap.put("method","ping");
            msgMap.put("sessionId",beatSession);
            beatMessage.beat(msgMap);
        }
    }

}
