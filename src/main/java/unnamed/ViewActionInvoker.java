/*
 * Callable object whose invoke ignores its argument and passes the stored target to
 * ViewActionTarget's static onPrimaryAction when actionType is 0, or to onSecondaryAction for any
 * other value, returning kotlin.v.a either way.
 */
package unnamed;

public final class ViewActionInvoker implements kotlin.jvm.functions.k {
    public final int actionType;
    public final ViewActionTarget target;

    public ViewActionInvoker(ViewActionTarget viewActionTarget, int actionType) {
        this.actionType = actionType;
        this.target = viewActionTarget;
    }

    @Override
    public final Object invoke(Object view) {
        int type = this.actionType;
        if (type == 0) {
            ViewActionTarget.onPrimaryAction(this.target);
            return kotlin.v.a;
        } else {
            ViewActionTarget.onSecondaryAction(this.target);
            return kotlin.v.a;
        }
    }
}
