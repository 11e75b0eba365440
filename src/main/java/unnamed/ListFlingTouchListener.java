/*
 * Turns touches near the edges of a drop-down list into automatic scrolling. On each down or move
 * event, computeDelta maps the touch position on each axis to a signed velocity, which is stored
 * in the shared ScrollRamp. If the list can still move in that direction, a runnable starts the
 * scrolling at once or after the tap timeout. Up and cancel events end the ramp through
 * updateScroll. onTouch never consumes an event.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class ListFlingTouchListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Per-axis factor; multiplied by the target's size, it gives the raw velocity before clamping.
     */
    public final float[] acceleration;
    public final AccelerateInterpolator interpolator;
    /**
     * Despite its name, caps the size of the edge zone in computeDelta; at Float.MAX_VALUE it
     * never limits it.
     */
    public final float[] maxVelocity;
    /**
     * Upper bound for a non-zero computeDelta result; minVelocity is the matching lower bound.
     */
    public final float[] maxVelocityPx;
    /**
     * Fraction of the view size used as the edge zone; 0.2 means the outer fifth at each end.
     */
    public final float[] minSpeedRatio;
    public final float[] minVelocity;
    public final DropDownListView target;
    public final int tapDelay;
    public final DropDownListView listView;
    public TaskRunnable6 scrollRunnable;
    /**
     * True once scrolling has started since the last down event, so later starts skip the tap
     * delay.
     */
    public boolean hasFired;
    public boolean pressed;
    public boolean enabled;
    public boolean scrolling;
    public boolean animating;
    public final ScrollRamp state;

    public ListFlingTouchListener(DropDownListView listView) {
        ScrollRamp scrollRamp = new ScrollRamp();
        scrollRamp.startTime = Long.MIN_VALUE;
        scrollRamp.stopTime = -1L;
        scrollRamp.deltaTime = 0L;
        this.state = scrollRamp;
        this.interpolator = new AccelerateInterpolator();
        this.minSpeedRatio = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocityPx = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.target = listView;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Example at density 2: (int)(3150 + 0.5) = 3150, divided by 1000 gives 3.15; the minimum
        // below works out to 0.63.
        float maxPx = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        this.maxVelocityPx[0] = maxPx;
        this.maxVelocityPx[1] = maxPx;
        float minPx = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        this.minVelocity[0] = minPx;
        this.minVelocity[1] = minPx;
        this.maxVelocity[0] = Float.MAX_VALUE;
        this.maxVelocity[1] = Float.MAX_VALUE;
        this.minSpeedRatio[0] = 0.2f;
        this.minSpeedRatio[1] = 0.2f;
        this.acceleration[0] = 0.001f;
        this.acceleration[1] = 0.001f;
        this.tapDelay = tapTimeout;
        this.state.rampUpDuration = 500;
        this.state.rampDownDuration = 500;
        this.listView = listView;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Example: srcSize 500 gives a 100 edge zone. Coordinate 20 gives a leading value of 0.8 and a
     * trailing value of 0, so edgeDelta is -0.8. The default AccelerateInterpolator squares this
     * to 0.64. With dstSize 500, 0.001 * 500 = 0.5 and 0.64 * 0.5 = 0.32, which is raised to the
     * 0.63 minimum, so the result is -0.63. Touches near the leading edge give negative values and
     * touches near the trailing edge give positive ones.
     */
    public final float computeDelta(int axis, float coordinate, float srcSize, float dstSize) {
        float edgeSize = clamp(this.minSpeedRatio[axis] * srcSize, 0.0f, this.maxVelocity[axis]);
        float leadingEdge = computeEdge(coordinate, edgeSize);
        float edgeDelta = computeEdge(srcSize - coordinate, edgeSize) - leadingEdge;
        float value = 0.0f;
        if (edgeDelta < 0.0f) {
            AccelerateInterpolator accelerateInterpolator = this.interpolator;
            value = clamp(-accelerateInterpolator.getInterpolation(-edgeDelta), -1.0f, 1.0f);
        } else if (edgeDelta > 0.0f) {
            AccelerateInterpolator accelerateInterpolator = this.interpolator;
            value = clamp(accelerateInterpolator.getInterpolation(edgeDelta), -1.0f, 1.0f);
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float relativeVelocity = this.acceleration[axis];
        float minimumVelocity = this.minVelocity[axis];
        float maximumVelocity = this.maxVelocityPx[axis];
        float targetVelocity = relativeVelocity * dstSize;
        if (value > 0.0f) {
            return clamp(value * targetVelocity, minimumVelocity, maximumVelocity);
        }
        return -clamp((-value) * targetVelocity, minimumVelocity, maximumVelocity);
    }

    /**
     * Returns 1 at the edge, falling linearly to 0 at edgeSize inside the view. A zero-size zone
     * always yields 0. A negative position, outside the view, counts fully only while scrolling is
     * set.
     */
    public final float computeEdge(float position, float edgeSize) {
        if (edgeSize == 0.0f || position >= edgeSize) {
            return 0.0f;
        }
        if (position >= 0.0f) {
            return 1.0f - (position / edgeSize);
        }
        if (this.scrolling) {
            return 1.0f;
        }
        return 0.0f;
    }

    /**
     * While animating is set, only the scrolling flag is cleared. Otherwise the ramp-down is
     * recorded from now: the time elapsed since start, clamped to 0..rampDownDuration, together
     * with the ramp's current value and time.
     */
    public final void updateScroll() {
        if (this.animating) {
            this.scrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollRamp scrollRamp = this.state;
        long startTime = scrollRamp.startTime;
        int elapsed = (int) (currentAnimationTimeMillis - startTime);
        int rampDown = scrollRamp.rampDownDuration;
        if (elapsed > rampDown) {
            elapsed = rampDown;
        } else if (elapsed < 0) {
            elapsed = 0;
        }
        scrollRamp.effectiveRampDown = elapsed;
        scrollRamp.stopValue = scrollRamp.getValueAt(currentAnimationTimeMillis);
        scrollRamp.stopTime = currentAnimationTimeMillis;
    }

    public final boolean canScrollInDirection() {
        ScrollRamp scrollRamp = this.state;
        float velocityY = scrollRamp.targetVelocityY;
        // Sign of the vertical velocity. With no vertical motion, 0.0f / 0.0f is NaN, which casts
        // to 0, so the method returns false.
        int direction = (int) (velocityY / Math.abs(velocityY));
        Math.abs(scrollRamp.targetVelocityX);
        if (direction != 0) {
            DropDownListView dropDownListView = this.listView;
            int count = dropDownListView.getCount();
            if (count != 0) {
                int childCount = dropDownListView.getChildCount();
                int firstVisiblePosition = dropDownListView.getFirstVisiblePosition();
                // A positive direction passes unless the last item is visible with its bottom
                // inside the list. A negative direction passes only if the first item is scrolled
                // off or its top is above 0. An empty list never passes.
                if (direction <= 0 || (firstVisiblePosition + childCount >= count && dropDownListView.getChildAt(childCount - 1).getBottom() <= dropDownListView.getHeight())) {
                    return direction < 0 && (firstVisiblePosition > 0 || dropDownListView.getChildAt(0).getTop() < 0);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Masked actions: 0 is down, 1 up, 2 move and 3 cancel. Down resets the press state and
        // then, like move, goes on to the velocity update. Up and cancel finish the ramp, and any
        // other action is ignored.
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                updateScroll();
                return false;
            } else if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                updateScroll();
                return false;
            }
        } else {
            this.pressed = true;
            this.hasFired = false;
        }
        float deltaX = computeDelta(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
        float deltaY = computeDelta(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
        ScrollRamp scrollRamp = this.state;
        scrollRamp.targetVelocityX = deltaX;
        scrollRamp.targetVelocityY = deltaY;
        // Scrolling starts only when it is not already running and the list can move vertically in
        // the velocity's direction; the runnable is created once and then reused.
        if (!this.scrolling && canScrollInDirection()) {
            TaskRunnable6 runnable = this.scrollRunnable;
            if (runnable == null) {
                runnable = new TaskRunnable6(this, 8);
                this.scrollRunnable = runnable;
            }
            this.scrolling = true;
            this.animating = true;
            // After a fresh down, the first start waits for the tap timeout; once a start has
            // fired, or when the timeout is not positive, it runs at once.
            if (this.hasFired || this.tapDelay <= 0) {
                runnable.run();
            } else {
                DropDownListView dropDownListView = this.target;
                WeakHashMap weakHashMap = ViewSupport.animatorMap;
                dropDownListView.postOnAnimationDelayed(runnable, this.tapDelay);
            }
            this.hasFired = true;
        }
        // Returning false leaves the event for the view's own touch handling.
        return false;
    }
}
