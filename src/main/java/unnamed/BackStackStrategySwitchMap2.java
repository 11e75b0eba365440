/*
 * Builds a table from each BackStackStrategy ordinal to a case number: IGNORE 1, PUT 2,
 * REMOVE_CURRENT_AND_PUT 3, any other constant 0. Each store is guarded, so a constant absent at
 * run time leaves its slot 0 rather than failing class initialization.
 */
package unnamed;

import at.syrodor.multistackscreenflow.BackStackStrategy;

public abstract class BackStackStrategySwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$multistackscreenflow$BackStackStrategy;

    static {
        int[] is = new int[BackStackStrategy.values().length];
        try {
            is[BackStackStrategy.IGNORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BackStackStrategy.PUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BackStackStrategy.REMOVE_CURRENT_AND_PUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$multistackscreenflow$BackStackStrategy = is;
    }
}
