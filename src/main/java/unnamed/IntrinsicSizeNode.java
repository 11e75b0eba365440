/*
 * Layout modifier node that sizes its content from an intrinsic width. size chooses the minimum or
 * maximum measurement, and enforced is reported through isEnforced.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicSizeNode extends LayoutModifierNode {
   public IntrinsicSize size;
   public boolean enforced;

   @Override
   public final long measure(Measurable measurable, long constraints) {
      int max;
      if(this.size == IntrinsicSize.Min) {
         // Queries the intrinsic width at the constraints' maximum height. Only IntrinsicSize.Min
         // selects the minimum query; any other value uses the maximum.
         max = measurable.minIntrinsicWidth(ConstraintsKt.maxHeight(constraints));
      } else {
         max = measurable.maxIntrinsicWidth(ConstraintsKt.maxHeight(constraints));
      }

      int width = max;
      // Clamps negative widths to 0. Example: an intrinsic width of -5 becomes 0, and 120 stays
      // 120.
      if(max < 0) {
         width = 0;
      }

      max = width;
      if(width < 0) {
         PreconditionCheck.throwIllegalArgument("width(" + width + ") must be >= 0");
         max = width;
      }

      // Passes the same width as the first two arguments, then 0 and Integer.MAX_VALUE.
      return ConstraintFactory.create(max, max, 0, Integer.MAX_VALUE);
   }

   @Override
   public final boolean isEnforced() {
      return this.enforced;
   }

   @Override
   public final int minIntrinsicWidth(ActionState2 actionState2, IndexedRange indexedRange, int height) {
      // Both intrinsic overrides return the same value for a given height: getEnd when size is
      // Min, getOffset otherwise.
      return this.size == IntrinsicSize.Min?indexedRange.getEnd(height):indexedRange.getOffset(height);
   }

   @Override
   public final int maxIntrinsicWidth(ActionState2 actionState2, IndexedRange indexedRange, int height) {
      return this.size == IntrinsicSize.Min?indexedRange.getEnd(height):indexedRange.getOffset(height);
   }

   public IntrinsicSizeNode(int i) {
      super(i);
   }
}
