/*
 * Lookup table that gives each AdView$GENDER ordinal a small switch label: FEMALE 1, MALE 2,
 * UNKNOWN 3. Any other ordinal stays 0.
 */
package unnamed;

import com.appnexus.opensdk.AdView$GENDER;

public abstract class GenderSwitchMap {
    public static final int[] $SwitchMap$com$appnexus$opensdk$AdView$GENDER = new int[AdView$GENDER.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing from the runtime enum only skips
        // that entry.
        try {
            $SwitchMap$com$appnexus$opensdk$AdView$GENDER[AdView$GENDER.FEMALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$AdView$GENDER[AdView$GENDER.MALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appnexus$opensdk$AdView$GENDER[AdView$GENDER.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
