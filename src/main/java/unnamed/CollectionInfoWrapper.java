/*
 * Wraps a platform CollectionInfo as a ClosableReader whose read returns it and whose close does
 * nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoWrapper implements ClosableReader {
    public Object info;

    public CollectionInfoWrapper(Object info) {
        this.info = info;
    }

    /**
     * The parameter order differs from the platform call, so selectionMode and hierarchical are
     * swapped when passed on.
     */
    public static CollectionInfoWrapper obtain(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    @Override
    public void close() {
    }

    @Override
    public Object read() {
        return this.info;
    }
}
