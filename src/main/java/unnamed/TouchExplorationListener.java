/*
 * Reacts to accessibility touch-exploration changes for a DropdownView. When its text view exists
 * and has input type 0, the dropdown icon is hidden from accessibility while exploration is on and
 * exposed again when it is off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownView host;

    public TouchExplorationListener(DropdownView dropdownView) {
        this.host = dropdownView;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownView dropdown = this.host;
        TextView textView = dropdown.textView;
        if (textView == null) {
            return;
        }
        // Input type 0 is InputType.TYPE_NULL, a non-editable field; for any editable text view
        // the icon's accessibility is left unchanged.
        if (textView.getInputType() != 0) {
            return;
        }
        // 2 = IMPORTANT_FOR_ACCESSIBILITY_NO, 1 = IMPORTANT_FOR_ACCESSIBILITY_YES
        dropdown.iconView.setImportantForAccessibility(enabled ? 2 : 1);
    }
}
