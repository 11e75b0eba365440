/*
 * Immutable holder of four int insets with value-based equals, hashCode and toString.
 */
package unnamed;

public final class InsetsValues {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues)) {
         return false;
      } else {
         InsetsValues insets = (InsetsValues)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.left != insets.left) {
            return false;
         } else if (this.top != insets.top) {
            return false;
         } else if (this.right != insets.right) {
            return false;
         } else {
            return this.bottom == insets.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so insets 1, 2, 3, 4 give
      // ((1*31+2)*31+3)*31+4 = 31810, and equal insets always hash alike.
      return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
   }

   @Override
   public final String toString() {
      return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
   }

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
