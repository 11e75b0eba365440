/*
 * Orders accessibility nodes by their bounds: top edge first, then left edge, then bottom, then
 * right, with the two horizontal comparisons reversed when rightToLeft is set. Each compare writes
 * the bounds into the two reused Rect fields.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final boolean rightToLeft;
    public final ErrorHandlerFactory layout;
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectPositionComparator(boolean rightToLeft, ErrorHandlerFactory layout) {
        this.rightToLeft = rightToLeft;
        this.layout = layout;
    }

    @Override
    public final int compare(Object first, Object second) {
        this.layout.getClass();
        AccessibilityNodeHelper node1 = (AccessibilityNodeHelper) first;
        Rect rect1 = this.firstRect;
        node1.getBounds(rect1);

        AccessibilityNodeHelper node2 = (AccessibilityNodeHelper) second;
        Rect rect2 = this.secondRect;
        node2.getBounds(rect2);

        if (rect1.top < rect2.top) {
            return -1;
        }
        if (rect1.top > rect2.top) {
            return 1;
        }
        // Example: with equal tops and lefts of 10 and 40, this returns -1 left to right and 1
        // right to left.
        if (rect1.left < rect2.left) {
            return this.rightToLeft ? 1 : -1;
        }
        if (rect1.left > rect2.left) {
            return this.rightToLeft ? -1 : 1;
        }
        if (rect1.bottom < rect2.bottom) {
            return -1;
        }
        if (rect1.bottom > rect2.bottom) {
            return 1;
        }
        if (rect1.right < rect2.right) {
            return this.rightToLeft ? 1 : -1;
        }
        if (rect1.right > rect2.right) {
            return this.rightToLeft ? -1 : 1;
        }
        // Reached only when all four edges match.
        return 0;
    }
}
