/*
 * Accessibility delegate that marks its host as an item of a collection. The item sits in row 0 at
 * the column given by index, spans one cell and is not a heading.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemDelegate extends AccessibilityDelegate {
    public final int index;

    public CollectionItemDelegate(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeHelper info) {
        // getClass() on each argument throws NullPointerException early if either is null.
        host.getClass();
        info.getClass();

        // The superclass fills in the node first, and the collection item info is then added on
        // top of it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfo.CollectionItemInfo collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                0, // row index
                1, // row span
                this.index, // column index
                1, // column span
                false // heading
        );
        info.node.setCollectionItemInfo(collectionItemInfo);
    }
}
