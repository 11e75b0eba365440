package unnamed;

import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to {@link PopupHost#onPopupDismissed()}.
 */
public final class PopupDismissHandler implements PopupWindow.OnDismissListener {

    /** The host the dismissal is forwarded to. */
    public final PopupHost host;

    /** @param host the object notified when the popup is dismissed */
    public PopupDismissHandler(PopupHost host) {
        this.host = host;
    }

    /**
     * Runs whenever the popup closes, whether dismissed by the user or in code, so the host sees
     * every dismissal.
     */
    @Override
    public final void onDismiss() {
        this.host.onPopupDismissed();
    }
}
