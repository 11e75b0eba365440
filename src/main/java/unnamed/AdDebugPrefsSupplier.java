package unnamed;

import at.syrodor.models.advertising.AdDebugPrefs;

/**
 * Supplies the ad debug options that the ad requests are built with; AdDebugPrefsProvider reads
 * them from the debug settings.
 */
public interface AdDebugPrefsSupplier {
    AdDebugPrefs createPrefs();
}
