/*
 * Checks a TLS peer's host name against the subject alternative names of the peer's first
 * certificate. verify rejects non-ASCII names and any SSLException, then hands off to
 * verifyHostname. verifyHostname chooses IP or DNS matching by the host name's form and fetches
 * the matching SAN entries through getSubjectAlternativeNames. DNS entries are tried one by one
 * through the private two-string overload, which brings both sides to absolute, lower-case form
 * before comparing.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * A [HostnameVerifier] that matches the host name against the subject alternative names of the
 * peer's certificate.
 *
 * Host names that are IP addresses are matched literally. DNS names may use a single leading "*"
 * wildcard, which does not match across dots ('.').
 */
object CertificateHostnameVerifier : HostnameVerifier {
    override fun verify(name: String, session: SSLSession): Boolean {
        return try {
            // Only the first entry of the peer certificate chain, the peer's own certificate, is
            // checked.
            if (!isAsciiOnly(name)) false else verifyHostname(name, session.peerCertificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }

    fun verifyHostname(name: String, certificate: X509Certificate): Boolean {
        if (HostUtils.IP_ADDRESS_REGEX.matches(name)) {
            // The host and each SAN entry are compared after HostUtils.normalize; a host that
            // normalizes to null is rejected outright.
            val canonicalName = HostUtils.normalize(name)
            if (canonicalName == null) {
                return false
            }
            // In X509Certificate SAN entries, type 7 is iPAddress and type 2, used below, is
            // dNSName.
            val subjectAlternativeNames = getSubjectAlternativeNames(certificate, 7)
            if (subjectAlternativeNames.isEmpty()) return false
            for (next in subjectAlternativeNames) {
                if (canonicalName == HostUtils.normalize(next)) {
                    return true
                }
            }
        } else {
            val lowercaseName = if (isAsciiOnly(name)) name.lowercase(Locale.US) else name
            val dnsNames = getSubjectAlternativeNames(certificate, 2)
            if (dnsNames.isEmpty()) return false
            for (pattern in dnsNames) {
                if (verifyHostname(lowercaseName, pattern)) {
                    return true
                }
            }
        }
        return false
    }

    private fun verifyHostname(name: String, pattern: String?): Boolean {
        // An empty name or pattern, a leading dot, or a trailing double dot is rejected at once.
        if (name.isNotEmpty() && !name.startsWith(".") && !name.endsWith("..")) {
            if (pattern != null && pattern.isNotEmpty() && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                var absoluteName = name
                // Adding a trailing dot makes "example.com" and "example.com." compare equal.
                if (!name.endsWith(".")) {
                    absoluteName = "$name."
                }
                var absolutePattern = pattern
                if (!pattern.endsWith(".")) {
                    absolutePattern = "$pattern."
                }
                val lowercasePattern = if (isAsciiOnly(absolutePattern)) absolutePattern.lowercase(Locale.US) else absolutePattern
                if (!lowercasePattern.contains("*")) {
                    return absoluteName == lowercasePattern
                }
                // A wildcard is honored only as the whole first label: the pattern starts with
                // "*.", has no second star, is not bare "*.", and the name is at least as long.
                if (lowercasePattern.startsWith("*.") && lowercasePattern.indexOf('*', 1) == -1 && absoluteName.length >= lowercasePattern.length && "*." != lowercasePattern) {
                    val suffix = lowercasePattern.substring(1)
                    if (!absoluteName.endsWith(suffix)) {
                        return false
                    }
                    val length = absoluteName.length - suffix.length
                    // The wildcard may only cover a single label.
                    if (length > 0 && absoluteName.lastIndexOf('.', length - 1) != -1) {
                        return false
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Returns the string values of SAN entries whose type tag equals type; a parse failure or a
     * missing extension gives an empty list, and short entries or null values are skipped.
     */
    fun getSubjectAlternativeNames(certificate: X509Certificate, type: Int): List<String> {
        val subjectAltNames = try {
            certificate.subjectAlternativeNames
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
        if (subjectAltNames == null) {
            return emptyList()
        }
        val result = ArrayList<String>()
        for (entry in subjectAltNames) {
            if (entry != null && entry.size >= 2) {
                val altNameType = entry[0]
                val altName = entry[1]
                if (altNameType == type && altName != null) {
                    result.add(altName as String)
                }
            }
        }
        return result
    }

    // True when the UTF-8 encoded size equals the length; unpaired surrogates count as one byte.
    fun isAsciiOnly(name: String): Boolean {
        // Example: "é" is one char but two UTF-8 bytes, so the sizes differ and the name is not
        // ASCII; a valid surrogate pair is two chars but four bytes.
        val endIndex = name.length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= name.length) { "endIndex > string.length: $endIndex > ${name.length}" }
        var utf8Size = 0L
        var i = 0
        while (i < endIndex) {
            val c = name[i]
            if (c < '\u0080') {
                utf8Size += 1
                i++
            } else if (c < '\u0800') {
                utf8Size += 2
                i++
            } else if (c < '\ud800' || c > '\udfff') {
                utf8Size += 3
                i++
            } else {
                val low = if (i + 1 < endIndex) name[i + 1] else '\u0000'
                if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                    utf8Size += 1
                    i++
                } else {
                    utf8Size += 4
                    i += 2
                }
            }
        }
        return name.length == utf8Size.toInt()
    }
}
