/*
 * Lays out tab views in a row and paints the Drawable held in the given TabLayout's field o behind
 * them. Position changes go through animateIndicatorTo, which either starts a 0-to-1 ValueAnimator
 * driving a CrossfadeUpdateListener or retargets the running animator. Layout passes snap the
 * drawable to the recorded position through updateIndicator unless an animation is running. The
 * position is shared in tabLayout.a, where -1 means none is recorded yet. Left and right bounds of
 * -1 mark the horizontal extent as unset. Measuring may switch the tabs to equal fixed widths when
 * they fit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    /**
     * Kept so a new animation can cancel the previous one and the non-animated path can retarget
     * it. It is null until animateIndicatorTo first animates.
     */
    public ValueAnimator indicatorAnimator;
    public final TabLayout tabLayout;
    public static final int DEFAULT_INDEX = 0;

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A ViewGroup skips its own draw pass by default, so clearing this flag is what lets the
        // draw override run.
        this.setWillNotDraw(false);
    }

    public final void updateIndicator(int position) {
        TabLayout tabLayout = this.tabLayout;
        // Skips recomputing when tabLayout.V is nonzero and the extent is set. Left and right of
        // -1, as written by interpolateIndicator, force an update.
        if (tabLayout.V != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1
                || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
            return;
        }
        View child = this.getChildAt(position);
        Drawable indicator = tabLayout.o;
        RectF rect = FileUrlFactory.indicatorBoundsFor(tabLayout, child);
        // Only left and right change here, because draw places top and bottom from the gravity
        // value.
        indicator.setBounds((int)rect.left, indicator.getBounds().top, (int)rect.right, indicator.getBounds().bottom);
        tabLayout.a = position;
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = this.tabLayout.o.getBounds();
        // Keeps the horizontal extent. The new bottom becomes the height that draw reads back as
        // the thickness.
        this.tabLayout.o.setBounds(bounds.left, 0, bounds.right, height);
        this.requestLayout();
    }

    public final void interpolateIndicator(View startView, View endView, float fraction) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or zero-width start view cannot be interpolated from, so the extent is set to
        // the -1 marker instead.
        if (startView != null && startView.getWidth() > 0) {
            tabLayout.J.updateIndicatorForOffset(tabLayout, startView, endView, fraction, tabLayout.o);
        } else {
            Drawable indicator = tabLayout.o;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.o.getBounds().bottom);
        }

        // Schedules a redraw on the next animation frame so the moved bounds appear.
        this.postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(int position, int duration, boolean animate) {
        TabLayout tabLayout = this.tabLayout;
        // An unchanged position returns at once, so repeated calls from onLayout do no work.
        if (tabLayout.a == position) return;
        View currentView = this.getChildAt(tabLayout.getSelectedTabPosition());
        View targetView = this.getChildAt(position);
        // A null child means the position has no tab view, so the drawable snaps to the selected
        // tab instead.
        if (targetView == null) {
            this.updateIndicator(tabLayout.getSelectedTabPosition());
            return;
        }
        // The target is recorded before animating, so a repeat call for it returns early even
        // mid-animation.
        tabLayout.a = position;
        CrossfadeUpdateListener listener = new CrossfadeUpdateListener(this, currentView, targetView);
        if (animate) {
            // Cancelling first keeps two animators from writing the same bounds.
            if (this.indicatorAnimator != null) {
                this.indicatorAnimator.cancel();
            }
            ValueAnimator animator = new ValueAnimator();
            this.indicatorAnimator = animator;
            animator.setInterpolator(tabLayout.K);
            animator.setDuration(duration);
            animator.setFloatValues(0.0F, 1.0F);
            animator.addUpdateListener(listener);
            animator.start();
            return;
        }
        // Swaps listeners on the existing animator so a running animation continues toward the new
        // target, and duration goes unused here. This path needs indicatorAnimator set, and
        // onLayout calls it only while one is running.
        this.indicatorAnimator.removeAllUpdateListeners();
        this.indicatorAnimator.addUpdateListener(listener);
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        // The current bounds height is the thickness. A negative height falls back to the
        // intrinsic height.
        int bottom = tabLayout.o.getBounds().height();
        if (bottom < 0) {
            bottom = tabLayout.o.getIntrinsicHeight();
        }
        // Gravity 0 anchors to the bottom, 1 centres, 2 anchors to the top, 3 fills the height,
        // and any other value gives zero height. For a 48 px row and a 4 px thickness, 0 gives top
        // 44 and bottom 48, while 1 gives 22 and 26.
        int gravity = tabLayout.C;
        int top;
        if (gravity != 0) {
            if (gravity != 1) {
                top = 0;
                if (gravity != 2) {
                    if (gravity != 3) {
                        bottom = 0;
                    } else {
                        bottom = this.getHeight();
                    }
                }
            } else {
                top = (this.getHeight() - bottom) / 2;
                bottom = (this.getHeight() + bottom) / 2;
            }
        } else {
            top = this.getHeight() - bottom;
            bottom = this.getHeight();
        }

        // Nothing is painted at zero width, which includes the -1/-1 marker. Painting before
        // super.draw lets the tab views cover it.
        if (tabLayout.o.getBounds().width() > 0) {
            Rect bounds = tabLayout.o.getBounds();
            tabLayout.o.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.o.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator animator = this.indicatorAnimator;
        TabLayout tabLayout = this.tabLayout;
        // While an animation runs, layout retargets it to the selected tab instead of snapping.
        if (animator != null && animator.isRunning()) {
            this.animateIndicatorTo(tabLayout.getSelectedTabPosition(), -1, false);
            return;
        }
        int position = tabLayout.a;
        // A value of -1 means no position is recorded yet, so the selected tab seeds it.
        if (position == -1) {
            position = tabLayout.getSelectedTabPosition();
            tabLayout.a = position;
        }

        this.updateIndicator(position);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a width of mode MeasureSpec.EXACTLY is handled, and measurement continues only when
        // tabLayout.A is 1 or tabLayout.D is 2.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824) {
            TabLayout tabLayout = this.tabLayout;
            boolean remeasure = true;
            if (tabLayout.A != 1 && tabLayout.D != 2) {
                return;
            }

            int count = this.getChildCount();
            int largestWidth = 0;

            for (int i = 0; i < count; ++i) {
                View child = this.getChildAt(i);
                // Only visible children set the largest width, but the fit test below multiplies
                // by every child.
                if (child.getVisibility() == 0) {
                    largestWidth = Math.max(largestWidth, child.getMeasuredWidth());
                }
            }

            if (largestWidth <= 0) {
                return;
            }

            // A 16 dp gutter is kept on each side.
            int gutter = (int)GeneralUtils.dpToPx(this.getContext(), 16);
            // Three tabs with a largest width of 100 px in a 400 px row at density 2 need 300 px
            // against 336 px available, so each tab gets a fixed width of 100 px.
            if (largestWidth * count <= this.getMeasuredWidth() - gutter * 2) {
                remeasure = false;

                for (int i = 0; i < count; ++i) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getChildAt(i).getLayoutParams();
                    // remeasure turns true only if a child actually changes, which avoids a second
                    // pass when the widths already match.
                    if (params.width != largestWidth || params.weight != 0.0F) {
                        params.width = largestWidth;
                        params.weight = 0.0F;
                        remeasure = true;
                    }
                }
            } else {
                // The tabs do not fit, so tabLayout.A is set to 0 and p(false) is called.
                // remeasure stays true, so the row is measured again.
                tabLayout.A = 0;
                tabLayout.p(false);
            }

            if (remeasure) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

    }
}
