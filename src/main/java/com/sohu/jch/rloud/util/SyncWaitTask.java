/*
 * start() posts a delayed task that sets the time-out flag after time milliseconds, then runs the
 * subclass's schedueTask, so callers can poll isOutTime to see whether the deadline has passed.
 */
package com.sohu.jch.rloud.util;

import android.os.Handler;

import java.util.Timer;

public abstract class SyncWaitTask<T> {
	private boolean outTimeFlag = false;
	private Timer timer;
	private int time;

	public SyncWaitTask(int time) {
		this.time = time;
	}

	public boolean isOutTime() {
		return outTimeFlag;
	}

	public void start() {
		// new Handler() binds to the calling thread's Looper, so start() must be called on a
		// thread that has one.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				outTimeFlag = true;
			}
		}, time);
		
		schedueTask();
	}
	
	protected abstract void schedueTask();
}
