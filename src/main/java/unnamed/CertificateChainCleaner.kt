/*
 * Rebuilds a certificate chain from the given list, starting with its first certificate. At each
 * step it appends the certificate that signed the last one, and it stops once trustRootIndex
 * supplies a trusted certificate that signed itself. verifySignedBy checks each link by name, CA
 * path length and signature. Instances compare and hash by trustRootIndex alone.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class CertificateChainCleaner(val trustRootIndex: CertificateTransform) : ConstraintsKt() {
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is CertificateChainCleaner -> other.trustRootIndex == trustRootIndex
            else -> false
        }
    }

    override fun getMatchingItems(certificate: String, certificates: List<Certificate>): List<Certificate> {
        // An empty list makes removeFirst throw NoSuchElementException.
        val deque = ArrayDeque(certificates)
        val result = ArrayList<Certificate>()
        result.add(deque.removeFirst())
        var foundTrustedCertificate = false
        // At most nine links are tried; a chain still open after that raises the too-long error.
        chain@ for (c in 0 until 9) {
            val toVerify = result.last() as X509Certificate
            val trustedCert = trustRootIndex.transform(toVerify)
            if (trustedCert != null) {
                // The trusted certificate is not appended when it is the lone first certificate
                // itself, which avoids a duplicate entry.
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }
                // Depth is result.size - 2, so leaf, intermediate and root give 1.
                if (verifySignedBy(trustedCert, trustedCert, result.size - 2)) {
                    return result
                }
                foundTrustedCertificate = true
                continue
            }
            val iterator = deque.iterator()
            while (iterator.hasNext()) {
                val signingCert = iterator.next() as X509Certificate
                // For the leaf alone the depth is 0, so a signer that is not a CA
                // (basicConstraints -1) is rejected.
                if (verifySignedBy(toVerify, signingCert, result.size - 1)) {
                    iterator.remove()
                    result.add(signingCert)
                    continue@chain
                }
            }
            // When no remaining certificate signed the last one, a chain that already reached a
            // trusted certificate is returned as it is.
            if (!foundTrustedCertificate) {
                throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
            }
            return result
        }
        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    override fun hashCode(): Int {
        return trustRootIndex.hashCode()
    }

    companion object {
        @JvmStatic
        fun verifySignedBy(toVerify: X509Certificate, signingCert: X509Certificate, depth: Int): Boolean {
            if (toVerify.issuerDN != signingCert.subjectDN) {
                return false
            }
            if (signingCert.basicConstraints < depth) {
                return false
            }
            return try {
                toVerify.verify(signingCert.publicKey)
                true
            } catch (_: GeneralSecurityException) {
                false
            }
        }
    }
}
