/*
 * Forwards change and clear notifications, with their int, to static CallbackOwner methods for the
 * owner, which the superclass also receives with 10.
 */
package unnamed;

public class OwnerBoundCallback extends SynchronousResult {
    public final CallbackOwner owner;

    public OwnerBoundCallback(CallbackOwner owner) {
        super(owner, 10);
        this.owner = owner;
    }

    @Override
    public final void onChanged(int i) {
        CallbackOwner.notifyChanged(this.owner, i);
    }

    @Override
    public final void onCleared(int i) {
        CallbackOwner.notifyCleared(this.owner, i);
    }
}
