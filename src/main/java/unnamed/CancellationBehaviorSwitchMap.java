/*
 * Maps each LottieCancellationBehavior ordinal to a fixed case number for switch statements, with
 * OnIterationFinish as 1 and Immediately as 2. If a constant is missing at run time, its
 * NoSuchFieldError is caught and its slot stays 0, so class loading does not fail.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class CancellationBehaviorSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior;

    static {
        int[] ordinals = new int[LottieCancellationBehavior.values().length];
        try {
            ordinals[LottieCancellationBehavior.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LottieCancellationBehavior.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$airbnb$lottie$compose$LottieCancellationBehavior = ordinals;
    }
}
