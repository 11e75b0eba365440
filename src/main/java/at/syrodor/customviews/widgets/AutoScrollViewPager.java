/*
 * A ViewPager that swaps in an AutoScroller at construction. It does this by reflection on
 * ViewPager's private mScroller field, using the pager's own static sInterpolator. On touch, a
 * press and release within 10px in both axes counts as a tap and notifies the callback. Horizontal
 * drift of more than 50px from the press point removes pending what=0 messages from the
 * main-thread handler, which detaching from the window also does. allowScroll can block touch
 * paging without affecting tap detection. Exceptions thrown inside the superclass touch handling
 * are swallowed. Measuring always makes the height three quarters of the given width, capped by a
 * dimension resource.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import at.syrodor.whlog.LogCategory;
import at.syrodor.whlog.WhLogger;

import java.lang.reflect.Field;
import java.util.Arrays;

import unnamed.AutoScroller;
import unnamed.AutoScrollCallback;

public final class AutoScrollViewPager extends ViewPager {
    public AutoScrollCallback callback;

    public static final int getLEFT() {
        return 0;
    }

    public static final int getRIGHT() {
        return 1;
    }

    public static final int getSCROLL() {
        return 0;
    }

    public static final double getDEFAULT_INTERVAL() {
        return 2800.0d;
    }

    public static final double getDEFAULT_AUTO_SCROLL_DURATION_MS() {
        return 1000.0d;
    }

    public static final double getBASE_AUTO_SCROLL_DURATION_MS() {
        return 200.0d;
    }

    public final AutoScrollCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(AutoScrollCallback newCallback) {
        this.callback = newCallback;
    }

    /**
     * This stays null when the reflection in initScroller fails.
     */
    public AutoScroller scroller;

    public double interval = getDEFAULT_INTERVAL();

    public final double getInterval() {
        return this.interval;
    }

    public final void setInterval(double newInterval) {
        this.interval = newInterval;
    }

    public double autoScrollFactor = 5.0d;

    public final double getAutoScrollFactor() {
        return this.autoScrollFactor;
    }

    public final void setAutoScrollFactor(double newFactor) {
        this.autoScrollFactor = newFactor;
    }

    public final int scrollMode = 1;
    public final boolean stopOnTouch = true;
    public final boolean stopOnMove = true;
    public boolean allowScroll = true;

    public final boolean getAllowScroll() {
        return this.allowScroll;
    }

    public final void setAllowScroll(boolean newAllowScroll) {
        this.allowScroll = newAllowScroll;
    }

    public final boolean autoScrollEnabled = true;

    /**
     * It runs on the main looper. Only messages with what=0 are ever removed from it here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public float lastDownX;
    public float lastDownY;
    public final boolean resetOnTouch = true;

    public AutoScrollViewPager(Context ctx) {
        super(ctx);
        this.maxWidth = Integer.MAX_VALUE;
        this.maxWidth = getContext().getResources().getDimensionPixelSize(2131165267);
        // This runs after maxWidth is set. A failure inside leaves the pager with its stock
        // scroller.
        initScroller();
    }

    public AutoScrollViewPager(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.maxWidth = Integer.MAX_VALUE;
        this.maxWidth = getContext().getResources().getDimensionPixelSize(2131165267);
        initScroller();
    }

    /**
     * Injects the custom scroller into ViewPager's private fields by reflection; any failure is
     * logged and the pager keeps its default scroller.
     */
    public final void initScroller() {
        try {
            Field viewPagerScrollerField = ViewPager.class.getDeclaredField("mScroller");
            viewPagerScrollerField.setAccessible(true);
            
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            
            Context context = getContext();
            context.getClass();
            // sInterpolator is static, so it is read with a null receiver.
            Object object = interpolatorField.get(null);
            // A null interpolator throws here and is logged by the catch, like any reflection
            // failure.
            object.getClass();
            Interpolator interpolator = (Interpolator) object;
            
            AutoScroller autoScroller = new AutoScroller(context, interpolator);
            autoScroller.durationScale = 1.0d;
            this.scroller = autoScroller;
            
            // The custom scroller only takes effect once it is written into the pager's field.
            viewPagerScrollerField.set(this, this.scroller);
        } catch (Exception e) {
            LogCategory appCategory = LogCategory.APP;
            WhLogger.INSTANCE.logError(appCategory, this, e, "Exception: ", Arrays.copyOf(new Object[0], 0));
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getClass();
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            // Any exception while intercepting counts as handled, so the pager consumes the
            // gesture.
            return true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        ev.getClass();
        float x = ev.getX();
        float y = ev.getY();
        
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastDownX = x;
            this.lastDownY = y;
        }
        
        // The bounds are strict. Pressing at (100,100) and releasing at (105,95) is a tap, but
        // releasing at (110,100) is not.
        if (ev.getAction() == MotionEvent.ACTION_UP && 
            x < this.lastDownX + 10.0f && x > this.lastDownX - 10.0f && 
            y < this.lastDownY + 10.0f && y > this.lastDownY - 10.0f) {
            
            AutoScrollCallback cb = this.callback;
            if (cb != null) {
                cb.onTap();
            }
        }
        
        // A down event sets lastDownX to x, so this can only trigger on later events of the
        // gesture.
        if (this.stopOnMove && 
            (x < (this.lastDownX - 50.0f) || x > (this.lastDownX + 50.0f)) && 
            this.resetOnTouch) {
            this.handler.removeMessages(0);
        }
        
        if (!this.allowScroll) {
            // When scrolling is disabled the event is refused, but tap and drift handling above
            // has already run.
            return false;
        }
        
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeMessages(0);
    }

    public int maxWidth;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer division comes first. For example, a width of 1001 gives 250 × 3 = 750, and the
        // result is then capped at maxWidth before becoming the exact height spec.
        int width = (View.MeasureSpec.getSize(widthMeasureSpec) / 4) * 3;
        int height = Math.min(width, this.maxWidth);
        
        int widthSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthSpec);
    }

    public static final int DEFAULT_FLAGS = 0;
}
