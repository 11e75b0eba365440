/*
 * Maps each AppTheme ordinal to a case number (light 1, dark 2, system 3) so switch statements can
 * branch on the array.
 */
package unnamed;

import at.syrodor.convenience.platform.AppTheme;

public abstract class AppThemeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$convenience$platform$AppTheme;

    static {
        int[] is = new int[AppTheme.values().length];
        // Each lookup has its own guard, so a constant missing at runtime leaves its slot at 0 and
        // initialization still completes.
        try {
            is[AppTheme.LIGHT_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppTheme.DARK_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppTheme.SYSTEM_THEME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$convenience$platform$AppTheme = is;
    }
}
