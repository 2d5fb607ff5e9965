/*
 * Builds the platform's default X509 trust manager and a TLS socket factory over it, each created
 * once on first use. The three accessor functions return the same lazy instances as the
 * properties.
 */
package app.network

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL settings of the app's HTTP clients: the platform default trust manager and a socket factory over it.
 */
class SslConfig {

    val trustManager: X509TrustManager by lazy { createTrustManager() }

    /**
     * Reading this first also creates trustManager, so the socket factory and the trustManager
     * property share one instance.
     */
    val socketFactory: SSLSocketFactory by lazy { createSocketFactory(trustManager) }

    fun trustManager(): X509TrustManager = trustManager

    fun socketFactory(): SSLSocketFactory = socketFactory

    fun sslSocketFactory(): SSLSocketFactory = socketFactory

    private fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // Takes the first X509 manager; if there is none, first() throws NoSuchElementException.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private fun createSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered, and a null SecureRandom uses
        // the default source.
        context.init(null, arrayOf(trustManager), null)
        return context.socketFactory
    }
}
