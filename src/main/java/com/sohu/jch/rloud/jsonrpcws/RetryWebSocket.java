/*
 * Wraps one websocket client so that connecting, sending, closing and all client callbacks run as
 * tasks on the given LooperExecutor, and reports each outcome to a RetryWebSocketEvent. When the
 * server closes the connection and close() was not called, a Timer wakes every retryInterval ms
 * and replaces the client with a new connection attempt until one opens or the retry limit is
 * passed. The fields wsClient, timer, currentRetryCount and manualClose hold the state these tasks
 * share. Call setEvent before connect(), because the open, message and error callbacks call the
 * event without a null check.
 */
package com.sohu.jch.rloud.jsonrpcws;

import com.sohu.jch.rloud.util.LooperExecutor;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.jch.drafts.Draft;
import org.java_websocket.jch.drafts.Draft_17;
import org.java_websocket.jch.handshake.ServerHandshake;

/**
 * 基于java-websocket opensource project
 */
public class RetryWebSocket {
	public static final int RECONNECT_FAILED_CLOSE = 0x6666;
	private static final int MIN_INTERVAL = 2 * 1000;
	/**
	 * Static, so each constructor call sets the retry limit for every instance; retries continue
	 * while currentRetryCount <= this value.
	 */
	private static int RETRY_COUNT = 0;
	public static final int UNMENUL_CLOSE = 0x5555;
	private WebSocketSSLClient wsClient = null;
	private int retryInterval = MIN_INTERVAL; // 毫秒 最小值
	/**
	 * Reconnect attempts made since the last successful open; it is reported through onRetryCount
	 * and reset to 0 when a client opens.
	 */
	private int currentRetryCount = 0;
	private RetryWebSocketEvent event;
	private String urlStr = null;
	private LooperExecutor executor = null;
	private Timer timer;
	/**
	 * Set only inside the task posted by close() and never reset, so after close() both connect()
	 * and send() do nothing, and any client that opens late is closed at once.
	 */
	private boolean manualClose = false;

	public interface RetryWebSocketEvent {
		public void onOpen(int retryCont);

		public void onClose(int code, String reason, boolean remote);

		public void onRemoteClosed(int code, String reason, boolean remote);

		public void onError(Exception ex);

		public void onRetryOpened(int count);

		public void onRetriedClosed();

		public void onRetryCount(int count);
		
		public void onMessage(String message);
	}

	public RetryWebSocket(String url, LooperExecutor executor, int retryCount, int retryIntaveral)
			throws URISyntaxException {
		urlStr = url;
		RETRY_COUNT = retryCount;
		// Keeps the interval at MIN_INTERVAL or above: 500 becomes 2000, and 5000 stays 5000.
		retryInterval = MIN_INTERVAL > retryIntaveral ? MIN_INTERVAL : retryIntaveral;
		this.executor = executor;
	}

	public void connect() { // 只连接一次
		if (!manualClose) {
			if (null != this.executor) {
				// The client is created and connected on the executor thread, the same thread on
				// which every other assignment to wsClient happens.
				executor.execute(new Runnable() {
					@Override
					public void run() {
						URI uri;
						try {
							uri = new URI(urlStr);
							wsClient = new WebSocketSSLClient(uri);
							wsClient.connect();
						} catch (URISyntaxException e) {
							e.printStackTrace();
							if (null != event) {
								event.onError(e);
							}
						}
					}
				});
			} else {
				if (null != event) {
					event.onError(new Exception("executor is null. connect failed."));
				}
			}
		}
	}

	public RetryWebSocketEvent getEvent() {
		return event;
	}

	public void setEvent(RetryWebSocketEvent event) {
		this.event = event;
	}

	public void send(final String msg) {
		if (!manualClose) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if (null != wsClient) {
						wsClient.send(msg);
					}
				}
			});
		}
	}

	public void close() {
		// manualClose is set inside the posted task, so sends and connects that were queued
		// earlier still run before the socket closes.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				manualClose = true;
				cancelTimer();
				if (null != wsClient) {
					wsClient.close();
					wsClient = null;
				}
			}
		});
	}

	private class WebSocketSSLClient extends WebSocketSSLAbleClient {
		public WebSocketSSLClient(URI serverUri) {
			super(serverUri, new Draft_17(), false, null);
		}

		public WebSocketSSLClient(URI serverUri, Draft draft, boolean auto,
				KeyStore keyStore) {
			super(serverUri, draft, auto, keyStore);
		}

		@Override
		public void onOpen(ServerHandshake handshakedata) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					// A client that opens after close(), or after a retry has replaced it, closes
					// itself and reports nothing.
					if (manualClose || WebSocketSSLClient.this != wsClient) {
						WebSocketSSLClient.this.close();
						return;
					}
					NBMLogCat.debug("socket 连接成功！");
					cancelTimer(); // 退出重连
					// A first open reports onOpen(0); an open reached through retries reports
					// onRetryOpened with the attempt count before that count is reset.
					if (0 == currentRetryCount) {
						event.onOpen(currentRetryCount);
					} else {
						event.onRetryOpened(currentRetryCount);
					}
					currentRetryCount = 0;
				}
			});
		}

		@Override
		public void onMessage(final String message) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					event.onMessage(message);
				}
			});
		}

		@Override
		public void onClose(final int code, final String reason, final boolean remote) {
			NBMLogCat.debug("socket 连接关闭。");
			executor.execute(new Runnable() {

				@Override
				public void run() {
					if (!manualClose && WebSocketSSLClient.this != wsClient) {
						return; // a client a retry replaced reports nothing
					}
					// Only the first close that close() did not ask for starts the retry timer;
					// once the timer exists, later closes skip this branch. In every case that
					// gets past the check above, onClose is reported.
					if (!manualClose && null == timer) { // 服务器主动关闭为自动重试关闭
						NBMLogCat.debug("第一次远端关闭 socket");
						event.onRemoteClosed(code, reason, false);
						retryConnect();
					}
					// 手动主动关闭调用回调 manualClose 为 true
					event.onClose(code, reason, remote);
				}
			});

		}

		@Override
		public void onError(final Exception ex) {
			executor.execute(new Runnable() {

				@Override
				public void run() {
					NBMLogCat.warn("socket error : " + ex.getMessage());
					event.onError(ex);
				}
			});
		}
	}

	private class RetryConnectTimer extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer thread; the retry decision itself is posted to the executor, the
			// thread that changes wsClient and timer.
			if (null == timer || null == wsClient) {
				return;
			}
			executor.execute(new Runnable() {
				@Override
				public void run() {
					if (!wsClient.isOpen() && !manualClose) {
						// 超出重试次数后发出超出重试计数事件
						if (currentRetryCount <= RETRY_COUNT) {
							wsClient.close();
							wsClient = null;
							// connect() only posts the creation of the new client, so wsClient
							// stays null until that task runs, and a tick that comes in between
							// returns at the null check above.
							connect();
							event.onRetryCount(currentRetryCount ++);
							NBMLogCat.debug("retry connect for count : " + currentRetryCount);
						} else {
							event.onRetriedClosed();
							cancelTimer();
							wsClient.close();
							wsClient = null;
						}
					} 
				}
			});
		}
	}

	private void retryConnect() {
		if (null == timer) {
			timer = new Timer();
			// A delay of 0 starts the first attempt at once; later attempts follow every
			// retryInterval ms.
			timer.schedule(new RetryConnectTimer(), 0, retryInterval);
		}
	}

	private void cancelTimer() {
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Throws IllegalStateException when the caller is not on the executor's looper thread.
	 */
	private void checkIfCalledOnValidThread() {
		if (!executor.checkOnLooperThread()) {
			throw new IllegalStateException("WebSocket method is not called on valid thread");
		}
	}

	public boolean isOpen() {
		if (null != wsClient) {
			return wsClient.isOpen();
		}
		return false;
	}

}
