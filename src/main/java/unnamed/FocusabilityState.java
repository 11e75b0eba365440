/*
 * Singleton Focusability whose flag lives in one static field, so every instance sees the same
 * value once setCanFocus has run.
 */
package unnamed;

public final class FocusabilityState implements Focusability {
   public static Boolean canFocus;
   public static final FocusabilityState INSTANCE = new FocusabilityState();

   @Override
   public final boolean canFocus() {
      Boolean canFocus = FocusabilityState.canFocus;
      // Reading before any write throws instead of falling back to a default.
      if (canFocus == null) {
         throw SharedUtils.unreachableError("canFocus is read before it is written");
      }
      return canFocus;
   }

   @Override
   public final void setCanFocus(boolean canFocus) {
      FocusabilityState.canFocus = canFocus;
   }
}
