/*
 * Checks server certificate chains for TLS by first passing them to the platform's default X509
 * trust manager, then checking each certificate's validity period. A null or empty chain is
 * rejected with IllegalArgumentException before either check runs.
 */
package com.example.kaili_younuo.di

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CustomTrustManager : X509TrustManager{

    // Platform trust store used to verify the server's certificate chain
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trust anchors.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(x509Certificates: Array<X509Certificate>?, authType: String?) {
        if (x509Certificates == null) {
            throw IllegalArgumentException("Check Server x509Certificates is null")
        } else if (x509Certificates.isEmpty()) {
            throw IllegalArgumentException("Check Server x509Certificates is empty")
        } else {
            // The platform check throws CertificateException if the chain doesn't build to a
            // trusted root, so the validity loop runs only for accepted chains.
            defaultTrustManager.checkServerTrusted(x509Certificates, authType)
            x509Certificates.forEach {
                // Throws if the certificate is expired or not yet valid at the current time.
                it.checkValidity()
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
