/*
 * Keeps a view shifted so that its top sits offsetTarget pixels below initialTop and its left sits
 * at initialLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int initialLeft;
    public int initialTop;
    public int offsetTarget;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // The offset is the target minus the current shift. For example, with initialTop 50, a
        // current top of 70 and a target of 30, the view moves down by 10, so its top becomes 80.
        int i = this.offsetTarget;
        View view = this.view;
        int top = view.getTop();
        int i2 = this.initialTop;
        int i3 = i - (top - i2);
        WeakHashMap weakHashMap = ViewCompat.viewWeakMap;
        view.offsetTopAndBottom(i3);
        // The horizontal shift is undone completely, moving the view back to initialLeft, which
        // callers must set first because it defaults to 0.
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }

    public final boolean setOffsetTarget(int i) {
        // Setting the same value again does nothing and returns false, while a new value is
        // applied at once and returns true.
        if (this.offsetTarget != i) {
            this.offsetTarget = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
