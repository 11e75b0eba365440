/*
 * Tracks a target adapter position during scrolling and returns the view for it. If a list of view
 * holders is held, findViewForTarget searches it for a live holder at targetPosition, then moves
 * the target on through updateTargetFromView. Without that list, it asks the view source and adds
 * scrollStep to targetPosition. The sign of scrollStep decides which positions count as ahead.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SnapViewSelector {
    public boolean hasStableIds;
    public int firstVisible;
    public int lastVisible;
    public int targetPosition;
    public int scrollStep;
    public int minPosition;
    public int maxPosition;
    public int offset;
    public int childCount;
    public int visibleCount;
    public List children;
    public boolean reverseLayout;

    public final View findViewForTarget(androidx.recyclerview.widget.h viewSource) {
        List list = this.children;
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                View itemView = ((RecyclerView.ViewHolder) this.children.get(index)).itemView;
                ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
                // Removed holders never match. The first live holder at the target position wins,
                // and the target moves on before the view is returned.
                if (!layoutParams.viewHolder.isRemoved() && this.targetPosition == layoutParams.viewHolder.getLayoutPosition()) {
                    updateTargetFromView(itemView);
                    return itemView;
                }
            }
            // A held list with no match returns null and leaves the target unchanged.
            return null;
        }
        View view = viewSource.d(this.targetPosition);
        // The target advances after the lookup: target 5 with step 1 fetches position 5 and leaves
        // 6 for the next call.
        this.targetPosition += this.scrollStep;
        return view;
    }

    // Moves the target to the nearest child ahead in scroll direction, ignoring the given view; -1 if none.
    public final void updateTargetFromView(View view) {
        // children must be non-null here, which findViewForTarget checks before its only call.
        int size = this.children.size();
        View nearestView = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View itemView = ((RecyclerView.ViewHolder) this.children.get(index)).itemView;
            ItemLayoutParams layoutParams = (ItemLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                // Multiplying by scrollStep makes positions behind the target negative in either
                // direction. With target 5 and step -1, position 3 gives distance 2 and position 7
                // gives -2, so only 3 qualifies.
                int distance = (layoutParams.viewHolder.getLayoutPosition() - this.targetPosition) * this.scrollStep;
                if (distance >= 0 && distance < nearestDistance) {
                    nearestView = itemView;
                    // A holder exactly at the target cannot be beaten, so the search stops there.
                    if (distance == 0) {
                        break;
                    }
                    nearestDistance = distance;
                }
            }
        }
        if (nearestView == null) {
            this.targetPosition = -1;
            return;
        }
        this.targetPosition = ((ItemLayoutParams) nearestView.getLayoutParams()).viewHolder.getLayoutPosition();
    }
}
