/*
 * Loads an animator resource into per-property data, keyed by each ObjectAnimator's property name.
 * The timing data (start delay, duration, interpolator, repeat count and mode) goes into one
 * MenuItemCache and the PropertyValuesHolder arrays into another. Only the timings take part in
 * equality and hashing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;

import java.util.ArrayList;

public final class AnimatorTimings {
    public final MenuItemCache timings;
    public final MenuItemCache propertyValues;

    public AnimatorTimings() {
        timings = new MenuItemCache(0);
        propertyValues = new MenuItemCache(0);
    }

    /**
     * An AnimatorSet contributes its child animators. Any other non-null animator is wrapped in a
     * one-element list. A null animator, or an exception while loading, gives null.
     */
    public static AnimatorTimings createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            // Any exception from inflating the resource ends here, and the method returns null.
            Integer.toHexString(id);
            return null;
        }
    }

    /**
     * Every animator must be an ObjectAnimator. The first one that is not gets reported and makes
     * the whole result null, even when earlier animators were already processed.
     */
    public static AnimatorTimings createFromAnimators(ArrayList animators) {
        AnimatorTimings spec = new AnimatorTimings();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                ErrorMessages.reportInvalid(animator, "Animator must be an ObjectAnimator: ");
                return null;
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            spec.propertyValues.put(propertyName, values);
            String timingPropertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            AnimatorTiming timing = new AnimatorTiming();
            // These defaults are overwritten a few lines below by the animator's own repeat count
            // and mode.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            spec.timings.put(timingPropertyName, timing);
        }
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimatorTimings)) {
            return false;
        } else {
            // propertyValues is ignored, so two specs with equal timings but different value
            // holders compare equal. hashCode uses the same field, which keeps the two consistent.
            return timings.equals(((AnimatorTimings) other).timings);
        }
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash makes the text differ between instances even when equals returns true.
        return "\n" + AnimatorTimings.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }
}
