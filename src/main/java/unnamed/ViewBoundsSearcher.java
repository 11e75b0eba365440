/*
 * Finds child views that meet bound conditions against a container's start and end bounds, using
 * ViewHelper for positions and one reusable BoundsChecker. Each check loads the checker with the
 * container bounds and the view's extent, sets a mode, and asks matches().
 */
package unnamed;

import android.view.View;

public final class ViewBoundsSearcher {
    public final BoundsChecker boundsChecker;
    public final ViewHelper viewHelper;

    public ViewBoundsSearcher(ViewHelper viewHelper) {
        this.viewHelper = viewHelper;
        BoundsChecker boundsChecker = new BoundsChecker();
        boundsChecker.mode = 0;
        this.boundsChecker = boundsChecker;
    }

    public final View findViewInRange(int fromIndex, int toIndex, int preferredMode, int acceptableMode) {
        View view = null;
        int boundsStart = this.viewHelper.getStartBound();
        int boundsEnd = this.viewHelper.getEndBound();
        // Walks from fromIndex toward toIndex, excluding toIndex. From 0 to 3 visits 0, 1 and 2;
        // from 3 to 0 visits 3, 2 and 1; equal indices return null at once.
        int step = toIndex > fromIndex ? 1 : -1;
        while (true) {
            int index = fromIndex;
            fromIndex += step;
            if (index == toIndex) {
                return view;
            }
            View childAt = this.viewHelper.getChildAt(index);
            int viewStart = this.viewHelper.getViewStart(childAt);
            int viewEnd = this.viewHelper.getViewEnd(childAt);
            this.boundsChecker.boundsStart = boundsStart;
            this.boundsChecker.boundsEnd = boundsEnd;
            this.boundsChecker.viewStart = viewStart;
            this.boundsChecker.viewEnd = viewEnd;
            // A preferred match returns immediately; mode 0 skips this check.
            if (preferredMode != 0) {
                this.boundsChecker.mode = preferredMode;
                if (this.boundsChecker.matches()) {
                    return childAt;
                }
            }
            if (acceptableMode != 0) {
                this.boundsChecker.mode = acceptableMode;
                if (this.boundsChecker.matches()) {
                    // An acceptable match only becomes a fallback, and a later one replaces an
                    // earlier one. If no preferred match occurs, the last acceptable child visited
                    // is returned.
                    view = childAt;
                }
            }
        }
    }

    public final boolean isWithinBounds(View view) {
        int boundsStart = this.viewHelper.getStartBound();
        int boundsEnd = this.viewHelper.getEndBound();
        int viewStart = this.viewHelper.getViewStart(view);
        int viewEnd = this.viewHelper.getViewEnd(view);
        this.boundsChecker.boundsStart = boundsStart;
        this.boundsChecker.boundsEnd = boundsEnd;
        this.boundsChecker.viewStart = viewStart;
        this.boundsChecker.viewEnd = viewEnd;
        // mode flags for a fully-visible check
        this.boundsChecker.mode = 24579;
        return this.boundsChecker.matches();
    }
}
