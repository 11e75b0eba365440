/*
 * Turns raw touch events on a photo view into drags and flings. onTouchEvent tracks one active
 * pointer and its last position and starts a VelocityTracker on down. Once movement passes the
 * touch slop, it translates ZoomState's support matrix and decides whether the parent view may
 * intercept. On up, if the velocity reaches the minimum fling speed, it configures a FlingAnimator
 * bounded by the displayed image rect and posts it on the view. The handler and ZoomState reach
 * each other through listener.target and state.touchHandler, and the ScaleGestureDetector built
 * here suppresses translation while a pinch is in progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewTouchHandler {
    public final float minFlingVelocity;
    public final float touchSlop;
    public final CompositeHolder listener;
    public float lastX;
    public float lastY;
    /**
     * Set once the slop is crossed, and reset only by the next down.
     */
    public boolean isDragging;

    /**
     * -1 means no active pointer. activePointerIndex is recomputed from this id at the end of
     * every event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;

    public PhotoViewTouchHandler(Context context, CompositeHolder listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The fling threshold and the slop are the platform's density-scaled values for this
        // context.
        this.minFlingVelocity = (float)configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float)configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Masking with 255 strips the pointer index, leaving the action code: 0 down, 1 up, 2
        // move, 3 cancel, 6 pointer up.
        if ((action & 255) != 0) {
            if ((action & 255) != 1) {
                float x;
                if ((action & 255) == 2) {
                    // If the stored index fails for this event, the primary pointer's coordinate
                    // is used instead.
                    try {
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = event.getX();
                    }
                    float y;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        y = event.getY();
                    }

                    float dX = x - this.lastX;
                    float dY = y - this.lastY;
                    if (!this.isDragging) {
                        // lastX and lastY are not updated before dragging starts, so the distance
                        // is measured from the down point. For example, dX 3 and dY 4 give 5,
                        // which starts a drag when the slop is 5 or less.
                        this.isDragging = Math.sqrt((double)(dY * dY + dX * dX)) >= this.touchSlop;
                    }
                    if (this.isDragging) {
                        ZoomState state = (ZoomState) this.listener.target;
                        PhotoViewTouchHandler handler = state.touchHandler;

                        // During a pinch the translation is skipped, but the last position is
                        // still updated below.
                        if (!handler.scaleDetector.isInProgress()) {
                            state.supportMatrix.postTranslate(dX, dY);
                            state.applyMatrix();
                            ViewParent parent = state.imageView.getParent();
                            // The parent is kept from intercepting when interception is disabled,
                            // a scale is in progress, or blockParentIntercept is set.
                            if (!state.allowParentIntercept || handler.scaleDetector.isInProgress() || state.blockParentIntercept) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            } else {
                                // If none of the edge and direction conditions below hold, no
                                // request is made and the parent keeps its current disallow state.
                                int edge = state.horizontalEdge;
                                int edgeY = state.verticalEdge;
                                // let the parent intercept once the image is dragged past an edge
                                if ((edge == 2) || (edge == 0 && dX >= 1.0F) || (edge == 1 && dX <= -1.0F)
                                        || (edgeY == 0 && dY >= 1.0F) || (edgeY == 1 && dY <= -1.0F)) {
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            }
                        }
                        this.lastX = x;
                        this.lastY = y;
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            tracker.addMovement(event);
                        }
                    }
                } else if ((action & 255) == 3) {
                    // Cancel drops the pointer and the tracker without any fling.
                    this.activePointerId = -1;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.recycle();
                        this.velocityTracker = null;
                    }
                } else if ((action & 255) == 6) {
                    // Bits 8 to 15 hold the index of the lifting pointer. For example, action
                    // 0x0106 means index 1.
                    int index = (action & '\uff00') >> 8;
                    if (event.getPointerId(index) == this.activePointerId) {
                        // When the active pointer lifts, tracking moves to index 1 if index 0
                        // lifted and to index 0 otherwise. lastX and lastY jump to that pointer so
                        // the next move does not translate by the gap between the fingers.
                        int fallback = index == 0 ? 1 : 0;
                        this.activePointerId = event.getPointerId(fallback);
                        this.lastX = event.getX(fallback);
                        this.lastY = event.getY(fallback);
                    }
                }
            } else {
                this.activePointerId = -1;
                if (this.isDragging) {
                    if (this.velocityTracker != null) {
                        try {
                            this.lastX = event.getX(this.activePointerIndex);
                        } catch (Exception e) {
                            this.lastX = event.getX();
                        }
                        try {
                            this.lastY = event.getY(this.activePointerIndex);
                        } catch (Exception e) {
                            this.lastY = event.getY();
                        }
                        VelocityTracker velocityTracker = this.velocityTracker;
                        velocityTracker.addMovement(event);
                        // Units of 1000 give velocity in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vX = velocityTracker.getXVelocity();
                        float vY = velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            ZoomState state = (ZoomState) this.listener.target;
                            PhotoView view = state.imageView;
                            FlingAnimator flinger = new FlingAnimator(state, view.getContext());
                            state.flingRunnable = flinger;
                            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                            int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                            // Velocities are negated because the scroller works in scroll offsets
                            // (-left, -top), which grow as the image moves the other way.
                            int vX2 = (int) -vX;
                            int vY2 = (int) -vY;
                            state.checkBounds();
                            Matrix matrix = state.getDrawMatrix();
                            RectF rect = state.displayRect;
                            Drawable drawable = view.getDrawable();
                            RectF rectF = null;
                            if (drawable != null) {
                                // The display rect is the drawable's intrinsic bounds mapped
                                // through the draw matrix. Without a drawable no range is set, yet
                                // the runnable is still posted.
                                rect.set(0.0F, 0.0F, (float)drawable.getIntrinsicWidth(), (float)drawable.getIntrinsicHeight());
                                matrix.mapRect(rect);
                                rectF = rect;
                            }

                            if (rectF != null) {
                                int startX = Math.round(-rectF.left);
                                int minX, maxX;
                                // A horizontal range exists only when the image is wider than the
                                // padded view. For example, an image 1500 wide in a view 1000 wide
                                // gives minX 0 and maxX 500. Otherwise the range collapses to the
                                // current offset.
                                if ((float)width < rectF.width()) {
                                    maxX = Math.round(rectF.width() - (float)width);
                                    minX = 0;
                                } else {
                                    minX = startX;
                                    maxX = startX;
                                }
                                int startY = Math.round(-rectF.top);
                                int minY, maxY;
                                if ((float)height < rectF.height()) {
                                    maxY = Math.round(rectF.height() - (float)height);
                                    minY = 0;
                                } else {
                                    minY = startY;
                                    maxY = startY;
                                }
                                flinger.currentX = startX;
                                flinger.currentY = startY;
                                // fling is skipped only when both start offsets already equal
                                // their maximums.
                                if (startX != maxX || startY != maxY) {
                                    flinger.scroller.fling(startX, startY, vX2, vY2, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            view.post(state.flingRunnable);
                        }
                    }
                }
                // The tracker is released after every up, whether or not a fling started.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                }
                this.velocityTracker = null;
            }
        } else {
            // A down starts a fresh gesture: the first pointer becomes active, a new tracker
            // begins, and dragging resets.
            this.activePointerId = event.getPointerId(0);
            this.velocityTracker = VelocityTracker.obtain();
            if (this.velocityTracker != null) {
                this.velocityTracker.addMovement(event);
            }

            try {
                this.lastX = event.getX(this.activePointerIndex);
            } catch (Exception e) {
                this.lastX = event.getX();
            }
            try {
                this.lastY = event.getY(this.activePointerIndex);
            } catch (Exception e) {
                this.lastY = event.getY();
            }
            this.isDragging = false;
        }

        int pointerId = this.activePointerId;
        // With no active pointer, index 0's id is looked up instead. If the index does not work
        // for a later event, the catch blocks above fall back to getX() and getY().
        int pointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : 0);
        this.activePointerIndex = pointerIndex;
    }
}
