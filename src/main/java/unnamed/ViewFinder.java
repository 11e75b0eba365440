/*
 * Abstract lookup of a child view by index, paired with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewFinder {
    public abstract View findChildView(int index);

    public abstract boolean isReady();
}
