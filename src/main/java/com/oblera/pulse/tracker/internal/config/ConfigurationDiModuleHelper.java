/*
 * Reads configuration-service settings from the SDK's PulseEnvironment options for dependency
 * wiring.
 */
package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

/**
 * Helper class to work with the configuration retrieved from the SDK initialization.
 */
public final class ConfigurationDiModuleHelper {

    public static String retrieveBaseUrl(PulseEnvironment pulseEnvironment) {
        // A "configuration_url" option overrides the environment's default URL; if the option is
        // null, getConfigurationUrl is used.
        final String url = (String) pulseEnvironment.getConfigurationOption("configuration_url");
        if (url != null) {
            return url;
        }

        return pulseEnvironment.getConfigurationUrl();
    }

    public static String retrieveConfigurationName(PulseEnvironment pulseEnvironment) {
        // The "configuration_name" option goes through ObjectUtils.requireNonNull and is then
        // cast, so a non-string value throws ClassCastException.
        return (String) ObjectUtils.requireNonNull(pulseEnvironment.getConfigurationOption("configuration_name"));
    }
}
