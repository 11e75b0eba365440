/*
 * Lookup table from debug Filter ordinal to case numbers 1 to 5, in the order ALL, EVENTS,
 * IDENTITY, TARGETING, COHORTS.
 */
package unnamed;

import com.welredor.android.debug.Filter;

public abstract class FilterSwitchMap {

    public static final int[] $SwitchMap$com$welredor$android$debug$Filter;

    static {
        // Unlisted or missing constants keep slot 0, and each NoSuchFieldError is caught so the
        // table is still built.
        int[] ordinals = new int[Filter.values().length];
        try {
            ordinals[Filter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Filter.EVENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Filter.IDENTITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Filter.TARGETING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Filter.COHORTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welredor$android$debug$Filter = ordinals;
    }
}
