/*
 * Shared callback whose call does nothing, for any place that needs a callback.
 */
package unnamed;

public final class NoOpListener2 implements SimpleCallback {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();

    @Override
    public final void call() {
    }
}
