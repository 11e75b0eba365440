package com.pririmex.digital.theming;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public class AppNightMode {

    private void applyNightMode(Configuration configuration) {
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        // Clearing the night bits first is required: OR-ing YES onto a config already holding NO
        // would leave both bits set. Any value other than 1 or 2 leaves the night bits at
        // UI_MODE_NIGHT_UNDEFINED.
        configuration.uiMode = configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
        // 2 forces night mode, 1 forces day mode
        if (currentNightMode == 2) {
            configuration.uiMode = configuration.uiMode | Configuration.UI_MODE_NIGHT_YES;
        } else if (currentNightMode == 1) {
            configuration.uiMode = configuration.uiMode | Configuration.UI_MODE_NIGHT_NO;
        }
    }

    /**
     * True only for the two forced values, 1 and 2.
     */
    private boolean isNightModeEnabled() {
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        return (currentNightMode == 2)
                || (currentNightMode == 1);
    }

    /**
     * Applies the app's forced night mode setting to the context's resource configuration.
     */
    public void makeNightAware(Context context) {
        // Only needed if a night mode setting has been forced for the app, overriding
        // the default system setting
        if (this.isNightModeEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // This object is modified in place and then passed back to updateConfiguration, so the
            // override lands on the context's shared Resources.
            Configuration config = context.getResources().getConfiguration();
            this.applyNightMode(config);
            Resources res = context.getResources();
            res.updateConfiguration(
                            config,
                            context.getResources().getDisplayMetrics());
        }
    }
}
