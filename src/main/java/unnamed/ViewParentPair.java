/*
 * Pairs a view with a parent view group; the constructor takes them in view, parent order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewParentPair {
    public final ViewGroup parent;
    public final View view;

    public ViewParentPair(View view, ViewGroup parent) {
        this.parent = parent;
        this.view = view;
    }
}
