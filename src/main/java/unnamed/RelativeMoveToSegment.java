/*
 * Value object for a path segment that moves by a relative offset dx, dy, passing type code 3 to
 * the base.
 */
package unnamed;

public final class RelativeMoveToSegment extends PathSegmentBase {
   public final float dx;
   public final float dy;

   public RelativeMoveToSegment(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeMoveToSegment)) {
         return false;
      } else {
         RelativeMoveToSegment segment = (RelativeMoveToSegment)other;
         // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.dx, segment.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, segment.dy) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * hash(dx) + hash(dy); for example, dx 0 and dy 0 give 0.
      return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
   }

   @Override
   public final String toString() {
      // Produces text such as RelativeMoveTo(dx=1.0, dy=2.0).
      StringBuilder builder = new StringBuilder("RelativeMoveTo(dx=");
      builder.append(this.dx);
      builder.append(", dy=");
      builder.append(this.dy);
      builder.append(')');
      return builder.toString();
   }
}
