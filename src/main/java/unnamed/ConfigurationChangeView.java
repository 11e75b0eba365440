/*
 * Runs the stored callback whenever the system reports a configuration change to this view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationChangeView extends View {

    public final InAppMessageRunnable onChange;

    public ConfigurationChangeView(InAppMessageRunnable onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null newConfig throws NullPointerException here, before the callback runs.
        newConfig.getClass();
        this.onChange.run();
    }
}
