/*
 * Indexes a fixed set of certificates by subject name and, given a certificate, returns the
 * indexed certificate whose public key verifies that certificate's signature, or null. The
 * constructor builds the map once. After that, transform only reads the map. equals and hashCode
 * compare the map, so two indexes holding equal certificates under equal names are equal whatever
 * their order.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

/** Finds the certificate that issued and signed a given certificate among a fixed set of certificates. */
public final class CertificateChainIndex implements CertificateTransform {
  public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> certificatesByIssuer;

  public CertificateChainIndex(X509Certificate... certificates) {
    var certificatesByIssuer =
        new LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>();

    for (var certificate : certificates) {
      // The key is the certificate's own subject, because transform looks candidates up by the
      // issuer name of the certificate it is given. Equal certificates collapse into one set
      // entry.
      var issuer = certificate.getSubjectX500Principal();
      var issuerSet =
          certificatesByIssuer.computeIfAbsent(issuer, __ -> new LinkedHashSet<>());
      issuerSet.add(certificate);
    }

    this.certificatesByIssuer = certificatesByIssuer;
  }

  @Override
  public X509Certificate transform(X509Certificate certificate) {
    var searchSubject = certificate.getIssuerX500Principal();
    var signatories = certificatesByIssuer.get(searchSubject);
    if (signatories == null) {
      return null;
    }

    // Candidates are tried in insertion order and the first key that verifies wins. Any exception
    // from verify moves on to the next candidate, so a name match with the wrong key still ends in
    // null.
    for (var signatory : signatories) {
      try {
        certificate.verify(signatory.getPublicKey());
        return signatory;
      } catch (Exception ignored) {
        // Try out other potential issuers if any
        // Otherwise, return null
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object other) {
    return other == this
        || (other instanceof CertificateChainIndex
            && ((CertificateChainIndex) other).certificatesByIssuer.equals(certificatesByIssuer));
  }

  @Override
  public int hashCode() {
    return certificatesByIssuer.hashCode();
  }
}
