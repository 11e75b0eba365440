/*
 * Immutable record of a rollout assignment with five fields: rollout, variant, parameter key,
 * parameter value and template version. Equality covers all five, and the hash code combines them
 * in a fixed order.
 */
package unnamed;

public final class RolloutAssignment2 extends TypeAdapterRegistry {
   public final String rolloutId;
   public final String variantId;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;

   /**
    * All four strings must be non-null, because equals and hashCode call methods on them.
    */
   public RolloutAssignment2(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof TypeAdapterRegistry) {
            RolloutAssignment2 other = (RolloutAssignment2)((TypeAdapterRegistry)o);
            // Strings compare by content and the version by value, so all five fields must match.
            if(this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int rolloutHash = this.rolloutId.hashCode();
      int variantHash = this.variantId.hashCode();
      int keyHash = this.parameterKey.hashCode();
      int valueHash = this.parameterValue.hashCode();
      // Folds the string hashes in field order. Each step XORs in the next hash and multiplies by
      // 1000003, so swapping two values changes the result.
      int hash = ((((rolloutHash ^ 1000003) * 1000003 ^ variantHash) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003;
      long version = this.templateVersion;
      // Folds the 64-bit version into 32 bits by XORing its high and low halves. Example:
      // 0x100000002 gives 1 ^ 2 = 3, which is then XORed into hash.
      return (int)(version >>> 32 ^ version) ^ hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed name is RolloutAssignment, not the class name.
      builder.append("RolloutAssignment{rolloutId=");
      builder.append(this.rolloutId);
      builder.append(", variantId=");
      builder.append(this.variantId);
      builder.append(", parameterKey=");
      builder.append(this.parameterKey);
      builder.append(", parameterValue=");
      builder.append(this.parameterValue);
      builder.append(", templateVersion=");
      builder.append(this.templateVersion);
      builder.append("}");
      return builder.toString();
   }
}
