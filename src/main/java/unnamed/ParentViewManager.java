/*
 * Adapts a ViewGroup to the ViewManager interface so views can be added to it. The layout params
 * are used when given, and the one-argument addView is used otherwise. Removing or updating views
 * is not supported and always throws UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

public final class ParentViewManager implements ViewManager {
    /**
     * Taken from the parent group once, at construction.
     */
    public final Context context;
    public final ViewGroup parent;

    public ParentViewManager(ViewGroup viewGroup) {
        this.parent = viewGroup;
        Context context = viewGroup.getContext();
        this.context = context;
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        // A null view is ignored silently, with no exception.
        if (view != null) {
            ViewGroup viewGroup = this.parent;
            if (layoutParams == null) {
                viewGroup.addView(view);
            } else {
                viewGroup.addView(view, layoutParams);
            }
        }
    }

    @Override
    public final void removeView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        throw new UnsupportedOperationException();
    }
}
