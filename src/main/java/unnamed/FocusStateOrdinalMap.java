/*
 * Maps each FocusStateImpl ordinal to a switch case number from 1 to 4. Each assignment catches
 * NoSuchFieldError, so a constant missing from the runtime enum leaves its slot at 0 rather than
 * breaking class initialisation.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateOrdinalMap {
   public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

   static {
      // Sized by the runtime enum, so any constant not listed below maps to 0.
      int[] mapping = new int[FocusStateImpl.values().length];
      try {
         mapping[FocusStateImpl.ActiveParent.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[FocusStateImpl.Active.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[FocusStateImpl.Captured.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         mapping[FocusStateImpl.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = mapping;
   }
}
