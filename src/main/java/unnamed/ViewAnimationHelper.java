/*
 * Static helpers that walk a view tree depth-first, parent before children. At each view they find
 * the animation state stored in a view tag and let it react to a callback, to insets or to
 * animation data. When a state's dispatchMode is 0, the walk does not continue into that view's
 * children. The class also holds shared interpolators for view animations.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class ViewAnimationHelper extends BaseAnimationHelper {
    /**
     * The first control point has y 1.1, so the curve can rise slightly above 1 before it settles
     * at 1.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    /**
     * With factor 1.5 the output is 1 - (1 - t)^3. For example, t = 0.5 gives 0.875.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    /**
     * With factor 1.5 the output is t^3. For example, t = 0.5 gives 0.125.
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);
    public static final InterpolatorHolder noOpCallback = new InterpolatorHolder(0);

    // A dispatch mode of 0 stops the dispatch to the view's children
    public static void applyToViewTree(View view, ViewCallback callback) {
        // Views without a state are only passed through to their children.
        IndexedFormatter animationState = getAnimationState(view);
        if (animationState != null) {
            animationState.onBefore(callback);
            if (animationState.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyToViewTree(viewGroup.getChildAt(i), callback);
            }
        }
    }

    /**
     * Every state in the whole tree gets the insets assigned, even below a stop. Only onAfter is
     * suppressed once an ancestor's dispatchMode is 0. Because the flag is passed by value, a stop
     * affects that view's descendants only and not its siblings.
     */
    public static void applyToViewTreeWithState(View view, ViewCallback callback, InsetsHolder insetsHolder, boolean stopDispatch) {
        IndexedFormatter animationState = getAnimationState(view);
        if (animationState != null) {
            animationState.dispatchedInsets = insetsHolder;
            if (!stopDispatch) {
                animationState.onAfter(callback);
                stopDispatch = animationState.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyToViewTreeWithState(viewGroup.getChildAt(i), callback, insetsHolder, stopDispatch);
            }
        }
    }

    public static void dispatchInsetsToTree(View view, InsetsHolder insetsHolder, List list) {
        IndexedFormatter animationState = getAnimationState(view);
        if (animationState != null) {
            // Each state may replace the insets. Its children receive the transformed value, while
            // its siblings still receive the value their parent passed down.
            insetsHolder = animationState.transform(insetsHolder, list);
            if (animationState.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsetsToTree(viewGroup.getChildAt(i), insetsHolder, list);
            }
        }
    }

    public static void propagateToTree(View view, ViewCallback callback, DataHolder data) {
        IndexedFormatter animationState = getAnimationState(view);
        if (animationState != null) {
            // Same walk as applyToViewTree, but each state receives the callback together with the
            // data holder.
            animationState.propagateAnimation(callback, data);
            if (animationState.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                propagateToTree(viewGroup.getChildAt(i), callback, data);
            }
        }
    }

    public static IndexedFormatter getAnimationState(View view) {
        // A missing tag or a tag of another type gives null, which the walkers treat as a view
        // without a state.
        Object tag = view.getTag(R.id.tag_animation_state);
        if (tag instanceof TagHolder) {
            return ((TagHolder) tag).animationState;
        }
        return null;
    }

    public ViewAnimationHelper(int type, Interpolator interpolator, long durationMillis) {
        super(type, interpolator, durationMillis);
    }
}
