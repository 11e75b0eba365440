/*
 * A mutable holder for one float, which starts at 0.
 */
package unnamed;

public final class FloatValue2 {
   public float value;
}
