/*
 * Maps ConsentState ordinals to switch case numbers: UNKNOWN to 1, DENIED to 2, ACCEPTED to 3 and
 * anything else to 0. Each store is guarded, so a constant absent at runtime keeps 0.
 */
package unnamed;

import at.syrodor.tracking.adjust.ConsentState;

public abstract class ConsentStateMapping {
    public static final int[] $SwitchMap$at$syrodor$tracking$adjust$ConsentState;

    static {
        int[] map = new int[ConsentState.values().length];
        try {
            map[ConsentState.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentState.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentState.ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$tracking$adjust$ConsentState = map;
    }
}
