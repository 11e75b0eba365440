package unnamed;

import kotlin.time.DurationUnit;

public abstract class AnimationConstants {
    /**
     * Duration of the rotate animation as a Kotlin Duration: 200 milliseconds, the same length as
     * the picture-rotation animator.
     */
    public static final long rotateAnimationDuration;

    static {
        // reads the duration companion; the value itself is unused
        io.reactivex.internal.functions.c durationCompanion = kotlin.time.a.b_4;
        rotateAnimationDuration = kotlin.time.g.k(200, DurationUnit.MILLISECONDS);
    }
}
