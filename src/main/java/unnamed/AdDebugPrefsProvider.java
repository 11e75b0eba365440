/*
 * Builds an AdDebugPrefs snapshot from the injected DebugPreferences. Each call to createPrefs
 * reads the current flags again, so a later change to the preferences shows up only in the next
 * snapshot.
 */
package unnamed;

import at.syrodor.debug_settings.DebugPreferences;
import at.syrodor.models.advertising.AdDebugPrefs;
import at.syrodor.models.advertising.WHAdViewStackItemKt;
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl;

public final class AdDebugPrefsProvider implements AdDebugPrefsSupplier {
    public final DebugPreferences debugSettings;

    public AdDebugPrefsProvider(DebugPreferences debugPreferences, AdvertisingMatchesStoreImpl advertisingMatchesStore) {
        this.debugSettings = debugPreferences;
    }

    public final AdDebugPrefs createPrefs() {
        DebugPreferences debugPreferences = this.debugSettings;
        // The selected vendors are read as one value and turned into stack items by
        // parseStackItems.
        return new AdDebugPrefs(debugPreferences.isAppNexusDebugEnabled(), debugPreferences.isAdsLoggingEnabled(), WHAdViewStackItemKt.parseStackItems(debugPreferences.getDebugSelectedVendors()), debugPreferences.isAdPerformanceViewEnabled());
    }
}
