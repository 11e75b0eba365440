/*
 * Subclass of kotlin.coroutines.a built with a kotlin.coroutines.h key. It carries a shared static
 * MultiSourceProvider(10) and an initialized flag that starts false.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.a {
    public static final MultiSourceProvider defaultPool = new MultiSourceProvider(10);
    public boolean initialized;

    public SuspendContinuation(kotlin.coroutines.h key) {
        super(key);
    }
}
