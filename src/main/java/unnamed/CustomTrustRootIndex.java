/*
 * Finds the trusted certificate that issued a given certificate. It calls a lookup method on an
 * X509TrustManager by reflection and unwraps the returned TrustAnchor. equals, hashCode and
 * toString all derive from the trust manager and method pair, so two indexes over the same pair
 * compare equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements CertificateTransform {
   public final Method findByIssuerAndSignatureMethod;
   public final X509TrustManager trustManager;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   @Override
   public X509Certificate transform(X509Certificate cert) {
      try {
         // The method is invoked with the trust manager as receiver and the certificate as its
         // single argument; its result is cast to TrustAnchor unless it is null.
         Object trustAnchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);

         // The lookup returns null when no trusted anchor issued the certificate.
         if (trustAnchor == null) {
            return null;
         }

         return ((TrustAnchor)trustAnchor).getTrustedCert();
      } catch (IllegalAccessException e) {
         // An inaccessible method becomes an AssertionError instead of a null result, so it does
         // not look like a missing anchor.
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         // An exception thrown inside the lookup itself is treated the same as finding no anchor.
         return null;
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof CustomTrustRootIndex) {
         CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex)o;
         return this.trustManager.equals(customTrustRootIndex.trustManager) && this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Computes 31 times the trust manager's hash plus the method's hash, using the same two
      // fields that equals compares.
      return this.findByIssuerAndSignatureMethod.hashCode() + this.trustManager.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("CustomTrustRootIndex(trustManager=");
      sb.append(this.trustManager);
      sb.append(", findByIssuerAndSignatureMethod=");
      sb.append(this.findByIssuerAndSignatureMethod);
      sb.append(')');
      return sb.toString();
   }
}
