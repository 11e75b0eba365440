/*
 * Shared singleton cache-key signature that feeds no bytes into a message digest and prints as its
 * class name.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey2 {
   public static final EmptySignature INSTANCE;

   // Contributes nothing to the digest.
   @Override
   public final void updateDigest(MessageDigest digest) {}

   @Override
   public final String toString() {
      return "EmptySignature";
   }

   static {
      INSTANCE = new EmptySignature();
   }
}
