/*
 * Immutable pair of int start and end values; nothing checks how they relate.
 */
package unnamed;

public final class ResultPair2 {
   public final int start;
   public final int end;

   public ResultPair2(int start, int end) {
      this.start = start;
      this.end = end;
   }
}
