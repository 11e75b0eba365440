/*
 * Maps one X509Certificate to another through a single method, so a lambda can implement it.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransform {
    X509Certificate transform(X509Certificate certificate);
}
