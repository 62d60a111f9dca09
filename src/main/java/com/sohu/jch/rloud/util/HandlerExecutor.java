/*
 * Holds at most one LooperExecutor: requestStart creates and starts a new one, quit stops and
 * drops it, and post silently discards tasks while no executor is held.
 */
package com.sohu.jch.rloud.util;

public class HandlerExecutor {
	private LooperExecutor executor;

	public synchronized void requestStart() {
		executor = new LooperExecutor();
		executor.requestStart();
	}

	public boolean isAlive() {
		return executor != null && executor.isAlive();
	}

	public synchronized void quit() {
		if (executor != null) {
			executor.requestStop();
			executor = null;
		}
	}

	public synchronized void post(Runnable runnable) {
		if (executor != null) {
			executor.execute(runnable);
		}
	}
}
