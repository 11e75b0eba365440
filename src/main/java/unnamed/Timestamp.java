/*
 * Immutable holder of a single long, millis, set once by the constructor.
 */
package unnamed;

public final class Timestamp {
   public final long millis;

   public Timestamp(long millis) {
      super();
      this.millis = millis;
   }
}
