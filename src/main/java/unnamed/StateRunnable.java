/*
 * Applies a false state to the target, chosen by kind. Kind 0 treats the target as a
 * BroadcastRegistration, disables the SwitchBackCallback in first and closes the NetworkGate in
 * second. Any other kind casts it to androidx.activity.compose.a and calls H(false).
 */
package unnamed;

public final class StateRunnable {
    public final int kind;
    public final AbstractSpanLayout target;

    public StateRunnable(BackCallbackScope scope, AbstractSpanLayout abstractSpanLayout, int i) {
        this.kind = i;
        this.target = abstractSpanLayout;
    }

    public final void applyEnabledState() {
        int i = this.kind;
        AbstractSpanLayout abstractSpanLayout = this.target;
        switch (i) {
            case 0:
                BroadcastRegistration broadcastRegistration = (BroadcastRegistration) abstractSpanLayout;
                ((SwitchBackCallback) broadcastRegistration.first).setEnabled(false);
                ((NetworkGate) broadcastRegistration.second).setOpen(false);
                return;
            default:
                ((androidx.activity.compose.a) abstractSpanLayout).H(false);
                return;
        }
    }
}
