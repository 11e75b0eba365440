/*
 * A Runnable that performs one of three actions on a bar owner, chosen by mode. Mode 0 measures
 * the room under the owner's view, records the owner's appliedBottomSpace, and grows the bottom
 * margin when that room is less than the required space. Mode 1 asks the owner to show. Any other
 * mode makes the bar visible and starts its entrance animation, which is either a fade with scale
 * or a slide. The animations use the owner's interpolators and durations.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SnackbarTask implements Runnable {
    public final int mode;
    public final ViewHolderBase owner;

    public SnackbarTask(ViewHolderBase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ViewHolderBase owner = this.owner;
        switch (mode) {
            case 0:
                {
                    // lift the view when the space below it is smaller than required
                    View view = owner.view;
                    if (view != null) {
                        WindowManager windowManager = (WindowManager)owner.context.getSystemService("window");
                        Rect bounds;
                        // API 30 and above read the current window bounds. Older versions take the
                        // display's real size and place it in a rectangle with origin 0,0.
                        if (Build.VERSION.SDK_INT >= 30) {
                            bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display display = windowManager.getDefaultDisplay();
                            Point size = new Point();
                            display.getRealSize(size);
                            bounds = new Rect();
                            bounds.right = size.x;
                            bounds.bottom = size.y;
                        }

                        int screenHeight = bounds.height();
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        int top = location[1];
                        // For example, a screen 2000 high with a view at top 1800, height 150 and
                        // no translation leaves 2000 - 1950 = 50 pixels below.
                        int spaceBelow = screenHeight - (view.getHeight() + top) + (int)view.getTranslationY();
                        int required = owner.requiredBottomSpace;
                        // When there is enough room, only the applied value is recorded and the
                        // layout is left as it is.
                        if (spaceBelow >= required) {
                            owner.appliedBottomSpace = required;
                        } else {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                // margins cannot be adjusted without MarginLayoutParams
                                LayoutFallback fallback = ViewHolderBase.LAYOUT_FALLBACK;
                            } else {
                                int applied = owner.appliedBottomSpace = owner.requiredBottomSpace;
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
                                // Adds the shortfall to the existing margin. With 50 below and 80
                                // required, the bottom margin grows by 30, and requestLayout then
                                // applies it.
                                marginParams.bottomMargin = applied - spaceBelow + marginParams.bottomMargin;
                                view.requestLayout();
                            }
                        }
                    }
                    return;
                }
            case 1:
                owner.requestShow();
                return;
            default:
                {
                    // Nothing runs without a view. Visibility is set to 0, which is VISIBLE, only
                    // when the view has a parent.
                    BarLayout barView = owner.view;
                    if (barView != null) {
                        if (barView.getParent() != null) {
                            barView.setVisibility(0);
                        }

                        // Animation mode 1 plays a 0 to 1 fade and a 0.8 to 1 scale together over
                        // fadeDuration. Each animator gets its own update listener built with the
                        // owner and a distinct mode.
                        if (barView.getAnimationMode() == 1) {
                            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                            fadeAnimator.setInterpolator(owner.fadeInterpolator);
                            fadeAnimator.addUpdateListener(new BarUpdateListener(owner, 0));
                            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                            scaleAnimator.setInterpolator(owner.scaleInterpolator);
                            scaleAnimator.addUpdateListener(new BarUpdateListener(owner, 1));
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(fadeAnimator, scaleAnimator);
                            animatorSet.setDuration(owner.fadeDuration);
                            animatorSet.addListener(new BarAnimatorListener(owner, 3));
                            animatorSet.start();
                        } else {
                            // The start offset is the view height plus any bottom margin, for
                            // example 120 + 16 = 136. The view is first translated down by that
                            // offset, and an int animator then runs from 136 to 0 over
                            // slideDuration.
                            int offset = barView.getHeight();
                            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                offset += ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin;
                            }

                            barView.setTranslationY(offset);
                            ValueAnimator slideAnimator = new ValueAnimator();
                            slideAnimator.setIntValues(offset, 0);
                            slideAnimator.setInterpolator(owner.slideInterpolator);
                            slideAnimator.setDuration(owner.slideDuration);
                            slideAnimator.addListener(new BarAnimatorListener(owner, 1));
                            slideAnimator.addUpdateListener(new BarUpdateListener(owner, 2));
                            slideAnimator.start();
                        }
                    }
                    return;
                }
        }
    }
}
