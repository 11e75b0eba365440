/*
 * Immutable value that holds six longs, with field-by-field equality and a matching hash code, so
 * palettes can be compared and used as map keys.
 */
package unnamed;

public final class ColorPalette {
   public final long value1;
   public final long value2;
   public final long value3;
   public final long value4;
   public final long value5;
   public final long value6;

   public ColorPalette(long value1, long value2, long value3, long value4, long value5, long value6) {
      this.value1 = value1;
      this.value2 = value2;
      this.value3 = value3;
      this.value4 = value4;
      this.value5 = value5;
      this.value6 = value6;
   }

   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = notEqual;
         if(other != null) {
            result = notEqual;
            if(other instanceof ColorPalette) {
               ColorPalette palette = (ColorPalette)other;
               result = notEqual;
               if(kotlin.jvm.internal.Intrinsics.areEqual(this.value1, palette.value1)) {
                  result = notEqual;
                  if(kotlin.jvm.internal.Intrinsics.areEqual(this.value2, palette.value2)) {
                     result = notEqual;
                     if(kotlin.jvm.internal.Intrinsics.areEqual(this.value3, palette.value3)) {
                        result = notEqual;
                        if(kotlin.jvm.internal.Intrinsics.areEqual(this.value4, palette.value4)) {
                           result = notEqual;
                           if(kotlin.jvm.internal.Intrinsics.areEqual(this.value5, palette.value5)) {
                              result = notEqual;
                              if(kotlin.jvm.internal.Intrinsics.areEqual(this.value6, palette.value6)) {
                                 result = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash starts as value1's hash times 31. The middle four values are folded in through
      // SharedUtils.hashLong with the running hash and 31, and value6's hash is added last with no
      // further multiply, so equal palettes hash alike.
      int hash = Long.hashCode(this.value1) * 31;
      hash = SharedUtils.hashLong(this.value2, hash, 31);
      hash = SharedUtils.hashLong(this.value3, hash, 31);
      hash = SharedUtils.hashLong(this.value4, hash, 31);
      hash = SharedUtils.hashLong(this.value5, hash, 31);
      return Long.hashCode(this.value6) + hash;
   }
}
