/*
 * Holds one UserAlertAdvertCountResult as the immutable field of a DelegateBase subtype.
 */
package unnamed;

public final class DelegateHolder extends DelegateBase {
    public final UserAlertAdvertCountResult delegate;

    public DelegateHolder(UserAlertAdvertCountResult delegate) {
        this.delegate = delegate;
    }
}
