/*
 * Copies a view's accessibility class name, converted to a plain string, into a ViewStructure's
 * class name.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public abstract class AccessibilityHelper {
    public static final void populateClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
