/*
 * Derives database settings for the repository layer from PulseEnvironment configuration options.
 */
package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

/**
 * Helper class to work with the repository retrieved from the SDK initialization.
 */
public final class RepositoryDiModuleHelper {

    public static boolean shouldUseInMemoryDatabase(PulseEnvironment pulseEnvironment) {
        // Boolean.TRUE.equals makes a missing or non-Boolean "enable_advanced_testing" option
        // count as false, so only an explicit true selects the in-memory database.
        return Boolean.TRUE.equals(pulseEnvironment.getConfigurationOption("enable_advanced_testing"));
    }

    public static String retrieveDatabaseName(PulseEnvironment pulseEnvironment) {
        // The cast throws ClassCastException if "database_name" holds a non-string value.
        return (String) ObjectUtils.requireNonNull(pulseEnvironment.getConfigurationOption("database_name"));
    }
}
