/*
 * Shared, mutable HTTPS settings: a socket factory and trust manager, both null until something
 * assigns them.
 */
package com.dratezo.model_network

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Https 证书信息
 */
class SSLParams {
    companion object{
        var sSLSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }
}
