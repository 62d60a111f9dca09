/*
 * Shows elapsed time as HH:mm:ss, moving on one second per tick by reposting itself to the view
 * while run is true.
 */
package com.lansalix.video.video.p2p;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimerTextView extends AppCompatTextView implements Runnable {

    private String currentTimeStr;
    private long currentTime = 0;
    private boolean run = false;

    public TimerTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    /**
     * Formats first and then adds 1000 ms, so the first tick shows 00:00:00; 3661000 ms shows
     * 01:01:01, and 24 hours wraps to 00:00:00.
     */
    private void ComputeTime() {
        SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss");
        // elapsed time, so format without the device's time zone offset
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(currentTime);
        currentTimeStr = formatter.format(date);
        currentTime += 1000;
    }

    public boolean isRun() {
        return run;
    }

    public void beginRun(){
        run = true;
        // The first tick runs at once on the calling thread.
        run();
    }

    public void stopRun(){
        run = false;
        // The pending tick still fires once, sees run false and removes itself.
        currentTime = 0;
    }

    @Override
    public void run() {
        if (run) {
            ComputeTime();
            setText(currentTimeStr);
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
        }
    }
}
