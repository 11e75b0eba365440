/*
 * Value wrapper whose equality, hash code and string form all delegate to the wrapped object, so
 * two wrappers are equal exactly when their wrapped values are equal.
 */
package unnamed;

public final class WrappedValue {
   public final bo.app.nf value;

   /**
    * The value must be non-null, because equals, hashCode and toString call methods on it
    * directly.
    */
   public WrappedValue(bo.app.nf pianoPage) {
      this.value = pianoPage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WrappedValue) {
            WrappedValue wrappedValue = (WrappedValue) other;
            if (this.value.equals(wrappedValue.value)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      bo.app.nf pianoPage = this.value;
      return pianoPage.toString();
   }
}
