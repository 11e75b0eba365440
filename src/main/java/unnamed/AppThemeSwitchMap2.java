/*
 * Maps each AppTheme ordinal to a switch case number: LIGHT_THEME to 1, DARK_THEME to 2, and any
 * other ordinal stays 0.
 */
package unnamed;

import at.syrodor.convenience.platform.AppTheme;

public abstract class AppThemeSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$convenience$platform$AppTheme;

    static {
        int[] iArr = new int[AppTheme.values().length];
        // A NoSuchFieldError for one constant is swallowed, so only that slot stays 0.
        try {
            iArr[AppTheme.LIGHT_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppTheme.DARK_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$at$syrodor$convenience$platform$AppTheme = iArr;
    }
}
