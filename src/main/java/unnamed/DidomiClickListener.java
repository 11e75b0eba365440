/*
 * Routes a click to one of two static methods on io.didomi.sdk.v9, passing the owner and the
 * clicked view. Action 0 calls z, and any other value calls A; the action is fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class DidomiClickListener implements View.OnClickListener {
    public final int action;
    public final io.didomi.sdk.v9 owner;

    public DidomiClickListener(io.didomi.sdk.v9 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        io.didomi.sdk.v9 owner = this.owner;
        switch (action) {
            case 0:
                io.didomi.sdk.v9.z(owner, view);
                return;
            default:
                io.didomi.sdk.v9.A(owner, view);
                return;
        }
    }
}
