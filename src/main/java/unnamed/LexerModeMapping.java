/*
 * Maps LexerMode ordinals to the case numbers 1 to 3 used by a switch over that enum; any constant
 * not listed keeps 0. Each assignment catches NoSuchFieldError, so a constant missing at runtime
 * leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import kotlinx.serialization.json.internal.LexerMode;

public abstract class LexerModeMapping {
   public static final int[] $SwitchMap$kotlinx$serialization$json$internal$LexerMode;

   static {
      int[] mapping = new int[LexerMode.values().length];
      try {
         mapping[LexerMode.LIST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LexerMode.MAP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[LexerMode.POLY_OBJ.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlinx$serialization$json$internal$LexerMode = mapping;
   }
}
