/*
 * Zero-size View that hosts a ProjectableRippleDrawable as its background and drives it through
 * drawable state. startRipple creates or reuses the drawable, updates its radius, color and
 * bounds, sets the hotspot and applies the pressed state, and exitRipple clears that state. A
 * release that comes within 5 ms of the previous state change is deferred 50 ms through
 * exitRunnable. Any pending exitRunnable runs before the next state change. Drawable invalidations
 * are forwarded to invalidateCallback instead of invalidating the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class RippleView extends View {
    /**
     * Pressed-and-enabled state for a press; EMPTY_STATE is used for a release.
     */
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = new int[0];
    public RippleView(Context context) {
        super(context);
    }

    /**
     * Boundedness the current drawable was built with; a different value forces a new drawable.
     */
    public Boolean bounded;

    public kotlin.jvm.functions.Function0 invalidateCallback;
    /**
     * Last deferred release posted by setRippleState; clearRippleState sets it back to null.
     */
    public DispatchRunnable exitRunnable;

    /**
     * Animation time of the last setRippleState call; null before the first call, which counts as
     * 0.
     */
    public Long lastTimeMillis;

    public ProjectableRippleDrawable ripple;

    public static void resetRipple(RippleView rippleView) {
        clearRippleState(rippleView);
    }

    public final void cancelRipple() {
        // The callback is dropped first, so the changes below are not forwarded to it.
        this.invalidateCallback = null;
        DispatchRunnable dispatchRunnable = this.exitRunnable;
        // A pending release is run at once instead of waiting; without one, the drawable state is
        // emptied directly.
        if (dispatchRunnable != null) {
            removeCallbacks(dispatchRunnable);
            DispatchRunnable dispatchRunnable2 = this.exitRunnable;
            dispatchRunnable2.getClass();
            dispatchRunnable2.run();
        } else {
            Drawable drawable = this.ripple;
            if (drawable != null) {
                drawable.setState(EMPTY_STATE);
            }
        }
        Drawable drawable2 = this.ripple;
        if (drawable2 == null) {
            return;
        }
        // Whatever the branch, an existing drawable ends hidden and unscheduled.
        drawable2.setVisible(false, false);
        unscheduleDrawable(drawable2);
    }

    private static final void clearRippleState(RippleView rippleView) {
        Drawable drawable = rippleView.ripple;
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
        rippleView.exitRunnable = null;
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // Drawing while detached cancels the ripple instead of drawing it.
        if (!isAttachedToWindow()) {
            cancelRipple();
        } else {
            super.draw(canvas);
        }
    }

    public final void exitRipple() {
        setRippleState(false);
    }

    @Override // android.view.View, android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        kotlin.jvm.functions.Function0 function0 = this.invalidateCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Always measured as 0×0; updateRipple sets left, top, right and bottom directly.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void refreshDrawableState() {
    }

    private void setRippleState(boolean z) {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        DispatchRunnable dispatchingAction5Runnable = this.exitRunnable;
        // Running a pending release first keeps a deferred release from landing after a newer
        // press.
        if (dispatchingAction5Runnable != null) {
            removeCallbacks(dispatchingAction5Runnable);
            dispatchingAction5Runnable.run();
        }
        Long dispatchedFrameRequestTimeMillis = this.lastTimeMillis;
        // A press at 1000 followed by a release at 1003 gives elapsed 3, below 5, so EMPTY_STATE
        // is deferred by 50 ms; a release at 1010 applies it at once.
        long elapsed = currentAnimationTimeMillis - (dispatchedFrameRequestTimeMillis != null ? dispatchedFrameRequestTimeMillis.longValue() : 0L);
        // a release right after a press is delayed so the press state stays visible
        if (!z && elapsed < 5L) {
            postDelayed(this.exitRunnable = new DispatchRunnable(this, 14), 50L);
        } else {
            int[] iArr = z ? PRESSED_STATE : EMPTY_STATE;
            Drawable drawable = this.ripple;
            if (drawable != null) {
                drawable.setState(iArr);
            }
        }
        // Recorded on every call, deferred or not, so the next call measures its gap from this
        // one.
        this.lastTimeMillis = Long.valueOf(currentAnimationTimeMillis);
    }

    public final void startRipple(LongValueHolder2 longValueHolder2, boolean z, long j, int i, long j2, float f, kotlin.jvm.functions.Function0 function0) {
        // j3 packs the hotspot as two floats: x in the high 32 bits and y in the low 32 bits.
        long j3 = longValueHolder2.value;
        ProjectableRippleDrawable rippleDrawable = this.ripple;
        // A new drawable is built and installed as the background on first use or when bounded
        // changes.
        if (rippleDrawable == null || !Boolean.valueOf(z).equals(this.bounded)) {
            ProjectableRippleDrawable projectableRippleDrawable = new ProjectableRippleDrawable(z);
            setBackground(projectableRippleDrawable);
            this.ripple = projectableRippleDrawable;
            this.bounded = Boolean.valueOf(z);
            rippleDrawable = projectableRippleDrawable;
        }
        rippleDrawable.getClass();
        this.invalidateCallback = function0;
        updateRipple(j, i, j2, f);
        // Bounded ripples start at the touch point and unbounded ones at the drawable's center.
        if (z) {
            rippleDrawable.setHotspot(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
        } else {
            rippleDrawable.setHotspot(rippleDrawable.getBounds().centerX(), rippleDrawable.getBounds().centerY());
        }
        setRippleState(true);
    }

    public final void updateRipple(long j, int i, long j2, float f) {
        ProjectableRippleDrawable rippleDrawable = this.ripple;
        if (rippleDrawable == null) {
            return;
        }
        if (rippleDrawable.getRadius() != i) {
            rippleDrawable.setRadius(i);
        }
        // Below API 28, f is doubled and then capped at 1 before Badge.b combines it with j2; for
        // example, 0.6 becomes 1.2 and is capped to 1.
        if (Build.VERSION.SDK_INT < 28) {
            f *= 2.0f;
        }
        Badge badge = rippleDrawable.projectionListener;
        long b = Badge.b(f > 1.0f ? 1.0f : f, j2);
        // setColor runs only when the combined value differs from the cached Badge, and the cache
        // is replaced at the same time.
        if (badge == null ? true : !kotlin.q.a(badge.a, b)) {
            rippleDrawable.projectionListener = new Badge(b);
            rippleDrawable.setColor(ColorStateList.valueOf(ContentBlockAlt.U(b)));
        }
        // j packs width and height as floats in its high and low halves, each passed through
        // kotlin.math.a.M; the view and the drawable get the same origin-based rectangle.
        Rect rect = new Rect(0, 0, kotlin.math.a.M(Float.intBitsToFloat((int) (j >> 32))), kotlin.math.a.M(Float.intBitsToFloat((int) (j & 4294967295L))));
        setLeft(rect.left);
        setTop(rect.top);
        setRight(rect.right);
        setBottom(rect.bottom);
        rippleDrawable.setBounds(rect);
    }
}
