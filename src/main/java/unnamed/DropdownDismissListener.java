/*
 * Records on its owning DropdownView that the dropdown list was dismissed and when, then marks the
 * dropdown as no longer shown.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownView owner;

    public DropdownDismissListener(DropdownView dropdownView) {
        this.owner = dropdownView;
    }

    @Override
    public final void onDismiss() {
        DropdownView owner = this.owner;
        owner.dismissed = true;
        // Uptime counts from boot and ignores wall-clock changes, so later comparisons against
        // this stamp are not disturbed by clock adjustments.
        owner.dismissedAtMillis = SystemClock.uptimeMillis();
        owner.setDropdownShown(false);
    }
}
