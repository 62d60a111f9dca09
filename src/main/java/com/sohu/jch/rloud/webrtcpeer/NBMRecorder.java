/*
 * Starts and stops a timer-driven frame recording task and time-stamps the frames it delivers.
 * startRecoder runs a background thread that waits for a nonzero frame size. It then, under
 * frameLock, builds an NBMRecorderFrameTask, registers this object as its event sink and resets
 * the timestamp clock before starting it. The task calls recordVideoCallBack on each tick, which
 * reads elapsed milliseconds from TimestampUtil. stopRecorder takes the same lock, so it cannot
 * interleave with task creation.
 */
package com.sohu.jch.rloud.webrtcpeer;

import com.sohu.jch.rloud.util.HandlerExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.nio.ByteBuffer;

public class NBMRecorder implements Comparable<NBMRecorder>, NBMRecorderFrameTask.NBMRecorderfRameTaskEvent {

    //name
    private String name;
    //高分辨率
    private int width;
    private int height;
    private int samples;//帧长
    private int audioBufLength;
    private int channels;//声道
    private int sample_rate;//采样比例
    /**
     * Guards recorderTask, so the creation block in startRecoder and the stop-and-clear in
     * stopRecorder never overlap.
     */
    private Object frameLock = new Object();
    private HandlerExecutor recorderExecutor;
    //视频时间戳 毫秒
    private TimestampUtil timestampUtil;
    //快照的标志位
    private boolean snapshotFlag = false;
    /**
     * Serves as both the initial delay and the repeat interval of the video timer, giving roughly
     * 15 ticks a second (1000 / 66).
     */
    private int framePeriod = 66;//每66毫秒执行一次任务
    //录制线程
    private NBMRecorderFrameTask recorderTask;
    //listener
    private NBMMediaRecorderListener recoderListener;


    public NBMRecorder() {
        recorderExecutor = new HandlerExecutor();
        timestampUtil = new TimestampUtil();
    }




    private boolean checkSize(int width, int height) {
        return this.width == width && this.height == height;
    }

    /**
     * Returns at once because the wait runs on a new thread. Each poll sleeps 100 ms, so if the
     * size stays zero the error callback fires after about (waitTimes + 1) × 100 ms. For example,
     * waitTimes 30 gives roughly 3.1 s. An interrupt during the sleep also reports an error and
     * ends the wait.
     */
    public void startRecoder(final String path, final int waitTimes, final ErrorCallBack errorCallBack) {

        new Thread(new Runnable() {
            int times = 0;
            @Override
            public void run() {
                while(true) {
                    if (width == 0 || height == 0) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            errorCallBack.Result(true,e.getMessage());
                            break;
                        }
                        times++;
                        if (times > waitTimes) {
                            String msg = "can't recorder for frame width : " + width + " height : " + height;
                            NBMLogCat.warn(msg);
                            errorCallBack.Result(true, msg);
                            break;
                        }
                    } else {
                        synchronized (frameLock) {
                            recorderTask = new NBMRecorderFrameTask(width, height, audioBufLength);
                            recorderTask.setEvent(NBMRecorder.this);
                            timestampUtil.reset();
                            // Audio packet interval in milliseconds: 960 samples at 48000 Hz gives
                            // 20. sample_rate must be nonzero, or this integer division throws
                            // ArithmeticException.
                            int period = samples * 1000 / sample_rate;
                            recorderTask.start(framePeriod, framePeriod, period);
                        }
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * Does nothing, and keeps any earlier listener, when no task exists. Clearing recorderTask
     * lets a later startRecoder build a fresh task, since a stopped TimerTask cannot be scheduled
     * again.
     */
    public void stopRecorder(NBMMediaRecorderListener nbmMediaRecorderListener) {
        synchronized (frameLock) {
            if (recorderTask != null) {
                recoderListener = nbmMediaRecorderListener;
                recorderTask.stop();
                recorderTask = null;
            }
        }
    }


    public void snapshot(String path,final NBMSnapShotListener listener)
    {
        if(!snapshotFlag)
        {
            snapshotFlag =true;
        }

    }



    @Override
    public void recordVideoCallBack(ByteBuffer yuvBuffer, int width, int height) {
      NBMLogCat.debug("video encoder pts : " + timestampUtil.getPst() + this);
    }

    /**
     * Video presentation clock. The first getPst after reset anchors startTime and returns 0;
     * later calls return milliseconds since then. For example, a first call at 1000 ms followed by
     * a call at 1066 ms yields 66.
     */
    static class TimestampUtil
    {
        private long startTime;
        private boolean initStart = true;
        private long pst;

        public void reset()
        {
            initStart = true;
            pst =0;
        }

        public long getPst() {
            if(initStart)
            {
                startTime = System.currentTimeMillis();
                pst = 0 ;
                initStart = false;
            }
            else
            {
                long nst = System.currentTimeMillis();
                pst = nst - startTime;
            }
            return pst;
        }
    }
    @Override
    public int compareTo(NBMRecorder o) {
        return 1;
    }

    public interface NBMMediaRecorderListener
    {
        void onRecorderStart();
        void onRecorderError(int erroCode);
        void onRecorderStop(String path);
    }

    public interface ErrorCallBack
    {
        void Result(boolean isError,String msg);
    }

    public interface NBMSnapShotListener
    {
        void onSnapshotSuccess(String path);
        void onSnapshotFailed();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
