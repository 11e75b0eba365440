/*
 * Exposes ZERO, which is assigned 0 during static initialization.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IndexedAction(0);
    }
}
