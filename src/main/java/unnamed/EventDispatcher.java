/*
 * Adapter that turns one callback into one of four typed calls on the same target. The which value
 * chosen at construction decides which cast is applied to the incoming object.
 */
package unnamed;

public final class EventDispatcher implements ResultCallback3 {
    public final int which;
    public final bo.app.p0 target;

    public EventDispatcher(bo.app.p0 p0Var, int i) {
        this.which = i;
        this.target = p0Var;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.which) {
            case 0:
                bo.app.p0.a(this.target, (bo.app.s0) obj);
                break;
            case 1:
                bo.app.p0.a(this.target, (bo.app.r0) obj);
                break;
            case 2:
                bo.app.p0.a(this.target, (BrazeUserChangeEvent) obj);
                break;
            // Any which value other than 0, 1 or 2 takes this branch.
            default:
                bo.app.p0.a(this.target, (bo.app.s4) obj);
                break;
        }
    }
}
