/*
 * Extends the java-websocket client so that connecting to an https or wss URI first builds a TLS
 * SSLContext and installs a socket made by its factory, while other schemes connect directly.
 * Trust comes from the supplied KeyStore when usingSelfSigned is true, and from the platform's
 * default trust store otherwise. TLS setup failures are passed to onError, and the connection
 * attempt still proceeds.
 */
package com.sohu.jch.rloud.jsonrpcws;

import com.sohu.jch.rloud.util.NBMLogCat;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.java_websocket.jch.client.WebSocketClient;
import org.java_websocket.jch.drafts.Draft;

public abstract class WebSocketSSLAbleClient extends WebSocketClient {
	private boolean usingSelfSigned = false;
	private KeyStore keyStore;
	private SSLContext sslContext = null;

	public WebSocketSSLAbleClient(URI serverUri, Draft draft) {
		super(serverUri, draft);
	}

	public WebSocketSSLAbleClient(URI serverUri, Draft draft,
			boolean usingSelfSigned, KeyStore keyStore) {
		super(serverUri, draft);
		this.keyStore = keyStore;
		this.usingSelfSigned = usingSelfSigned;
	}

	public void setUsingSelfSigned(boolean usingSelfSigned) {
		this.usingSelfSigned = usingSelfSigned;
	}

	@Override
	public void connect() {
		String scheme = getURI().getScheme();

		if (scheme.equals("https") || scheme.equals("wss")) {
			// The context is built once per object, so calling connect() again reuses it and does
			// not replace the socket.
			if (null == sslContext) {
				sslConnect();
			}
		} else {
			NBMLogCat.debug("no do ssl .");
		}
		NBMLogCat.debug("start connect websocket");
		super.connect();
	}

	private void sslConnect() {

		NBMLogCat.debug("do ssl for :" + getURI().toString());
		
		try {
			sslContext = SSLContext.getInstance("TLS");
			if (usingSelfSigned) {
				String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
				TrustManagerFactory tmf = TrustManagerFactory
						.getInstance(tmfAlgorithm);
				// With usingSelfSigned, the supplied keyStore alone decides which server
				// certificates are accepted.
				tmf.init(keyStore);
				sslContext.init(null, tmf.getTrustManagers(), null);
			} else {
				// 使用系统默认的信任证书
				TrustManagerFactory tmf = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				// A null KeyStore makes the factory use the platform's default trust anchors.
				tmf.init((KeyStore) null);
				sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
			}
			// The TLS socket is set before super.connect(), which then connects through it.
			this.setSocket(sslContext.getSocketFactory().createSocket());

		} catch (NoSuchAlgorithmException | KeyStoreException
				| KeyManagementException e) {
			e.printStackTrace();
			NBMLogCat.error("error :" + e.getMessage());
			// sslConnect returns normally after reporting the error, so connect() still goes on to
			// call super.connect().
			onError(e);
		} catch (IOException e) {
			e.printStackTrace();
			onError(e);
		}
	}
}
