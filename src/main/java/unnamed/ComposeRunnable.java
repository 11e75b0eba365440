/*
 * Runs a stored Function0 when executed as a Runnable. Every branch of the kind switch invokes the
 * same action, and any value outside 0 to 4 takes the default branch, which does the same.
 */
package unnamed;

public final class ComposeRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ComposeRunnable(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // The action's return value is discarded in every branch.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
