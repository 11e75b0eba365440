/*
 * Immutable float rectangle given by left, top, right and bottom edges, with geometry helpers that
 * return new instances. Points, sizes and offsets travel as longs packing two float bit patterns:
 * x or width in the high 32 bits, y or height in the low 32 bits.
 */
package unnamed;

public final class Rect2 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);

   public Rect2(float left, float top, float right, float bottom) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Set bits of flags take the field from rect instead of the matching argument.
   public static Rect2 copy(Rect2 rect, float newLeft, float newRight, float newBottom, int flags) {
      float left = newLeft;
      if ((flags & 1) != 0) {
         left = rect.left;
      }
      float top = rect.top;
      float right = newRight;
      if ((flags & 4) != 0) {
         right = rect.right;
      }
      float bottom = newBottom;
      if ((flags & 8) != 0) {
         bottom = rect.bottom;
      }
      return new Rect2(left, top, right, bottom);
   }

   public final boolean contains(long offset) {
      float offsetX = Float.intBitsToFloat((int) (offset >> 32));
      float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));

      // Half-open test: the left and top edges are inside, the right and bottom edges are not.
      // Example: rect 0,0,10,10 contains (0,0) but not (10,5).
      return (offsetX >= this.left) & (offsetX < this.right) & (offsetY >= this.top) & (offsetY < this.bottom);
   }

   public final long getBottomCenter() {
      // Left plus half the width: left 2, right 8 gives 5.
      float offsetX = this.left + (this.right - this.left) / 2.0f;
      float offsetY = this.bottom;
      long xLong = Float.floatToRawIntBits(offsetX);
      long yLong = Float.floatToRawIntBits(offsetY);
      // Masking y stops its sign bit, spread by widening to long, from overwriting the high half
      // that holds x.
      return (yLong & 4294967295L) | (xLong << 32);
   }

   public final long getCenter() {
      float offsetX = this.left + (this.right - this.left) / 2.0f;
      float offsetY = this.top + (this.bottom - this.top) / 2.0f;
      long xLong = Float.floatToRawIntBits(offsetX);
      long yLong = Float.floatToRawIntBits(offsetY);
      return (yLong & 4294967295L) | (xLong << 32);
   }

   public final long getSize() {
      // Reversed edges give a negative width or height. No clamping is done.
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      long wLong = Float.floatToRawIntBits(width);
      long hCard = Float.floatToRawIntBits(height);

      return (hCard & 4294967295L) | (wLong << 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Rect2)) {
         return false;
      }
      Rect2 rect = (Rect2) other;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
      if (Float.compare(this.left, rect.left) != 0) {
         return false;
      }
      if (Float.compare(this.top, rect.top) != 0) {
         return false;
      }
      if (Float.compare(this.right, rect.right) != 0) {
         return false;
      }
      return Float.compare(this.bottom, rect.bottom) == 0;
   }

   public final long getTopLeft() {
      float offsetX = this.left;
      float offsetY = this.top;
      long xLong = Float.floatToRawIntBits(offsetX);
      long yLong = Float.floatToRawIntBits(offsetY);
      return (yLong & 4294967295L) | (xLong << 32);
   }

   @Override
   public final int hashCode() {
      // Mixes left, top and right in that order with multiplier 31, then adds bottom's hash.
      int result = HashUtils.combine(HashUtils.combine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
      return Float.hashCode(this.bottom) + result;
   }

   public final Rect2 intersect(Rect2 other) {
      // Disjoint rectangles give an empty result: x ranges 0..2 and 3..5 give left 3, right 2.
      return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
   }

   public final boolean isEmpty() {
      // Zero width or height counts as empty, as do reversed edges.
      return (this.left >= this.right) | (this.top >= this.bottom);
   }

   public final boolean overlaps(Rect2 other) {
      // The comparisons are strict, so rectangles that only share an edge do not overlap.
      return (this.left < other.right) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
   }

   public final Rect2 translate(float translateX, float translateY) {
      return new Rect2(this.left + translateX, this.top + translateY, this.right + translateX, this.bottom + translateY);
   }

   public final Rect2 shift(long offset) {
      // The offset's high half moves left and right, and its low half moves top and bottom.
      float newLeft = Float.intBitsToFloat((int) (offset >> 32)) + this.left;
      float newTop = Float.intBitsToFloat((int) (offset & 4294967295L)) + this.top;
      float newRight = Float.intBitsToFloat((int) (offset >> 32)) + this.right;
      float newBottom = Float.intBitsToFloat((int) (offset & 4294967295L)) + this.bottom;
      return new Rect2(newLeft, newTop, newRight, newBottom);
   }

   @Override
   public final String toString() {
      String leftString = ColorFactory.formatFloat(this.left);
      String topString = ColorFactory.formatFloat(this.top);
      String rightString = ColorFactory.formatFloat(this.right);
      String bottomString = ColorFactory.formatFloat(this.bottom);

      // Produces Rect.fromLTRB(left, top, right, bottom) with each edge formatted.
      return IdGenerator2.join(StringBuilderFactory.build("Rect.fromLTRB(", leftString, ", ", topString, ", "), rightString, ", ", bottomString, ")");
   }
}
