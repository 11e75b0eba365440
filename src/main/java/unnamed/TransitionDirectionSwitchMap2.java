/*
 * Builds a lookup table from each TransitionDirection constant's ordinal to a fixed case number,
 * so switches can branch on UP, DOWN, RIGHT and LEFT as 1 to 4. The array has one slot per enum
 * constant, and a slot that is never assigned stays 0.
 */
package unnamed;

import com.appnexus.opensdk.transitionanimation.TransitionDirection;

public abstract class TransitionDirectionSwitchMap2 {
    public static final int[] $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection = new int[TransitionDirection.values().length];

    static {
        try {
            // Each assignment is caught on its own, so a constant missing from the enum at runtime
            // leaves its slot at 0 while the other entries are still filled.
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
