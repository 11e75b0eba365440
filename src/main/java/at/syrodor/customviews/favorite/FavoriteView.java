/*
 * Shows a favourite icon whose look follows a FavoriteViewState. startSelectionChange moves a
 * settled state to its pending one, and finishSelectionChange moves a pending one back.
 * setCurrentState picks the icon, colour, background and animator step for each state. An animator
 * built in startAnimation calls animatorListener when it ends, which moves FINISH_SELECTING and
 * FINISH_UNSELECTING on to SELECTED and UNSELECTED. Touches are refused during transitions, and
 * the state is saved by enum name so that a restore replays it through setCurrentState.
 */
package at.syrodor.customviews.favorite;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.customviews.R;
import at.syrodor.models.favorite.FavoriteViewState;
import at.syrodor.whsvg.SvgImageView;

import androidx.core.os.BundleCompat;
import app.ui.widget.shapes.RectangleShapeBuilder;
import at.syrodor.convenience.shapes.ShapeFactory;
import unnamed.DimensionUtils;
import unnamed.FavoriteViewBinding;
import unnamed.SideSheetCallback;
import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewUtils5;

public final class FavoriteView extends RelativeLayout {
    /**
     * The four colours come from the FavoriteView styleable and fall back to -1 when the attribute
     * is absent.
     */
    public final int selectedColor;
    public final int unselectedColor;
    public final int unknownColor;
    public final int resolvingColor;
    public final int selectedSvgResId;
    public final int unselectedSvgResId;
    /**
     * Read with getColor and passed to scheduleAnimation, where it becomes the fill colour of the
     * background shape.
     */
    public final int selectedAnimDelay;
    public final int unselectedAnimDelay;
    public final boolean animated;
    public final kotlin.jvm.functions.Function0 animatorListener;
    public final FavoriteViewBinding binding;
    /**
     * Compared in onTouchEvent and startSelectionChange, and saved by name in onSaveInstanceState.
     */
    public FavoriteViewState currentState;
    /**
     * Set by startAnimation and cleared by cancelAnimation and by the end listener.
     */
    public SideSheetCallback currentAnimator;

    public FavoriteView(Context context) {
        this(context, null, 14);
    }

    public FavoriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 12);
    }

    public FavoriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The last argument holds flag bits for defaulted arguments; bit 2 clears attrs.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0, 0);
        // The one-argument constructor passes 14, which has the 2 bit set, so attrs becomes null.
        // The two-argument one passes 12, which does not, so attrs is kept. The value is never
        // used as a style attribute, since super receives 0 and 0.
        if ((defStyleAttr & 2) != 0) {
            attrs = null;
        }
        // Inflated without attaching, then added by hand as the child that holds the icon.
        View view = LayoutInflater.from(context).inflate(2131558661, this, false);
        addView(view);
        int imageId = R.id.image_view;
        View imageView = (SvgImageView) ViewBindings.findChildViewById(view, imageId);
        // A layout without the image view fails here, with the resource name of the missing id in
        // the message.
        if (imageView == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(imageId)));
            throw null;
        }
        this.binding = new FavoriteViewBinding((ConstraintLayout) view, (SvgImageView) imageView);
        TypedArray attributes = context.obtainStyledAttributes(attrs, at.syrodor.R.styleable.FavoriteView);
        this.selectedColor = attributes.getColor(6, -1);
        this.unknownColor = attributes.getColor(8, -1);
        this.resolvingColor = attributes.getColor(5, -1);
        this.unselectedColor = attributes.getColor(7, -1);
        this.selectedSvgResId = attributes.getResourceId(3, 2131886123);
        this.unselectedSvgResId = attributes.getResourceId(4, 2131886124);
        // Height and width read the same attribute index with the same default, so the icon is
        // always square and 24dp when unset.
        int height = attributes.getDimensionPixelSize(9, ViewUtils5.dpToPxInt(this, 24));
        int width = attributes.getDimensionPixelSize(9, ViewUtils5.dpToPxInt(this, 24));
        this.animated = attributes.getBoolean(2, false);
        this.selectedAnimDelay = attributes.getColor(0, ViewUtils5.getColorRes(this, 2131100837));
        this.unselectedAnimDelay = attributes.getColor(1, -1);
        attributes.recycle();
        // Layout previews skip the initial icon. At runtime this call relies only on fields
        // already assigned above, so moving it earlier would read unset colours and ids.
        if (!isInEditMode()) {
            showUnselectedIcon();
        }
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;
        // Runs when an animator finishes. It forgets the animator and moves a FINISH_ state to its
        // settled state, which repaints through setCurrentState.
        this.animatorListener = () -> {
            this.currentAnimator = null;
            if (this.currentState == FavoriteViewState.FINISH_SELECTING) {
                setCurrentState(FavoriteViewState.SELECTED);
            }
            if (this.currentState == FavoriteViewState.FINISH_UNSELECTING) {
                setCurrentState(FavoriteViewState.UNSELECTED);
            }
            return kotlin.Unit.INSTANCE;
        };
        // Set last, so the first setCurrentState call with any other state repaints, while asking
        // for NOT_SET is a no-op.
        this.currentState = FavoriteViewState.NOT_SET;
    }

    public static void scheduleAnimation(View view, int delay) {
        // Only the bottom corners are rounded, by 5dp.
        RectangleShapeBuilder shape = new RectangleShapeBuilder();
        // The int parameter is used as the fill colour of a new background shape.
        shape.setColor(delay);
        float radius = DimensionUtils.dpToPx(view, 5.0f);
        shape.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius});
        view.setBackground(ShapeFactory.INSTANCE.createGradientDrawable(shape));
    }

    public final void startAnimation(final boolean reverse) {
        FavoriteViewBinding binding = this.binding;
        // The animator works on the icon view and reports its end through animatorListener.
        final SideSheetCallback animator = new SideSheetCallback(binding.content, reverse, this.animatorListener);
        animator.c = false;
        animator.b = 0;
        animator.e.start();
        this.currentAnimator = animator;
    }

    public final void startSelectionChange() {
        // Only UNSELECTED, SELECTED and UNKNOWN start a change, so a call during a transition does
        // nothing.
        FavoriteViewState state = this.currentState;
        switch (state) {
            case UNSELECTED:
                setCurrentState(FavoriteViewState.SELECTING);
                return;
            case SELECTED:
                setCurrentState(FavoriteViewState.UNSELECTING);
                return;
            case UNKNOWN:
                setCurrentState(FavoriteViewState.RESOLVING_UNKNOWN);
                return;
            default:
                return;
        }
    }

    public final void cancelAnimation() {
        // Sets c, then cancels the AnimatorSet only if it is still running.
        if (this.currentAnimator != null) {
            SideSheetCallback sideSheetCallback = this.currentAnimator;
            sideSheetCallback.c = true;
            AnimatorSet animatorSet2 = sideSheetCallback.e;
            if (animatorSet2.isRunning()) {
                animatorSet2.cancel();
            }
        }
        // Always clears the reference and resets the icon's rotation and scale, even when no
        // animator was stored, so an interrupted animation leaves no half-turned or scaled icon.
        this.currentAnimator = null;
        FavoriteViewBinding binding = this.binding;
        View view = binding.content;
        View imageView = binding.content;
        view.setRotation(0.0f);
        imageView.setScaleX(1.0f);
        imageView.setScaleY(1.0f);
    }

    // Returns a pending state to the state it started from.
    public final void finishSelectionChange() {
        FavoriteViewState currentState = this.currentState;
        // For example, SELECTING returns to UNSELECTED, which through setCurrentState cancels the
        // animation and redraws the unselected icon. Settled and FINISH_ states stay as they are.
        switch (currentState) {
            case SELECTING:
                setCurrentState(FavoriteViewState.UNSELECTED);
                return;
            case UNSELECTING:
                setCurrentState(FavoriteViewState.SELECTED);
                return;
            case RESOLVING_UNKNOWN:
                setCurrentState(FavoriteViewState.UNKNOWN);
                return;
            default:
                return;
        }
    }

    public final FavoriteViewState getCurrentState() {
        return this.currentState;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelled before detaching, so no animator keeps driving a view that has left the
        // window.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if ((state instanceof Bundle)) {
            final Bundle bundle = (Bundle) state;
            // A missing "state" key leaves currentState as it is, and a name that is not a
            // FavoriteViewState constant makes valueOf throw IllegalArgumentException.
            String strS = bundle.getString("state");
            if (strS != null) {
                // Replays the visuals through setCurrentState before the parent state is restored,
                // so a saved SELECTING starts the animation again unless the view is already in
                // that state.
                setCurrentState(FavoriteViewState.valueOf(strS));
            }
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "instanceState", Parcelable.class));
            return;
        }
        // States that are not a Bundle go straight to the parent.
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Cancelling resets the icon transform but leaves currentState alone, so a transitional
        // state is saved as it is.
        cancelAnimation();
        Bundle bundle = new Bundle();
        Parcelable newInstance = super.onSaveInstanceState();
        bundle.putParcelable("instanceState", newInstance);
        // The keys "state" and "instanceState" must match the ones read in onRestoreInstanceState.
        bundle.putString("state", this.currentState.name());
        return bundle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        FavoriteViewState state = this.currentState;
        // In the five transitional states, touches return false unhandled, so no click fires until
        // the view settles; other states use the default handling.
        if (state != FavoriteViewState.RESOLVING_UNKNOWN && state != FavoriteViewState.SELECTING && state != FavoriteViewState.UNSELECTING && state != FavoriteViewState.FINISH_SELECTING && state != FavoriteViewState.FINISH_UNSELECTING) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public final void setCurrentState(FavoriteViewState newState) {
        boolean changed = newState != this.currentState;
        // Repeating the current state does nothing, so it neither restarts nor cancels an
        // animation.
        if (!changed) {
            return;
        }
        this.currentState = newState;
        int index = whenIndex(newState);
        FavoriteViewBinding binding = this.binding;
        // The first pass sets a fixed base SVG for each group, and the second pass may replace it
        // with the configured icon.
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
                binding.content.setSvg(2131886124);
                break;
            case 4:
            case 5:
            case 6:
                binding.content.setSvg(2131886123);
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }
        switch (index) {
            case 1:
                cancelAnimation();
                showUnselectedIcon();
                return;
            case 2:
                showSelectedIcon();
                startAnimation(false);
                return;
            case 3: {
                SideSheetCallback animator = this.currentAnimator;
                showSelectedIcon();
                // Without a live animator, the reverse animation is started. With one, its c flag
                // is set and its AnimatorSet is ended at once unless it is still running, in which
                // case the end listener settles the state later.
                if (animator == null) {
                    startAnimation(true);
                    return;
                }
                animator.c = true;
                AnimatorSet animatorSet = animator.e;
                if (!animatorSet.isRunning()) {
                    animatorSet.end();
                }
                break;
            }
            case 4: {
                cancelAnimation();
                SvgImageView imageView = binding.content;
                // The settled selected state uses resolvingColor rather than selectedColor;
                // otherwise it matches showSelectedIcon.
                imageView.setSvgColor(this.resolvingColor);
                imageView.setSvg(this.selectedSvgResId);
                if (this.animated) {
                    ConstraintLayout root = binding.root;
                    scheduleAnimation(root, this.selectedAnimDelay);
                    return;
                }
                break;
            }
            case 5:
                // Unselecting shows the unselected SVG in unknownColor while the forward animation
                // runs.
                showUnknownIcon();
                startAnimation(false);
                return;
            case 6: {
                SideSheetCallback animator2 = this.currentAnimator;
                showUnknownIcon();
                // Same handling as FINISH_SELECTING, but drawn with showUnknownIcon.
                if (animator2 == null) {
                    startAnimation(true);
                    return;
                }
                animator2.c = true;
                AnimatorSet animatorSet2 = animator2.e;
                if (!animatorSet2.isRunning()) {
                    animatorSet2.end();
                    return;
                }
                break;
            }
            case 7:
            case 8:
            // NOT_SET, UNKNOWN and RESOLVING_UNKNOWN keep only the base SVG from the first pass,
            // with no colour, background or animator call.
            case 9:
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }
    }

    /**
     * The branch of setCurrentState for a state, in the order that the favourite view's state
     * switch lists them (the other version's FavoriteView): the settled and animating states 1 to 6,
     * the states that only set the base icon 7.
     */
    private static int whenIndex(FavoriteViewState state) {
        // Any state not listed, such as NOT_SET, UNKNOWN or RESOLVING_UNKNOWN, maps to 7.
        switch (state) {
            case UNSELECTED:
                return 1;
            case SELECTING:
                return 2;
            case FINISH_SELECTING:
                return 3;
            case SELECTED:
                return 4;
            case UNSELECTING:
                return 5;
            case FINISH_UNSELECTING:
                return 6;
            default:
                return 7;
        }
    }

    public final void showSelectedIcon() {
        final FavoriteViewBinding binding = this.binding;
        SvgImageView imageView = binding.content;
        // The colour is set before the SVG, and the background is redrawn only when animated is
        // true.
        imageView.setSvgColor(this.selectedColor);
        imageView.setSvg(this.selectedSvgResId);
        if (this.animated) {
            ConstraintLayout root = binding.root;
            scheduleAnimation(root, this.selectedAnimDelay);
        }
    }

    public final void showUnknownIcon() {
        final FavoriteViewBinding binding = this.binding;
        SvgImageView imageView = binding.content;
        imageView.setSvgColor(this.unknownColor);
        // Reuses the unselected SVG and differs from the unselected look only by unknownColor.
        imageView.setSvg(this.unselectedSvgResId);
        if (this.animated) {
            ConstraintLayout root = binding.root;
            scheduleAnimation(root, this.unselectedAnimDelay);
        }
    }

    public final void showUnselectedIcon() {
        final FavoriteViewBinding binding = this.binding;
        SvgImageView imageView = binding.content;
        imageView.setSvgColor(this.unselectedColor);
        imageView.setSvg(this.unselectedSvgResId);
        if (this.animated) {
            ConstraintLayout root = binding.root;
            scheduleAnimation(root, this.unselectedAnimDelay);
        }
    }
}
