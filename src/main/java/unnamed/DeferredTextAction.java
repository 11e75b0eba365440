/*
 * Runnable that applies one of two io.didomi.sdk helpers to a TextView, chosen by action: 0 calls
 * ph.E, and any other value calls ub.v.
 */
package unnamed;

import android.widget.TextView;

public final class DeferredTextAction implements Runnable {
    public final TextView view;
    public final int action;

    public DeferredTextAction(TextView textView, int i) {
        this.action = i;
        this.view = textView;
    }

    @Override
    public final void run() {
        int i = this.action;
        TextView textView = this.view;
        switch (i) {
            case 0:
                io.didomi.sdk.ph.E(textView);
                return;
            default:
                io.didomi.sdk.ub.v(textView);
                return;
        }
    }
}
