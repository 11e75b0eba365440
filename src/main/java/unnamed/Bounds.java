/*
 * Mutable rectangle of four edge coordinates; height and width subtract opposite edges and go
 * negative when edges cross.
 */
package unnamed;

public final class Bounds {

   public int bottom;
   public int left;
   public int right;
   public int top;

   public final int height() {
      return this.bottom - this.top;
   }

   public final int width() {
      return this.right - this.left;
   }
}
