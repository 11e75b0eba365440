package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * Helper class to work with the URLs retrieved from the SDK initialization and the BackOffice.
 */
public final class DispatcherDiModuleHelper {

    public static String retrieveDataCollectorUrl(PulseEnvironment pulseEnvironment,
                                                  ConfigurationDao configurationDao) {
        // There are several priorities for the DataCollector URL:
        // 1. Configuration option passed during the initialization of the SDK
        final String url = (String) pulseEnvironment.getConfigurationOption("data_collector_url");
        if (url != null) {
            return url;
        }

        // 2. BackOffice configuration, if it has a data collector URL
        final Configuration configuration = configurationDao.get();
        // An empty BackOffice URL is treated the same as a missing one and falls through.
        if (configuration != null && !TextUtils.isEmpty(configuration.datacollector)) {
            return configuration.datacollector;
        }

        // 3. Otherwise an empty string is returned
        return "";
    }

    /**
     * The option must be set and hold a Long; null fails the requireNonNull check, and another
     * type fails the cast.
     */
    public static long retrieveDispatchInterval(PulseEnvironment pulseEnvironment) {
        // Unboxing happens only after the null check, so a missing option never reaches it.
        return (Long) ObjectUtils.requireNonNull(
                pulseEnvironment.getConfigurationOption("interval_between_dispatches")
        );
    }
}
