package unnamed;

import android.content.Context;

import at.syrodor.advertising.appnexus.AppNexusDSASettings;
import at.syrodor.remoteconfig.RemoteConfigKey;
import at.syrodor.revolver.RevolverImpl;
import com.appnexus.opensdk.ANDSASettings;
import com.appnexus.opensdk.InitListener;
import com.appnexus.opensdk.SDKSettings;
import com.appnexus.opensdk.XandrAd;

import java.util.ArrayList;

/**
 * Initializes the OpenSDK for the app.
 */
public final class SdkInitializer2 {
    public final RemoteConfigProvider config;
    public boolean isInitialized;
    public boolean isInitializing;
    public final ArrayList pendingCallbacks;

    public SdkInitializer2(RemoteConfigProvider remoteConfigProvider) {
        this.config = remoteConfigProvider;
        this.pendingCallbacks = new ArrayList<>();
    }

    /**
     * Runs once; calls made while initialization is in progress or finished do nothing.
     */
    public final void initialize(Context context) {
        context.getClass();
        if (this.isInitializing || this.isInitialized) {
            return;
        }
        this.isInitializing = true;
        SDKSettings.enableBannerOptimization(true);
        SDKSettings.setOMEnabled(false);
        SDKSettings.enableTestMode(false);
        // When the SDK has finished, the DSA requirement comes from the remote config; the flags are
        // set before the pending revolvers reload, so any reload sees the initialized state.
        InitListener callback = success -> {
            Long value = this.config.getLong(RemoteConfigKey.ANDROID_APPNEXUS_DSA);
            // With no remote value, the setting falls back to SUPPORTED.
            ANDSASettings.getInstance().setDSARequired(value != null ? value.intValue() : AppNexusDSASettings.SUPPORTED.getValue());
            this.isInitializing = false;
            this.isInitialized = true;
            ArrayList<RevolverImpl> revolvers = (ArrayList<RevolverImpl>) this.pendingCallbacks;
            revolvers.forEach(RevolverImpl::reloadRevolver);
        };
        XandrAd.init(10043, context, false, true, callback);
    }
}
