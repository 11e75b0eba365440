/*
 * Holds ln(0.78)/ln(0.9), which is about 2.358, as a float.
 */
package unnamed;

public abstract class FrictionConstants {
    public static final float FRICTION_FACTOR = (float) (Math.log(0.78) / Math.log(0.9));
}
