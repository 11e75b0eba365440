/*
 * Holds a failure's output data, which defaults to CacheEntries.EMPTY.
 */
package unnamed;

public final class FailureResult3 extends WorkResult {
   public final CacheEntries outputData;

   public FailureResult3() {
      this(CacheEntries.EMPTY);
   }

   public FailureResult3(CacheEntries outputData) {
      this.outputData = outputData;
   }

   @Override
   public final boolean equals(Object object) {
      // Equality requires exactly the same class and equal outputData.
      if(this == object) {
         return true;
      } else if(object != null && FailureResult3.class == object.getClass()) {
         FailureResult3 otherFailure = (FailureResult3)object;
         return this.outputData.equals(otherFailure.outputData);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash mixes the class name with outputData, so two instances that are equal also hash
      // equally.
      return FailureResult3.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure {mOutputData=" + this.outputData + '}';
   }
}
