/*
 * Wraps an ExternalPRequestContext as a PrivacyContext. Equality, hash code and text form all come
 * only from prequest.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
   public final ExternalPRequestContext prequest;

   public ExternalPrivacyContext(ExternalPRequestContext prequest) {
      this.prequest = prequest;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof PrivacyContext) {
            // prequest must be non-null here and in hashCode, since both dereference it.
            ExternalPrivacyContext other = (ExternalPrivacyContext)((PrivacyContext)o);
            return this.prequest.equals(other.prequest);
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XORs the prequest hash with 1000003, so two instances wrapping equal requests hash alike.
      return this.prequest.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
   }
}
