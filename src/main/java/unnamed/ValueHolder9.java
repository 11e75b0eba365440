/*
 * Immutable holder for one TrackingHolder2 reference, set once by the constructor.
 */
package unnamed;

public final class ValueHolder9 {
   public final TrackingHolder2 value;

   public ValueHolder9(TrackingHolder2 value) {
      this.value = value;
   }
}
