/*
 * PopupWindow dismiss listener whose callback ignores every dismiss event.
 */
package unnamed;

import android.widget.PopupWindow;

public final class NoOpDismissListener implements PopupWindow.OnDismissListener {
    public NoOpDismissListener() {
    }

    @Override
    public final void onDismiss() {
    }
}
