/*
 * Pairs each theme choice with a stored preference integer, 0, 1 or 2, and a display-name string
 * resource.
 */
package at.syrodor.convenience.platform;

import at.syrodor.R;

public enum AppTheme {
    LIGHT_THEME(0, R.string.light_theme),
    DARK_THEME(1, R.string.dark_theme),
    SYSTEM_THEME(2, R.string.system_theme);

    private final int displayNameResource;
    private final int preferenceValue;

    /**
     * Preference value comes first here, the reverse of the field declaration order.
     */
    private AppTheme(int preferenceValue, int displayNameResource) {
        this.preferenceValue = preferenceValue;
        this.displayNameResource = displayNameResource;
    }

    public final int getDisplayNameResource() {
        return this.displayNameResource;
    }

    public final int getPreferenceValue() {
        return this.preferenceValue;
    }
}
