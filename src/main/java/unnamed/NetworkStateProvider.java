/*
 * Reports whether a feature is enabled and what its title is. Both getters read lazyConfig's
 * value, which is computed by a SwitchLambda bound to this provider. When that value is null,
 * isEnabled defaults to true and getTitle to null.
 */
package unnamed;

import android.content.Context;

public final class NetworkStateProvider implements Labeled {
    public final Context appContext;
    public final kotlin.g lazyConfig;

    public NetworkStateProvider(Context context) {
        this.appContext = context;
        this.lazyConfig = kotlin.i.c(new SwitchLambda(this, 29));
    }

    @Override
    public final boolean isEnabled() {
        NetworkConfig networkConfig = (NetworkConfig) this.lazyConfig.getValue();
        if (networkConfig != null) {
            return networkConfig.enabled;
        }
        return true;
    }

    @Override
    public final String getTitle() {
        NetworkConfig networkConfig = (NetworkConfig) this.lazyConfig.getValue();
        if (networkConfig != null) {
            return networkConfig.title;
        }
        return null;
    }
}
