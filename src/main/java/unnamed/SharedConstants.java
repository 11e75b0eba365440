/*
 * Holds one shared CompatHelper, built with the argument 27 when the class first loads.
 */
package unnamed;

public abstract class SharedConstants {
    public static final CompatHelper sharedState = new CompatHelper(27);
}
