/*
 * Provides a single shared StateBase instance, created when the class is first loaded.
 */
package unnamed;

public final class DefaultState2 extends StateBase {
    public static final DefaultState2 INSTANCE;

    static {
        DefaultState2 instance = new DefaultState2();
        INSTANCE = instance;
    }
}
