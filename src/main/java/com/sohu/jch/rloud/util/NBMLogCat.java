/*
 * Acts as a pluggable log sink. Constructing any subclass registers it as the single static
 * instance, and the newest one replaces the last. The static methods format each message with the
 * tag and level and pass it to logging(), unless release mode is set; if no instance exists,
 * messages are dropped.
 */
package com.sohu.jch.rloud.util;

public abstract class NBMLogCat {

	public enum LogLevel {
		DEBUG,
		ERROR,
		WARN,
		INFO
	}

	private static NBMLogCat instance = null;

	private static boolean releasAble = false;

	/**
	 * With the version shown, the tag is "RTC_log_0.17.0".
	 */
	private static final String TAG = "RTC_log_" + Constants.getVersion();

	public NBMLogCat() {
		instance = this;
	}

	public static void setReleasAble(boolean releasAble) {
		NBMLogCat.releasAble = releasAble;
	}

	public static void debug(String msg) {
		if (releasAble == false) {
			makeLog(LogLevel.DEBUG, msg);
		}
	}

	public static void error(String msg) {
		if (releasAble == false) {
			makeLog(LogLevel.ERROR, msg);
		}
	}
	
	/**
	 * Only msg is logged; the throwable is not included in the output.
	 */
	public static void error(String msg, Throwable e) {
		if (releasAble == false) {
			makeLog(LogLevel.ERROR, msg);
		}
	}

	public static void warn(String msg) {
		if (releasAble == false) {
			makeLog(LogLevel.WARN, msg);
		}
	}

	public static void info(String msg) {
		if (releasAble == false) {
			makeLog(LogLevel.INFO, msg);
		}
	}

	private static void makeLog(LogLevel level, String msg) {
		if (null != instance) {
			// For example, debug("hello") yields "RTC_log_0.17.0 DEBUG: hello".
			StringBuffer sbMsg = new StringBuffer(TAG);
			sbMsg.append(" ");
			sbMsg.append(level.name());
			sbMsg.append(": ");
			sbMsg.append(msg);

			instance.logging(level, sbMsg.toString());
		}
	}

	public abstract void logging(LogLevel level, String msg);
}
