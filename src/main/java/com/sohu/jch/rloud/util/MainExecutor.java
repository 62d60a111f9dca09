package com.sohu.jch.rloud.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;

public class MainExecutor implements Executor {
	private static final String TAG = "LooperExecutor";
	private final Object looperStartedEvent = new Object();
	private Handler handler = null;
	private boolean running = false;
	
	// requestStart() can be called from any thread. The handler is bound to
	// the main looper. Can be called multiple times once started.
	public synchronized void requestStart() {
		if (running) {
			return;
		}
		running = true;
		// Runnables always run on the main thread, whatever thread posts them.
		handler = new Handler(Looper.getMainLooper());
	}

	// requestStop() can be called from any thread. Can be called multiple
	// times once stopped.
	public synchronized void requestStop() {
		if (!running) {
			return;
		}
		running = false;
		handler = null;
	}

	@Override
	public synchronized void execute(Runnable runnable) {
		// Before start or after stop, runnables are dropped with a warning, not queued.
		if (!running) {
			Log.w(TAG, "Running looper executor without calling requestStart()");
			return;
		}
		handler.post(runnable);
	}
}
