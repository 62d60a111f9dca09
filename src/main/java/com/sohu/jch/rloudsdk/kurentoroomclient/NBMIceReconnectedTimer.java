/*
 * Counts ICE failures per connection id and answers each one through the IceReconnectTimeOut
 * callback. While the count is within the limit it asks for a reconnect; once the limit is
 * exceeded it declares a timeout. onIceConnected resets the count to zero, so the limit applies to
 * failures since the last successful connection.
 */
package com.sohu.jch.rloudsdk.kurentoroomclient;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 每次失败后按设定次数重试，超过次数后无法重连到会议室
 */

public class NBMIceReconnectedTimer {
    private ConcurrentHashMap<String ,Integer> connections=new ConcurrentHashMap<>();
    private IceReconnectTimeOut timeOut;
    private final static int MIXRECCECT_TIME=4;
    private int reconnectTime=4;

    public interface IceReconnectTimeOut{
        void connectionReconnect(String connectionId);
        void iceTimeOut(String connectionId);
    }

    /**
     * @param reconnectTime 最少4次
     */
    public  NBMIceReconnectedTimer(int reconnectTime){
        // The limit is at least 4: passing 2 gives 4, while passing 6 keeps 6.
        this.reconnectTime=reconnectTime>=MIXRECCECT_TIME?reconnectTime:MIXRECCECT_TIME;
    }

    public void setTimeOutEvents(IceReconnectTimeOut timeOutEvents){
        this.timeOut=timeOutEvents;
    }

    public synchronized  void onIceFailed(String connectionId ) {

        Integer reConnection =connections.get(connectionId);
        if(reConnection==null){
            reConnection =0;
        }
        reConnection=reConnection+1;

        // With a limit of 4, failures one to four each trigger connectionReconnect. The fifth
        // calls iceTimeOut and the stored count stays at 4, so every later failure also times out
        // until onIceConnected resets it.
        if(reConnection<=reconnectTime){
            connections.put(connectionId,reConnection);
            reconnect(connectionId);
        }else if(timeOut!=null){
            //ice无法继续连接关闭PC
            timeOut.iceTimeOut(connectionId);
        }

    }

    /**
     * while onFail
     * @param connectionId
     * @return
     */
    public  synchronized boolean isReconnected( String connectionId){

        Integer reConnection =connections.get(connectionId);
        // True once at least one failure has been recorded since the last successful connection.
        if(reConnection!=null && reConnection>0){
            return true;
        }

        return false;

    }

    /**
     * while onConnected call this method
     * @param connectionId
     */
    public void onIceConnected(String connectionId){
        connections.put(connectionId,0);
    }


    private  void reconnect( String  connectioinId){
        if(this.timeOut!=null){
            timeOut.connectionReconnect(connectioinId);
        }
    }

}
