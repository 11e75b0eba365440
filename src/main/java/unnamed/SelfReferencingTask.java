/*
 * A job node that always reports itself active and never cancelled, and returns itself from
 * self(); everything else comes from its coroutines base class.
 */
package unnamed;

public final class SelfReferencingTask extends kotlinx.coroutines.internal.a implements JobNode {

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final SelfReferencingTask self() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
