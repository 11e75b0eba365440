/*
 * Adds nothing to IntKeyedBase; it only forwards its int key.
 */
package unnamed;

public final class IntKeyedNode extends IntKeyedBase {
   public IntKeyedNode(int key) {
      super(key);
   }
}
