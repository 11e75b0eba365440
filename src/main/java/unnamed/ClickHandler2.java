/*
 * A click listener that passes its target and the clicked view to one of two static methods on the
 * target's class, chosen by which.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int which;
    public final io.didomi.sdk.ph target;

    public ClickHandler2(io.didomi.sdk.ph target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                io.didomi.sdk.ph.z(this.target, view);
                return;
            // Every value of which other than 0 calls the second method.
            default:
                io.didomi.sdk.ph.C(this.target, view);
                return;
        }
    }
}
