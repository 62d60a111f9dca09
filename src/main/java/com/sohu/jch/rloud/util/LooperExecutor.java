package com.sohu.jch.rloud.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on a thread of its own that has a Looper, so code run from it can
 * build Handlers for that thread.
 */
public class LooperExecutor extends Thread implements Executor {
	private final Object looperStartedEvent = new Object();
	private Handler handler = null;
	private boolean running = false;
	private long threadId;

	@Override
	public void run() {
		Looper.prepare();
		// handler and threadId are set under the lock before notify, so requestStart's wait sees
		// both.
		synchronized (looperStartedEvent) {
			handler = new Handler();
			threadId = Thread.currentThread().getId();
			looperStartedEvent.notify();
		}
		Looper.loop();
	}

	// Starts the thread and waits until its Looper is ready. Can be called more than once.
	public synchronized void requestStart() {
		if (running) {
			return;
		}
		running = true;
		handler = null;
		setDaemon(true);
		start();
		synchronized (looperStartedEvent) {
			// The loop guards against spurious wakeups. handler was reset to null before start, so
			// only this start's Looper ends the wait.
			while (handler == null) {
				try {
					looperStartedEvent.wait();
				} catch (InterruptedException e) {
					NBMLogCat.error("Can not start looper thread");
					running = false;
				}
			}
		}
	}

	// Lets the tasks already queued finish, then ends the thread.
	public synchronized void requestStop() {
		if (!running) {
			return;
		}
		running = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				// This quit runs only after tasks posted before it. running is already false, so
				// later execute calls are dropped.
				Looper.myLooper().quit();
			}
		});
	}

	public boolean checkOnLooperThread() {
		return Thread.currentThread().getId() == threadId;
	}

	@Override
	public synchronized void execute(final Runnable runnable) {
		// Tasks given before start or after stop are dropped.
		if (!running) {
			NBMLogCat.warn("Running looper executor without calling requestStart()");
			return;
		}
		// On its own thread a task runs at once, ahead of tasks already queued, and so does one
		// task handing work to another.
		if (checkOnLooperThread()) {
			runnable.run();
		} else {
			handler.post(runnable);
		}
	}
}
