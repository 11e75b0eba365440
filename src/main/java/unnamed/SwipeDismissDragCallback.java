/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. It accepts one pointer at
 * a time and records the view's starting left edge on capture. It limits horizontal travel to one
 * view width in the directions the behavior's mode allows, and keeps the vertical position fixed.
 * While dragging, it fades the view between two width fractions taken from the behavior. On
 * release, it picks either the starting position or a position one width away. When behavior.a.n
 * accepts that target, it posts a deferred runnable; otherwise it calls the dismiss listener
 * directly when dismissing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ShareHelper {
    /**
     * -1 means no pointer is captured; the value is reset on release.
     */
    public int activePointerId;
    public int originalLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Capture is allowed only for the captured pointer, or for any pointer when none is
        // captured, and the behavior must also accept the child.
        return ((this.activePointerId == -1 || this.activePointerId == pointerId)) && this.behavior.w(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        int isRtl = child.getLayoutDirection() == 1 ? 1 : 0;
        int i = this.behavior.e;
        // Mode 0 allows travel only rightward in LTR and only leftward in RTL. E.g. with
        // originalLeft 100, width 300 and LTR, left 50 clamps to 100 and left 500 clamps to 400.
        if(i == 0) {
            if(isRtl != 0) {
                min = this.originalLeft - child.getWidth();
                return Math.min(Math.max(min, left), this.originalLeft);
            }

            min = this.originalLeft;
            return Math.min(Math.max(min, left), this.originalLeft + child.getWidth());
        }

        // Mode 1 mirrors mode 0 for each layout direction.
        if(i == 1) {
            if(isRtl != 0) {
                min = this.originalLeft;
                return Math.min(Math.max(min, left), this.originalLeft + child.getWidth());
            }

            min = this.originalLeft - child.getWidth();
            return Math.min(Math.max(min, left), this.originalLeft);
        }

        // Any other mode allows up to one width of travel in either direction.
        min = this.originalLeft - child.getWidth();
        return Math.min(Math.max(min, left), this.originalLeft + child.getWidth());
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if(parent != null) {
            // behavior.d is true only while the disallow-intercept request is made.
            this.behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.d = false;
        }
    }

    @Override
    public final void onEdgeTouched(int edgeFlags) {
        DismissListener listener = this.behavior.b;
        if(listener == null) {
            return;
        }

        TrackingAction trackingAction = ((ViewHolderBase)listener.viewHolder).trackingAction;
        // Edge flags of 0 resume tracking, 1 or 2 pause it, and any other value leaves it
        // unchanged.
        if(edgeFlags == 0) {
            ImageListener.getInstance().resume(trackingAction);
            return;
        }

        if(edgeFlags != 1 && edgeFlags != 2) {
            return;
        }

        ImageListener.getInstance().pause(trackingAction);
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Example: width 200 with fractions 0.1 and 0.6 gives distances of 20 and 120, so a drag
        // of 70 px yields alpha 1 - 50/100 = 0.5.
        float startAlphaDistance = ((float)child.getWidth()) * this.behavior.f;
        float endAlphaDistance = ((float)child.getWidth()) * this.behavior.g;
        float distance = (float)Math.abs(left - this.originalLeft);
        if(distance <= startAlphaDistance) {
            child.setAlpha(1.0f);
            return;
        }

        if(distance >= endAlphaDistance) {
            child.setAlpha(0.0f);
            return;
        }

        float alpha = Math.min(Math.max(0.0f, 1.0f - (distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance)), 1.0f);
        child.setAlpha(alpha);
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean validFlick;
        if(xVelocity != 0f) {
            // A flick only dismisses when it points in an allowed swipe direction
            boolean isRtl = child.getLayoutDirection() == 1;
            int i = this.behavior.e;
            // Mode 2 accepts a flick in either direction, and an unknown mode never counts as a
            // flick.
            if(i == 2) {
                validFlick = true;
            }
            else if(i == 0) {
                validFlick = isRtl ? xVelocity < 0f : xVelocity > 0f;
            }
            else if(i == 1) {
                validFlick = isRtl ? xVelocity > 0f : xVelocity < 0f;
            }
            else {
                validFlick = false;
            }
        }
        else {
            // Without velocity the view must have been dragged at least half its width
            int offset = child.getLeft() - this.originalLeft;
            // E.g. a width of 300 gives a threshold of 150, so a drag of 149 px snaps back.
            int threshold = Math.round(((float)child.getWidth()) * 0.5f);
            validFlick = Math.abs(offset) >= threshold;
        }

        int finalLeft;
        boolean dismiss;
        if(validFlick) {
            // The target lies one width past the start, on the side of the fling or, without a
            // leftward fling, of the current offset.
            if(xVelocity < 0f || child.getLeft() < this.originalLeft) {
                finalLeft = this.originalLeft - width;
            }
            else {
                finalLeft = this.originalLeft + width;
            }

            dismiss = true;
        }
        else {
            finalLeft = this.originalLeft;
            dismiss = false;
        }

        // A true result defers the end handling to the next animation frame through
        // DeferredRunnable, carrying the dismiss decision.
        if(this.behavior.a.n(finalLeft, child.getTop())) {
            DeferredRunnable onEnd = new DeferredRunnable(this.behavior, child, dismiss);
            child.postOnAnimation(onEnd);
            return;
        }

        // Otherwise a dismissal is reported at once, and a snap-back reports nothing.
        if(dismiss) {
            DismissListener listener = this.behavior.b;
            if(listener != null) {
                listener.onDismiss(child);
            }
        }
    }
}
