/*
 * Holds direct buffers for one video frame and one audio packet and, as a TimerTask, hands the
 * video buffer to an event sink at a fixed rate. Callers construct it, set the event, call start
 * once and finally call stop. stop cancels both timers and frees both native buffers, so the task
 * cannot be restarted afterwards.
 */
package com.sohu.jch.rloud.webrtcpeer;

import com.sohu.jch.rloud.util.jniNative.JchUtilJni;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

//需要提供相机的数据和语音的数据，相机为大分辨率的数据
public class NBMRecorderFrameTask extends TimerTask {
    //buffer 为大分辨率的数据
    private ByteBuffer videoBuffer;
    private Timer videoTimer ;

    private ByteBuffer audioBuffer;
    private Timer audioTimer;

    private int width;
    private int height;
    private Object bufferLock = new Object();
    private NBMRecorderfRameTaskEvent event;
    private boolean start = false;
    public NBMRecorderFrameTask(int width, int height,int packetLength) {
        videoTimer  = new Timer();
        audioTimer = new Timer();
        this.width = width;
        this.height = height;
        synchronized (bufferLock) {
            // Sized for one 4:2:0 YUV frame: 640×480 gives 640 * 480 * 3 / 2 = 460800 bytes.
            videoBuffer = JchUtilJni.createByteBufferAllocateDirect(width * height * 3 / 2);
            audioBuffer = JchUtilJni.createByteBufferAllocateDirect(packetLength);
        }

    }


    public void setEvent(NBMRecorderfRameTaskEvent event) {
        this.event = event;
    }

    public synchronized void  start(int period1,int period2,int packetInteval) {
        this.start=true;
        //视频时间
        videoTimer.schedule(this,period1,period2);
    }

    public synchronized boolean isStart()
    {
        return start;
    }

    /**
     * Buffers are freed under bufferLock, the lock run also holds, so a tick in progress finishes
     * first and any later tick sees null and skips. The timers are nulled here, so a second call
     * would throw NullPointerException.
     */
    public synchronized void  stop() {

        start = false;
        videoTimer.cancel();
        videoTimer = null;
        audioTimer.cancel();
        audioTimer = null;
        synchronized (bufferLock) {
            JchUtilJni.releasByteBufer(videoBuffer);
            JchUtilJni.releasByteBufer(audioBuffer);
            videoBuffer = null;
            audioBuffer = null;
        }

    }

    private boolean checkFrameSize(int width,int height) {
        return this.width == width && this.height == height;
    }

    private void resizeBuffer(long capacity) {
        synchronized (bufferLock) {
            if (videoBuffer != null) {
                JchUtilJni.releasByteBufer(videoBuffer);
                videoBuffer = JchUtilJni.createByteBufferAllocateDirect(capacity);
            }
        }
    }

    /**
     * Copies the source into audioBuffer from index 0, then rewinds audioBuffer for reading. The
     * source's remaining bytes must fit in packetLength, or put throws BufferOverflowException.
     * The source is then cleared so it can be refilled.
     */
    public void setAudioData(ByteBuffer buffer) {
        audioBuffer.rewind();
        audioBuffer.put(buffer);
        audioBuffer.position(0);
        buffer.flip();
        buffer.clear();
    }

    @Override
    public void run() {
        synchronized (bufferLock)
        {
            if(videoBuffer!=null)
            {
                event.recordVideoCallBack(videoBuffer,width,height);

            }
        }
    }

    public interface NBMRecorderfRameTaskEvent
    {
        void recordVideoCallBack(ByteBuffer yuvByteBuffer,int videoframeWidth,int videoframeHeight);
    }



}
