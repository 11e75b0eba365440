/*
 * Coordinates a list of ViewAnimator entries so they start and cancel together, applying a shared
 * duration, interpolator and listener at start. The isStarted flag makes a repeated start or
 * cancel do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewPropertyAnimatorSet {
    public Interpolator interpolator;
    public ViewAnimatorListener listener;
    public boolean isStarted;
    /**
     * The value -1 means no shared duration is applied.
     */
    public long duration = -1L;
    public final VisibilityAnimatorListener onUpdateListenerClosure = new VisibilityAnimatorListener(this);
    public final ArrayList currentAnimationListenerList = new ArrayList<>();

    public final void cancel() {
        // Cancelling a set that has not been started does nothing. After a cancel, start can run
        // again.
        if (!isStarted) {
            return;
        }
        for (ViewAnimator animator : (ArrayList<ViewAnimator>) currentAnimationListenerList) {
            animator.cancel();
        }
        isStarted = false;
    }

    public final void start() {
        if (isStarted) {
            return;
        }
        for (ViewAnimator animator : (ArrayList<ViewAnimator>) currentAnimationListenerList) {
            long duration = this.duration;
            // a negative duration keeps each animator's own duration
            if (duration >= 0L) {
                animator.setDuration(duration);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // If an animator's view has been released, that animator gets no interpolator and
                // is not started, though its duration and listener are still set.
                View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                // Every animator gets the same closure bound to this set, not the listener itself,
                // and only when a listener is set.
                animator.setListener(onUpdateListenerClosure);
            }
            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        // The flag is set only after the whole loop has run, so a later start is ignored until
        // cancel clears it.
        isStarted = true;
    }
}
