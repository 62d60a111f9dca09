/*
 * Single-method callback that receives a log message as a string.
 */
package com.sohu.jch.rloud.util;

public interface NBMLogCatCallBack {
	public void logging(String msg);
}
