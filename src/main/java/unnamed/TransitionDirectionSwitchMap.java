/*
 * Lookup table from TransitionDirection ordinals to case numbers 1..4, filled once when the class
 * initializes, so that a switch can index it by a direction's ordinal.
 */
package unnamed;

import com.appnexus.opensdk.transitionanimation.TransitionDirection;

// Maps TransitionDirection ordinals to the case indices used by switch statements.
public abstract class TransitionDirectionSwitchMap {
    /**
     * The array is sized by the enum's constant count, and any ordinal that gets no mapping stays
     * 0.
     */
    public static final int[] $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection = new int[TransitionDirection.values().length];

    static {
        // Each assignment sits in its own try, so a missing constant (NoSuchFieldError) leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionDirection[TransitionDirection.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
