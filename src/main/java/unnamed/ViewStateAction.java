/*
 * No-argument action over an InteropViewHolder, where type picks one step. 0 passes the holder to
 * androidx.compose.ui.viewinterop.a.l, 1 invalidates its node, 2 saves the view hierarchy state, 3
 * removes the holder from its parent, 4 runs the update block on the view, and any other type runs
 * the release block.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewStateAction implements kotlin.jvm.functions.Function0
{
    public final int type;
    public final InteropViewHolder target;

    public ViewStateAction(final InteropViewHolder target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final InteropViewHolder target = this.target;
        switch (type) {
            case 0: {
                androidx.compose.ui.viewinterop.a.l(target);
                return unit;
            }
            case 1: {
                target.node.invalidate();
                return unit;
            }
            case 2: {
                // Only type 2 returns something other than Unit: a new SparseArray filled by
                // saveHierarchyState with the view tree's saved states, keyed by view id.
                final SparseArray<Parcelable> sparseArray = new SparseArray<>();
                target.view.saveHierarchyState(sparseArray);
                return sparseArray;
            }
            case 3: {
                InteropViewHolder.removeFromParent(target);
                return unit;
            }
            case 4: {
                final View view = target.view;
                target.updateBlock.invoke(view);
                return unit;
            }
            default: {
                final View view = target.view;
                target.releaseBlock.invoke(view);
                return unit;
            }
        }
    }
}
