/*
 * NONE is assigned in the static block, so reading it initialises this class.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int NONE;

    static {
        NONE = 0;
        // Forces initialisation of DefaultsRegistry.
        DefaultsRegistry.defaultValue.getClass();
    }
}
