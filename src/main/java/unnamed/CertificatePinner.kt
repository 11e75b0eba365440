/*
 * Runs a pin check for one hostname and builds the failure message for a pinning mismatch. Any
 * entry in the pin set makes check throw the exception built by ElementCasts.failure. An empty set
 * makes check return before the certificate supplier runs. equals and hashCode both use the pin
 * set and the cleaner, so pinners compare by value.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

class CertificatePinner(
    @JvmField val pins: Set<*>,
    @JvmField val certificateChainCleaner: ComposeRenderer?
) {
    @Throws(SSLPeerUnverifiedException::class)
    fun check(hostname: String, cleanedPeerCertificatesFn: () -> List<X509Certificate>) {
        val matchingPins: List<Any?> = emptyList()
        // Any configured pin ends the check with the exception the helper builds
        val pinIterator = pins.iterator()
        if (pinIterator.hasNext()) {
            throw ElementCasts.failure(pinIterator)
        }
        if (matchingPins.isEmpty()) {
            return
        }
        val peerCertificates = cleanedPeerCertificatesFn()
        for (peerCertificate in peerCertificates) {
            val matchIterator = matchingPins.iterator()
            if (matchIterator.hasNext()) {
                throw ElementCasts.failure(matchIterator)
            }
        }
        // Each peer certificate is listed as its pin, then its subject name, before the pins for
        // the host.
        val builder = StringBuilder("Certificate pinning failure!\n  Peer certificate chain:")
        for (certificate in peerCertificates) {
            builder.append("\n    ")
            builder.append(CertificatePins.pin(certificate))
            builder.append(": ")
            builder.append(certificate.subjectDN.name)
        }
        builder.append("\n  Pinned certificates for ")
        builder.append(hostname)
        builder.append(":")
        for (pin in matchingPins) {
            if (pin == null) {
                builder.append("\n    null")
                continue
            }
            Unreachable.signal()
            return
        }
        throw SSLPeerUnverifiedException(builder.toString())
    }

    override fun equals(other: Any?): Boolean {
        return other is CertificatePinner && other.pins == pins && other.certificateChainCleaner == certificateChainCleaner
    }

    override fun hashCode(): Int {
        // Seed 1517 and multiplier 41 fold the pin set, then the cleaner's hash is added, or 0 if
        // it is null.
        val result = HashCodes.combine(pins, 1517, 41)
        return result + (certificateChainCleaner?.hashCode() ?: 0)
    }

    companion object {
        /**
         * With an empty pin set and no cleaner, check on DEFAULT returns for every hostname.
         */
        @JvmField
        val DEFAULT = CertificatePinner(ArrayList<Any?>().toSet(), null)
    }
}
