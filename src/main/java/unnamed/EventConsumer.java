/*
 * Forwards each committed TaskBase to one of two static handlers on the v9 target: mode 0 calls a,
 * and any other mode calls b.
 */
package unnamed;

public final class EventConsumer implements Committable {
    public final int mode;
    public final bo.app.v9 target;

    public EventConsumer(final bo.app.v9 manager, final int mode) {
        this.mode = mode;
        this.target = manager;
    }

    @Override
    public final void commit(final TaskBase info) {
        switch (this.mode) {
            case 0: {
                bo.app.v9.a(this.target, info);
                break;
            }
            default: {
                bo.app.v9.b(this.target, info);
                break;
            }
        }
    }
}
