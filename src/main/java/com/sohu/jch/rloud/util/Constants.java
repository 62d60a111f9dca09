/*
 * Holds the library version string, which NBMLogCat puts into its log tag.
 */
package com.sohu.jch.rloud.util;

public class Constants {
	private static final String VERSION = "0.17.0";

	public static String getVersion() {
		return VERSION;
	}
}
