/*
 * Runnable that applies a deferred step to the stored fragment object: kind 0 passes it to
 * StoreOwner.handleActivity, and any other kind calls invalidateMenu on it.
 */
package unnamed;

public final class DeferredFragmentAction implements Runnable {
    public final int kind;
    public final androidx.fragment.app.w fragment;

    public DeferredFragmentAction(androidx.fragment.app.w fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // kind is fixed at construction, so each run repeats the same branch.
        int i = this.kind;
        androidx.fragment.app.w wVar = this.fragment;
        switch (i) {
            case 0:
                StoreOwner.handleActivity(wVar);
                break;
            default:
                wVar.invalidateMenu();
                break;
        }
    }
}
