/*
 * One listener class serves several buttons: the action id fixed at construction picks which
 * static handler on p0 receives the host and the clicked view.
 */
package unnamed;

import android.view.View;

public final class DidomiClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final io.didomi.sdk.p0 host;

    public DidomiClickListener2(final io.didomi.sdk.p0 host, final int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        final int actionId = this.actionId;
        final io.didomi.sdk.p0 host = this.host;
        // Ids 0 to 4 each go to their own handler; any other id, including a negative one, falls
        // through to p0.n.
        switch (actionId) {
            case 0: {
                io.didomi.sdk.p0.j(host, view);
                return;
            }
            case 1: {
                io.didomi.sdk.p0.l(host, view);
                return;
            }
            case 2: {
                io.didomi.sdk.p0.i(host, view);
                return;
            }
            case 3: {
                io.didomi.sdk.p0.h(host, view);
                return;
            }
            case 4: {
                io.didomi.sdk.p0.g(host, view);
                return;
            }
            default: {
                io.didomi.sdk.p0.n(host, view);
            }
        }
    }
}
