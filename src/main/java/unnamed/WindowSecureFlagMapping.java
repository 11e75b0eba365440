/*
 * Builds a lookup table from SecureFlagPolicy ordinals to the case numbers 1, 2 and 3, for use in
 * switch statements.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class WindowSecureFlagMapping {
   public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

   static {
      // The table is sized from the enum as it exists at run time, and entries that are never set
      // stay 0.
      int[] mapping = new int[SecureFlagPolicy.values().length];
      try {
         // If the runtime enum lacks a constant, the NoSuchFieldError is swallowed and only that
         // constant's entry is left unset.
         mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = mapping;
   }
}
