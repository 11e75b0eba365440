/*
 * Builds a table from entry point ordinals to switch case numbers: USER_ALERT_LIST gets case 1 and
 * every other ordinal stays 0, and the catch keeps the table usable if that constant is absent at
 * run time.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.EntryPoint;

public abstract class EntryPointSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint;

    static {
        int[] mapping = new int[EntryPoint.values().length];

        try {
            mapping[EntryPoint.USER_ALERT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint = mapping;
    }
}
