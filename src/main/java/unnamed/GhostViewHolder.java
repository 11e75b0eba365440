/*
 * A FrameLayout kept in a host view group's overlay that accepts children only while attached.
 * Once its last child goes, it clears a tag on the host, removes itself from the overlay and marks
 * itself detached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int INITIAL_VALUE;
    public ViewGroup host;
    public boolean attached;

    static {
        INITIAL_VALUE = 0;
    }

    // Adds the view's ancestors, outermost first, followed by the view itself.
    public static void collectAncestors(View view, ArrayList<View> arrayList) {
        // For a view v inside a inside root, the result is [root, a, v]; recursion stops at the
        // first parent that is not a ViewGroup.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, arrayList);
        }
        arrayList.add(view);
    }

    @Override // android.view.ViewGroup
    public final void onViewAdded(View view) {
        if (this.attached) {
            super.onViewAdded(view);
        } else {
            ThrowHelper.throwIllegalState("This GhostViewHolder is detached!");
        }
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        ViewGroup viewGroup = this.host;
        super.onViewRemoved(view);
        // The removed child may still be counted after super.onViewRemoved, so a lone child equal
        // to it also means empty; host must be non-null by then.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            viewGroup.setTag(2131363003, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }

    public GhostViewHolder(Context context) {
        super(context);
    }
}
