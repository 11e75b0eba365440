/*
 * Runs one of two actions on an ActivityHost2, chosen by the actionId given at construction, and
 * always returns Unit.
 */
package unnamed;

public final class ActivityAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final ActivityHost2 target;

    public ActivityAction(ActivityHost2 activityHost, int i) {
        this.actionId = i;
        this.target = activityHost;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityHost2 activityHost = this.target;
        switch (i) {
            // Action 0 re-applies the host's current hostState with its stateOptions; getClass
            // throws NullPointerException first if hostState is null.
            case 0:
                HostState hostState = activityHost.hostState;
                hostState.getClass();
                activityHost.applyState(hostState, activityHost.stateOptions);
                return unit;
            // Any other actionId invalidates the parent host, and does nothing when there is no
            // parent.
            default:
                ActivityHost2 parentHost = activityHost.parentHost;
                if (parentHost != null) {
                    parentHost.invalidateHost();
                }
                return unit;
        }
    }
}
