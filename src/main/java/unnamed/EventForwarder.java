/*
 * Passes one received object on to a static a overload on the owner's type, picking the overload
 * and the cast by kind.
 */
package unnamed;

public final class EventForwarder implements ResultCallback3 {
    public final int kind;
    public final bo.app.l7 owner;

    public EventForwarder(final bo.app.l7 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final bo.app.l7 owner = this.owner;
        switch (kind) {
            case 0: {
                bo.app.l7.a(owner, (bo.app.yg) o);
                return;
            }
            case 1: {
                bo.app.l7.a(owner, (bo.app.ah) o);
                return;
            }
            case 2: {
                bo.app.l7.a(owner, (bo.app.vc) o);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here; an object of the wrong type throws
            // ClassCastException at the cast.
            default: {
                bo.app.l7.a(owner, (bo.app.z6) o);
                return;
            }
        }
    }
}
