/*
 * Immutable value for one mouse-wheel scroll step: a packed offset, a time in milliseconds and an
 * apply-immediately flag. plus merges two steps, and equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {
   public final long value;
   public final long timeMillis;
   public final boolean shouldApplyImmediately;

   public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
      // Offsets are added through Offset2, the later time wins and only this step's flag survives.
      // For example, times 100 and 120 with flags true and false give time 120 and flag true.
      return new MouseWheelScrollDelta(Offset2.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta other = (MouseWheelScrollDelta) o;
            // Offsets are compared through Offset2.areEqual, not by raw long equality.
            if(Offset2.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Value, time and flag are folded with multiplier 31 in that order.
      int result = Long.hashCode(this.value) * 31;
      int combined = HashHelper.hashLong(this.timeMillis, result, 31);
      return Boolean.hashCode(this.shouldApplyImmediately) + combined;
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.concat("MouseWheelScrollDelta(value=", Offset2.describe(this.value), ", timeMillis=", this.timeMillis)
            .append(", shouldApplyImmediately=").append(this.shouldApplyImmediately).append(")").toString();
   }
}
