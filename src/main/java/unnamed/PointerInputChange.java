/*
 * Describes one pointer's state between two input events: current and previous time, position and
 * pressed flag, plus pressure, type, scroll, scale and pan values. Consumption is tracked by two
 * flags. When consumeDelegate is set, consume and isConsumed act on that other change instead.
 * Historical samples are optional and read back as an empty list when absent.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PointerInputChange {
   // Change to which consumption is forwarded, if set
   public PointerInputChange consumeDelegate;
   public final long id;
   public final long uptimeMillis;
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final long previousUptimeMillis;
   public final long previousPosition;
   public final boolean previousPressed;
   public final int type;
   public final long scrollDelta;
   public final float scaleFactor;
   public final long panOffset;
   public long originalPosition;
   public boolean downChangeConsumed;
   public boolean positionChangeConsumed;
   public List historical;

   /**
    * Delegates the shared fields to the shorter constructor, then stores the history list and the
    * original position, which that form leaves as null and 0.
    */
   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, List historical, long scrollDelta, float scaleFactor, long panOffset, long originalPosition) {
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isInitiallyConsumed, type, scrollDelta, scaleFactor, panOffset);
      this.historical = historical;
      this.originalPosition = originalPosition;
   }

   public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
      this.type = type;
      this.scrollDelta = scrollDelta;
      this.scaleFactor = scaleFactor;
      this.panOffset = panOffset;
      this.originalPosition = 0L;
      // Both flags take the same starting value, so isConsumed first reports isInitiallyConsumed.
      this.downChangeConsumed = isInitiallyConsumed;
      this.positionChangeConsumed = isInitiallyConsumed;
   }

   /**
    * With no delegate, sets both flags. With a delegate, consumes the delegate and leaves this
    * change's own flags untouched, following a chain of delegates to its end.
    */
   public final void consume() {
      PointerInputChange delegate = this.consumeDelegate;
      if (delegate == null) {
         this.downChangeConsumed = true;
         this.positionChangeConsumed = true;
         return;
      }

      if (delegate != null) {
         delegate.consume();
      }
   }

   public final List getHistorical() {
      List historical = this.historical;
      // A null history reads as the shared Kotlin empty list, so callers can iterate without a
      // null check.
      return historical == null ? EmptyList.INSTANCE : historical;
   }

   /**
    * True if either flag is set, so a change whose position alone was consumed still counts; with
    * a delegate set, only the delegate's state matters.
    */
   public final boolean isConsumed() {
      PointerInputChange delegate = this.consumeDelegate;
      if (delegate != null) {
         return delegate.isConsumed();
      }

      return this.downChangeConsumed || this.positionChangeConsumed;
   }

   @Override
   public final String toString() {
      // The id, positions, deltas and type go through their formatters rather than being appended
      // as raw numbers; originalPosition and the delegate are left out of the text.
      String idText = PointerIdFormat.format(this.id);
      String positionText = OffsetFormat.format(this.position);
      String previousPositionText = OffsetFormat.format(this.previousPosition);
      boolean consumed = this.isConsumed();
      String typeText = PointerTypeFormat.format(this.type);
      List historicalList = this.getHistorical();
      String scrollDeltaText = OffsetFormat.format(this.scrollDelta);
      String panOffsetText = OffsetFormat.format(this.panOffset);
      return StringBuilderFinisher.appendAndBuild(StringBuilderFactory.create("PointerInputChange(id=", idText, ", uptimeMillis=", this.uptimeMillis).append(", position=").append(positionText)
            .append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=")
            .append(this.previousUptimeMillis).append(", previousPosition=").append(previousPositionText).append(", previousPressed=").append(this.previousPressed)
            .append(", isConsumed=").append(consumed).append(", type=").append(typeText).append(", historical=").append(historicalList)
            .append(", scrollDelta=").append(scrollDeltaText).append(", scaleFactor=").append(this.scaleFactor), ", panOffset=", panOffsetText, ")");
   }
}
