/*
 * Runs pings on a bounded thread pool: threadPing queues an address, and a fresh NetPing reports
 * results through the given event.
 */
package com.sohu.jch.rloud.util.https;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetPingController {
    private static NetPingController instance;

    private int minThreadCount = 0;
    private int threadCount = 3;
    private ThreadPoolExecutor executor = null;

    private int aliveTime = 3;  //活动时间（单位：秒）

    private int timeOut=2;

    public NetPingController(int threadCount,int pingTimeOut) {
        this.threadCount = threadCount;
        timeOut=pingTimeOut;
        // Core size zero lets idle threads exit after aliveTime seconds; with threadCount 3, at
        // most 3 run and 3 wait, and a seventh drops the oldest waiting ping.
        executor = new ThreadPoolExecutor(minThreadCount, threadCount, aliveTime,
                TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(threadCount),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static NetPingController getInstance(int threadCount,int pintTimeOut){
        if(instance==null){
            // Built only on the first call; later calls ignore their arguments.
            instance=new NetPingController(threadCount,pintTimeOut);
        }
        return instance;
    }

    public void threadPing(final String ip, final NetPing.NetPingEvent event, final int stopCount) {
      executor.execute(()->{
          // Each task uses the shared timeout and its own stopCount.
          NetPing netPing=new NetPing(timeOut,stopCount);
          netPing.setNetPingEvent(event);
          netPing.startPing(ip);
      });
    }
}
