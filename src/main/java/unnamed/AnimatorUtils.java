/*
 * Static helpers that read an animator's total duration or seek an animator set to a play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    /**
     * The cast requires an AnimatorSet; any other Animator throws ClassCastException.
     */
    public static void setCurrentPlayTime2(Animator animator, long j) {
        ((AnimatorSet) animator).setCurrentPlayTime(j);
    }
}
