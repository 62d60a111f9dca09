package com.dorlarex.http

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS setup of the app's HTTP client: the platform's trusted certificates and the default
 * host name check, as one trust manager, socket factory and verifier.
 */
object SSLContextUtil {

    /**
     * A null KeyStore makes the factory load the platform's default trusted certificates. first()
     * throws if no X509 manager is offered.
     */
    private val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @JvmStatic
    fun getX509TrustManager(): X509TrustManager = trustManager

    /**
     * Builds a new SSLContext on each call, over the one shared trust manager. No client keys are
     * given.
     */
    @JvmStatic
    fun getSSLSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    @JvmStatic
    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
