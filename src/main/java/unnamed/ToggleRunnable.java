/*
 * Runs one of four static calls on a stored DidomiToggle, chosen by kind. Kinds 0, 1 and 2 each
 * have their own call; any other kind, including a negative one, takes the default branch.
 */
package unnamed;

import io.didomi.sdk.view.mobile.DidomiToggle;

public final class ToggleRunnable implements Runnable {
    public final int kind;
    public final DidomiToggle toggle;

    /**
     * kind is fixed at construction, so an instance runs the same call every time.
     */
    public ToggleRunnable(DidomiToggle didomiToggle, int kind) {
        this.kind = kind;
        this.toggle = didomiToggle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DidomiToggle didomiToggle = this.toggle;
        switch (kind) {
            case 0:
                io.didomi.sdk.hi.d(didomiToggle);
                return;
            case 1:
                io.didomi.sdk.ja.d(didomiToggle);
                return;
            case 2:
                io.didomi.sdk.mi.f(didomiToggle);
                return;
            default:
                io.didomi.sdk.q9.c(didomiToggle);
                return;
        }
    }
}
