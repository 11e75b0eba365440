/*
 * Extends AppCompatEditText so that an ACTION_UP touching a compound drawable is reported to a
 * DrawableClickListener with the side hit. setCompoundDrawablesWithIntrinsicBounds records the
 * four drawables, and onTouchEvent tests them in the order bottom, top, left, right, where the
 * first hit wins. Bottom and top hits notify the listener and still pass the touch to the base
 * class. Left and right hits use enlarged tap areas; when a listener is set, they notify it,
 * cancel the event and return false.
 */
package at.syrodor.customviews.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import at.syrodor.R;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A {@link android.widget.EditText} which has the ability to detect clicks on its compound Drawables (left/right/top/bottom).
 */

public class EditTextWithClickableDrawables extends AppCompatEditText {
    /**
     * Last ACTION_UP position truncated to int, written before any bounds test.
     */
    public int touchX;
    public int touchY;

    /**
     * May be null; hits are then still detected but nobody is notified.
     */
    public DrawableClickListener clickListener;

    /**
     * A null side is skipped during hit testing.
     */
    public Drawable rightDrawable;
    public Drawable leftDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;

    public EditTextWithClickableDrawables(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void finalize() {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        DrawableClickListener.DrawablePosition drawablePosition;
        // Only finger-up is examined; every other action goes straight to the base EditText.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            Drawable bottomDrawable = this.bottomDrawable;
            if (bottomDrawable != null) {
                Rect bottomDrawableBounds = bottomDrawable.getBounds();
                // Plain view coordinates are compared, with no extra tap area for top or bottom.
                if (bottomDrawableBounds.contains(touchX, touchY)) {
                    // As in the left and right cases, the listener is null-checked, but here
                    // the touch still goes on to normal EditText handling.
                    DrawableClickListener listener = clickListener;
                    drawablePosition = DrawableClickListener.DrawablePosition.BOTTOM;
                    if (listener != null) {
                        listener.onDrawableClick(this, drawablePosition);
                    }
                    return super.onTouchEvent(event);
                }
            }
            Drawable topDrawable = this.topDrawable;
            if (topDrawable != null) {
                Rect topDrawableBounds = topDrawable.getBounds();
                if (topDrawableBounds.contains(touchX, touchY)) {
                    DrawableClickListener listener = clickListener;
                    drawablePosition = DrawableClickListener.DrawablePosition.TOP;
                    if (listener != null) {
                        listener.onDrawableClick(this, drawablePosition);
                    }
                    return super.onTouchEvent(event);
                }
            }
            Drawable leftDrawable = this.leftDrawable;
            if (leftDrawable != null) {
                Rect leftBounds = leftDrawable.getBounds();
                // Extra 13 dp tap area in pixels with rounding; at density 2.0 this is (int) 26.5
                // = 26.
                int dp = (int) (13 * getResources().getDisplayMetrics().density + 0.5);

                // Outside the drawable, retry with a touch point shifted towards it by an extra tap area
                int touchXLeft;
                int touchYLeft;
                if (leftBounds.contains(touchX, touchY)) {
                    touchXLeft = touchX;
                    touchYLeft = touchY;
                } else {
                    // With dp 26, a touch at (40, 30) becomes (14, 4); at (10, 50) x would go
                    // negative so it stays 10, y becomes 24, then drops to 10, testing (10, 10).
                    touchXLeft = touchX - dp;
                    touchYLeft = touchY - dp;
                    touchXLeft = touchXLeft > 0 ? touchXLeft : touchX;
                    touchYLeft = touchYLeft > 0 ? touchYLeft : touchY;
                    // The retried y never exceeds the retried x.
                    if (touchXLeft < touchYLeft) {
                        touchYLeft = touchXLeft;
                    }
                }

                DrawableClickListener listener = clickListener;
                // A hit with no listener falls through to the right-drawable test.
                if (leftBounds.contains(touchXLeft, touchYLeft) && listener != null) {
                    listener.onDrawableClick(this, DrawableClickListener.DrawablePosition.LEFT);
                    // The event is rewritten to ACTION_CANCEL and reported as not consumed, and
                    // the base EditText never receives it.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }

            Drawable rightDrawable = this.rightDrawable;
            if (rightDrawable != null) {
                Rect rightDrawableBounds = rightDrawable.getBounds();
                final int TOLERANCE = getResources().getDimensionPixelSize(R.dimen.clearable_editText_extraTapArea);
                int touchXRight = touchX + TOLERANCE;
                int touchYRight = touchY - TOLERANCE;
                // Turns x into a distance from the right edge minus the tolerance; when not
                // positive, the tolerance is added back, giving width minus x.
                int touchXRightComputed = getWidth() - touchXRight;
                // Example with width 300 and TOLERANCE 20: a touch at (290, 25) gives 300 - 310 =
                // -10, so x becomes 10 and y 5, testing (10, 5).
                touchXRight = touchXRightComputed > 0 ? touchXRightComputed : touchXRightComputed + TOLERANCE;
                touchYRight = touchYRight > 0 ? touchYRight : touchY;
                DrawableClickListener listener = clickListener;
                if (rightDrawableBounds.contains(touchXRight, touchYRight) && listener != null) {
                    listener.onDrawableClick(this, DrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                // A right drawable that is missed, or hit with no listener, hands the touch to the
                // base class here.
                return super.onTouchEvent(event);

            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public final void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void setCompoundDrawablesWithIntrinsicBounds(
            Drawable left,
            Drawable top,
            Drawable right,
            Drawable bottom
    ) {
        // Null arguments clear the stored drawable for that side, as super clears it on screen.
        leftDrawable = left;
        rightDrawable = right;
        topDrawable = top;
        bottomDrawable = bottom;
        // Super sets each non-null drawable's bounds to (0, 0, intrinsic width, intrinsic height),
        // the local bounds that onTouchEvent tests touch points against.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * The EditText passed to onDrawableClick is always the view that detected the hit.
     */
    public interface DrawableClickListener {
        void onDrawableClick(EditText editText, DrawablePosition position);

        enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}
    }

}
