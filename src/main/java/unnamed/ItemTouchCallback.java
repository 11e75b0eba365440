/*
 * A drag-only ItemTouchHelper callback that reorders a horizontal RecyclerView. Items move left or
 * right, swiping is off, and AddNewPictureItemViewHolder items can't be moved. When a drag starts,
 * onSelectedChanged records the start position and scales the item up. During the drag, onMove
 * records each new target and reports every step through onRangeReset. When the item is dropped,
 * onSelectedChanged reports the whole move once through onRangeChanged and resets both positions
 * to -1. Meanwhile onChildDraw raises the item while it is held and scales it back down after
 * release.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.aza.widget.picturelist.AddNewPictureItemViewHolder;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final IntPairListener listener;
    /**
     * The adapter position where the current drag began, or -1 when no drag is in progress.
     */
    public int fromPosition;
    /**
     * The latest target from onMove. It stays -1 if the item is dropped without moving, so
     * onRangeChanged then receives (from, -1).
     */
    public int toPosition;
    public final float elevation;

    public ItemTouchCallback(IntPairListener intPairListener, Context context) {
        this.listener = intPairListener;
        this.fromPosition = -1;
        this.toPosition = -1;
        // elevation applied to the item while it is being dragged
        this.elevation = context.getResources().getDimensionPixelSize(2131165315);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        if (viewHolder instanceof AddNewPictureItemViewHolder) {
            return 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view;
        canvas.getClass();
        recyclerView.getClass();
        viewHolder.getClass();
        View view2 = viewHolder.itemView;
        view2.getClass();
        if (isCurrentlyActive) {
            view2.setElevation(this.elevation);
        } else {
            Animation scaleAnimation = new ScaleAnimation(1.05f, 1.0f, 1.05f, 1.0f, view2.getWidth() / 2.0f, view2.getHeight() / 2.0f);
            scaleAnimation.setDuration(200L);
            scaleAnimation.setFillAfter(true);
            // The raised elevation is dropped once the item is back at its size.
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view2.setElevation(0f);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view2.startAnimation(scaleAnimation);
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // This is the last adapter position, or -1 when there is no adapter.
        int lastPosition = adapter != null ? adapter.getItemCount() - 1 : -1;
        RecyclerView.ViewHolder lastViewHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition);
        view = lastViewHolder != null ? lastViewHolder.itemView : null;
        // do not draw the dragged item past the middle of the last item
        if (view == null || view2.getLeft() + dX + view2.getWidth() < (view.getWidth() / 2) + view.getLeft()) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        viewHolder.getClass();
        this.toPosition = target.getBindingAdapterPosition();
        this.listener.onRangeReset(viewHolder.getBindingAdapterPosition(), this.toPosition);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != 0) {
            if (actionState != 2) {
                return;
            }
            // Records the start of the drag and scales the item to 1.05 around its centre for 200
            // ms.
            this.fromPosition = viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1;
            if (viewHolder != null) {
                View view = viewHolder.itemView;
                if (view != null) {
                    Animation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, view.getWidth() / 2.0f, view.getHeight() / 2.0f);
                    scaleAnimation.setDuration(200L);
                    scaleAnimation.setFillAfter(true);
                    view.startAnimation(scaleAnimation);
                    return;
                }
                return;
            }
            return;
        }
        // On drop, the full move from start to last target is sent once, and both positions are
        // cleared for the next drag.
        this.listener.onRangeChanged(this.fromPosition, this.toPosition);
        this.fromPosition = -1;
        this.toPosition = -1;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getClass();
    }
}
