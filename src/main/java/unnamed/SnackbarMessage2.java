/*
 * Wraps one SnackbarMessage as SnackbarVisuals and delegates hashing and printing to it.
 */
package unnamed;

public final class SnackbarMessage2 implements SnackbarVisuals {
   public final SnackbarMessage visuals;

   public SnackbarMessage2(SnackbarMessage visuals) {
      this.visuals = visuals;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SnackbarMessage2)) {
         return false;
      } else {
         // Compares by reference, so two wrappers are equal only when they hold the very same
         // message object, in which case their hash codes also match.
         return this.visuals == ((SnackbarMessage2) other).visuals;
      }
   }

   @Override
   public final int hashCode() {
      return this.visuals.hashCode();
   }

   @Override
   public final String toString() {
      return SharedUtils.concatWith("Snackbar(visuals=", this.visuals, ")");
   }
}
