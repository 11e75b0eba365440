/*
 * Fills a static table during class initialization, giving FADE, PUSH, MOVEIN and REVEAL the
 * values 1 to 4 at their ordinal positions.
 */
package unnamed;

import com.appnexus.opensdk.transitionanimation.TransitionType;

public abstract class TransitionTypeMapping {
    // Maps each TransitionType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionType = new int[TransitionType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at runtime raises
        // NoSuchFieldError only for its own slot; that entry stays 0 and the other entries still
        // fill.
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionType[TransitionType.FADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionType[TransitionType.PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionType[TransitionType.MOVEIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$transitionanimation$TransitionType[TransitionType.REVEAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
