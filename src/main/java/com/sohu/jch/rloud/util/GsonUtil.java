package com.sohu.jch.rloud.util;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class GsonUtil {

	private static final Gson gson = new Gson();

	/**
	 * The object the JSON text holds, or null when the text is not JSON of that shape.
	 */
	public static <T> T getObj(String json, Class<T> clazz) {
		try {
			// Gson gives null, without throwing, for null or empty input.
			return gson.fromJson(json, clazz);
		} catch (RuntimeException e) {
			NBMLogCat.error("json parse error: " + e.getMessage());
			return null;
		}
	}

	/**
	 * True for a JSON object or array; plain words, numbers and quoted strings are not.
	 */
	public static boolean isGoodJson(String json) {
		if (json == null) {
			return false;
		}
		try {
			// A syntax error throws a RuntimeException and so gives false.
			return JsonParser.parseString(json).isJsonObject() || JsonParser.parseString(json).isJsonArray();
		} catch (RuntimeException e) {
			return false;
		}
	}
}
