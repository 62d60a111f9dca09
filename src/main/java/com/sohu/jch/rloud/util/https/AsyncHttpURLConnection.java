/*
 * The constructors fix the method, URL, body, listener, timeout and headers, and send() starts a
 * new thread that runs sendHttpMessage once. That method opens the connection, applies the headers
 * and writes a POST body. It then reports either the whole response body through onHttpComplete or
 * one message through onHttpError. Both callbacks run on that worker thread, not the caller's, and
 * each call to send() gets its own thread and connection.
 */
package com.sohu.jch.rloud.util.https;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/**
 * Sends one HTTP request on a thread of its own and reports the body or the failure.
 */
public class AsyncHttpURLConnection {

	public enum HTTPMETHOD {
		GET, POST
	}

	public interface AsyncHttpEvents {
		void onHttpError(String errorMessage);

		void onHttpComplete(String response);
	}

	private final HTTPMETHOD method;
	private final URL url;
	private final String message;
	private final AsyncHttpEvents events;
	private final int timeout;
	private final Map<String, String> headers;

	public AsyncHttpURLConnection(HTTPMETHOD method, String url, String message, AsyncHttpEvents events, int timeout)
			throws MalformedURLException {
		this(method, url, message, events, timeout, null);
	}

	/**
	 * timeout is in seconds when it is below 1000, in milliseconds otherwise; headers go with the
	 * request as they are.
	 */
	public AsyncHttpURLConnection(HTTPMETHOD method, String url, String message, AsyncHttpEvents events, int timeout,
			Map<String, String> headers) throws MalformedURLException {
		this.method = method;
		// A bad URL throws MalformedURLException here, during construction, rather than later on
		// the worker thread.
		this.url = new URL(url);
		this.message = message;
		this.events = events;
		// For example, 30 becomes 30000 ms, 5000 stays 5000 ms, and 0 stays 0.
		this.timeout = timeout < 1000 ? timeout * 1000 : timeout;
		this.headers = headers;
	}

	public void send() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				sendHttpMessage();
			}
		}).start();
	}

	private void sendHttpMessage() {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod(method.name());
			connection.setUseCaches(false);
			connection.setDoInput(true);
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			if (headers != null) {
				for (Map.Entry<String, String> h : headers.entrySet()) {
					connection.setRequestProperty(h.getKey(), h.getValue());
				}
			}
			// A GET, or a POST with a null message, sends no body.
			if (method == HTTPMETHOD.POST && message != null) {
				byte[] body = message.getBytes(StandardCharsets.UTF_8);
				connection.setDoOutput(true);
				// Fixed-length mode sends the UTF-8 byte count, not the character count; "é" is
				// one character but two bytes.
				connection.setFixedLengthStreamingMode(body.length);
				connection.setRequestProperty("content-type", "text/plain; charset=utf-8");
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();
			}
			int status = connection.getResponseCode();
			// Only 200 counts as success. Any other status, including other 2xx codes, goes to
			// onHttpError and the body is not read.
			if (status != HttpURLConnection.HTTP_OK) {
				events.onHttpError("Non-200 response to " + method + " to URL: " + url + " : " + status);
				return;
			}
			InputStream in = connection.getInputStream();
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token; an empty body has no token and gives "".
			Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String response = s.hasNext() ? s.next() : "";
			in.close();
			events.onHttpComplete(response);
		} catch (IOException e) {
			events.onHttpError("HTTP " + method + " to " + url + " error: " + e.getMessage());
		} finally {
			// disconnect runs on success, on an error status and on IOException alike.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
