/*
 * Shared instance whose release and cancel do nothing, for when nothing needs cancelling.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void release() {
    }

    @Override
    public final void cancel() {
    }
}
