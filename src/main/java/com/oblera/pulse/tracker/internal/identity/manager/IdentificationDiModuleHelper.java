package com.oblera.pulse.tracker.internal.identity.manager;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * Helper class to work with the URLs retrieved from the SDK initialization and the BackOffice.
 */
public final class IdentificationDiModuleHelper {

    public static String retrieveCisUrl(PulseEnvironment pulseEnvironment,
                                        ConfigurationDao configurationDao) {
        // There are several priorities for the CIS URL:
        // 1. Configuration option passed during the initialization of the SDK
        final String url = (String) pulseEnvironment.getConfigurationOption("cis_url");
        if (url != null) {
            return url;
        }

        // 2. BackOffice configuration, if it has a CIS URL
        final Configuration configuration = configurationDao.get();
        // An empty BackOffice CIS URL is skipped in the same way as a missing one.
        if (configuration != null && !TextUtils.isEmpty(configuration.cis)) {
            return configuration.cis;
        }

        // 3. Otherwise an empty string is returned
        return "";
    }
}
