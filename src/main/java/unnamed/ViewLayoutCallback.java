/*
 * Extends NestedScrollingParent with one callback that takes a view, a change flag, bounds and an
 * int array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends NestedScrollingParent {

    void onLayoutView(View view, int changed, int l, int t, int r, int b, int[] scrollConsumed);
}
