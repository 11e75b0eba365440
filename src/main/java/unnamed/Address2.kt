/*
 * Describes where a connection goes: the host and port become an HttpUrl, next to the DNS, socket,
 * TLS, proxy and protocol settings used to reach it. The URL scheme is https when an SSL socket
 * factory is given and http when it is not. Equality and hashing combine that URL with the
 * settings checked in equalsIgnoringHost, and equalsIgnoringHost leaves out only the host.
 */
package unnamed

import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

/**
 * A specification for a connection to an origin server. For simple connections, this is the
 * server's hostname and port.
 */
class Address2(host: String, port: Int, val dns: QueryProvider, val socketFactory: SocketFactory, val sslSocketFactory: SSLSocketFactory?, val hostnameVerifier: HostnameVerifier?, val certificatePinner: CertificatePinner?, val proxyAuthenticator: StaticHelpers, protocols: List<Protocol?>, connectionSpecs: List<ConnectionSpec?>, val proxySelector: ProxySelector) {

    /**
     * Both lists go through Util.toImmutableList and take part in equals and hashCode, so their
     * element order matters for equality.
     */
    val protocols: List<Protocol?> = Util.toImmutableList(protocols)
    val connectionSpecs: List<ConnectionSpec?> = Util.toImmutableList(connectionSpecs)
    val url: HttpUrl

    init {
        val builder = HttpUrlBuilder()
        // The scheme depends only on sslSocketFactory, not on the port, so port 443 with a null
        // factory still builds an http URL.
        builder.scheme(if (sslSocketFactory != null) "https" else "http")
        builder.host(host)
        builder.port(port)
        url = builder.build()
    }

    /**
     * Returns true if this is equal to `that` except for the host.
     */
    fun equalsIgnoringHost(that: Address2): Boolean {
        // Compares every constructor setting except socketFactory, plus the URL port, so the host
        // is the only part of url that it ignores.
        return dns == that.dns && proxyAuthenticator == that.proxyAuthenticator && protocols == that.protocols && connectionSpecs == that.connectionSpecs && proxySelector == that.proxySelector && sslSocketFactory == that.sslSocketFactory && hostnameVerifier == that.hostnameVerifier && certificatePinner == that.certificatePinner && url.port == that.url.port
    }

    override fun equals(other: Any?): Boolean {
        // Also requires an equal url, so two addresses that differ only in host are unequal here
        // even though equalsIgnoringHost accepts them.
        return (other is Address2
                && url == other.url
                && equalsIgnoringHost(other))
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the URL string and the settings, and each null
        // TLS field adds 0.
        var result = 17
        result = 31 * result + url.urlString.hashCode()
        result = 31 * result + dns.hashCode()
        result = 31 * result + proxyAuthenticator.hashCode()
        result = 31 * result + protocols.hashCode()
        result = 31 * result + connectionSpecs.hashCode()
        result = 31 * result + proxySelector.hashCode()
        result = 31 * result // extra step for an absent field
        result = 31 * result + (sslSocketFactory?.hashCode() ?: 0)
        result = 31 * result + (hostnameVerifier?.hashCode() ?: 0)
        result = 31 * result + (certificatePinner?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only host, port and proxySelector; the other settings do not appear.
     */
    override fun toString(): String {
        return buildString {
            append("Address{")
            append(url.host)
            append(":")
            append(url.port)
            append(", ")
            append("proxySelector=$proxySelector")
            append("}")
        }
    }
}
