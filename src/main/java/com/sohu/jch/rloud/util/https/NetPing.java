/*
 * startPing runs every try in a loop on the calling thread and blocks it while doing so; each
 * reachability check can wait up to timeOut seconds. Each try sends one line to the listener, and
 * after the loop come a summary and the average, all only when a listener is set. With a 2-second
 * timeout and 4 tries, the checks alone can take up to 8 seconds.
 */
package com.sohu.jch.rloud.util.https;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Measures how long a host takes to answer, stopCount times, and reports the average in
 * milliseconds (-1 when it never answered).
 */
public class NetPing {

	public interface NetPingEvent {
		void pingMsg(String msg);

		void pingResult(String msg);

		void pingAvgTime(float time);

		void pingError(String error);
	}

	private final int timeOut;
	private final int stopCount;
	private NetPingEvent event;

	/**
	 * timeOut is in seconds for each try.
	 */
	public NetPing(int timeOut, int stopCount) {
		this.timeOut = timeOut;
		this.stopCount = stopCount;
	}

	public void setNetPingEvent(NetPingEvent event) {
		this.event = event;
	}

	public void startPing(String host) {
		float total = 0;
		int answered = 0;
		for (int i = 0; i < stopCount; i++) {
			try {
				// The host is resolved again on every try, so a lookup failure counts as an error
				// for that try only and the loop goes on.
				InetAddress address = InetAddress.getByName(host);
				long start = System.nanoTime();
				if (address.isReachable(timeOut * 1000)) {
					// The nanoTime difference divided by 1,000,000 gives milliseconds with a
					// fraction; 12,500,000 ns is 12.5 ms.
					float time = (System.nanoTime() - start) / 1000000f;
					total += time;
					answered++;
					if (event != null) event.pingMsg("reply from " + host + ": time=" + time + " ms");
				} else if (event != null) {
					event.pingMsg("no reply from " + host);
				}
			} catch (IOException e) {
				if (event != null) event.pingError("ping " + host + " error: " + e.getMessage());
			}
		}
		if (event != null) {
			event.pingResult(host + ": " + answered + " of " + stopCount + " answered");
			// Only answered tries count toward the average: replies of 10 and 20 ms out of 4 tries
			// give 15 ms, and no replies give -1.
			event.pingAvgTime(answered == 0 ? -1.0f : total / answered);
		}
	}
}
