/*
 * Maps each TransitionEventPublishingState ordinal to a switch case number: DISABLED to 1, ENABLED
 * to 2, and any other ordinal to 0.
 */
package unnamed;

import com.welredor.android.event.TransitionEventPublishingState;

public abstract class TransitionStateSwitchMap {
    public static final int[] $SwitchMap$com$welredor$android$event$TransitionEventPublishingState;

    static {
        int[] map = new int[TransitionEventPublishingState.values().length];
        try {
            map[TransitionEventPublishingState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TransitionEventPublishingState.ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welredor$android$event$TransitionEventPublishingState = map;
    }
}
