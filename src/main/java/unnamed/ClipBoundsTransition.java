/*
 * Records a view's clip bounds at the start and end of a transition and animates between them.
 * captureClipBounds writes the clip under "android:clipBounds:clip", or null plus a view-sized
 * rectangle under "android:clipBounds:bounds" when there is no clip. Only the end capture consults
 * the view's tag before falling back to getClipBounds. createAnimator reads both snapshots, picks
 * the clip or the fallback rectangle for each side, and returns an ObjectAnimator on
 * ViewProperties.CLIP_BOUNDS. It returns null when there is nothing to animate. A
 * ClipBoundsListener holding the raw start and end clips is attached to both the animator and the
 * transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class ClipBoundsTransition extends BaseTransition {

    public static final String[] TRANSITION_PROPERTIES;
    static {
        TRANSITION_PROPERTIES = new String[]{"android:clipBounds:clip"};
    }

    // Stored clip bounds equal to this instance mean "no clip bounds".
    public static final Rect NO_CLIP_SENTINEL = new Rect();


    public static void captureClipBounds(TransitionSnapshot snapshot, boolean checkTag) {
        View view = snapshot.view;
        HashMap values = snapshot.values;
        // A view whose visibility is 8 (View.GONE) gets no entries, so createAnimator's
        // containsKey check fails and no animator is made.
        if (view.getVisibility() != 8) {
            Rect clip = null;
            Rect tag;
            if (checkTag) {
                // Only captureEndValues passes checkTag as true, so a tagged Rect overrides the
                // live clip bounds only for the end state.
                tag = (Rect) view.getTag(2131364549);
            } else {
                tag = null;
            }

            if (tag == null) {
                tag = view.getClipBounds();
            }

            // This is an identity test, so an empty Rect that is not NO_CLIP_SENTINEL itself is
            // still kept as a real clip.
            if (tag != NO_CLIP_SENTINEL) {
                clip = tag;
            }
            values.put("android:clipBounds:clip", clip);
            if (clip == null) {
                // The fallback rectangle lets createAnimator interpolate from or to the full view
                // when one side has no clip, e.g. (0, 0, 200, 100) for a 200×100 view.
                values.put("android:clipBounds:bounds", new Rect(0, 0, view.getWidth(), view.getHeight()));
            }
        }

    }

    @Override
    public final boolean alwaysAnimate() {
        return true;
    }

    @Override
    public final void captureStartValues(TransitionSnapshot transitionValues) {
        captureClipBounds(transitionValues, false);
    }

    @Override
    public final void captureEndValues(TransitionSnapshot transitionValues) {
        captureClipBounds(transitionValues, true);
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        if (startValues != null) {
            HashMap startMap = startValues.values;
            if (endValues != null) {
                View view = endValues.view;
                HashMap endMap = endValues.values;
                // Both snapshots must have been captured for a visible view, otherwise no
                // animation is built.
                if (startMap.containsKey("android:clipBounds:clip") && endMap.containsKey("android:clipBounds:clip")) {
                    Rect startClip = (Rect) startMap.get("android:clipBounds:clip");
                    Rect endClip = (Rect) endMap.get("android:clipBounds:clip");
                    // With no clip on either side, the view is unclipped throughout and there is
                    // nothing to animate.
                    if (startClip != null || endClip != null) {
                        Rect startBounds;
                        if (startClip == null) {
                            startBounds = (Rect) startMap.get("android:clipBounds:bounds");
                        } else {
                            startBounds = startClip;
                        }

                        Rect endBounds;
                        if (endClip == null) {
                            endBounds = (Rect) endMap.get("android:clipBounds:bounds");
                        } else {
                            endBounds = endClip;
                        }

                        // Example: start has no clip on a 100×50 view, giving (0, 0, 100, 50), and
                        // the end clip is (0, 0, 100, 50); the rectangles are equal, so null is
                        // returned.
                        if (!startBounds.equals(endBounds)) {
                            // Applying the raw start clip first, which may be null, puts the view
                            // in its start state before the animator runs.
                            view.setClipBounds(startClip);
                            Rect reusedRect = new Rect();
                            MultiEvaluator evaluator = new MultiEvaluator(1);
                            evaluator.target = reusedRect;
                            Animator animator = ObjectAnimator.ofObject(view, ViewProperties.CLIP_BOUNDS, evaluator, new Rect[]{startBounds, endBounds});
                            ClipBoundsListener listener = new ClipBoundsListener(view, startClip, endClip);
                            animator.addListener(listener);
                            // The same listener is registered on the animator and on the
                            // transition through BaseTransition.addListener.
                            addListener(listener);
                            return animator;
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    public ClipBoundsTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
