/*
 * Command and accessibility action that, when performed, ignores the view, calls w on the target
 * SideSheetBehavior with the stored state, and reports the action as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDismissListener implements ViewCommand, AccessibilityAction {
    public final Object target;
    public final int state;

    public SideSheetDismissListener(Object target, int state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).w(this.state);
        return true;
    }
}
