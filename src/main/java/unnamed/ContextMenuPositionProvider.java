/*
 * Places a text context menu relative to an anchor: the stored offset is in the anchor's local
 * coordinates and is converted through window coordinates into the target's own coordinates.
 */
package unnamed;

public final class ContextMenuPositionProvider implements ContextMenuSource {
   public final TextContextMenuState anchor;
   public final long offset;

   public ContextMenuPositionProvider(TextContextMenuState anchor, long offset) {
      this.anchor = anchor;
      this.offset = offset;
   }

   @Override
   public final TextContextMenuData createModifier() {
      return androidx.compose.foundation.text.contextmenu.modifier.b.a(this.anchor);
   }

   @Override
   public final long calculatePosition(Measurable2 target) {
      Measurable2 coordinates = (Measurable2)this.anchor.coordinatesState.getValue();
      // A null anchor means it has not been placed yet, which is treated as an error; a placed but
      // detached anchor yields position 0.
      if (coordinates != null) {
         return coordinates.isAttached() ? target.windowToLocal(coordinates.localToWindow(this.offset)) : 0L;
      } else {
         Checks2.failIllegalState("Tried to open context menu before the anchor was placed.");
         ThrowHelper.unreachable();
         return 0L;
      }
   }

   @Override
   public final Rect2 calculateOffset(Measurable2 target) {
      // Zero-size rectangle located at the computed position.
      return ImageSizeUtils.rectOf(this.calculatePosition(target), 0L);
   }
}
