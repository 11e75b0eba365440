package com.oblera.pulse.tracker.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds option keys and their defaults. Each key's default value sits in the matching
 * _VALUE constant.
 */
public final class ConfigurationOptions {

    /**
     * Option key for the CIS URL.
     * <p>
     * The default value is {@code null}.
     */
    public static final String CIS_URL = "cis_url";

    public static final String CIS_URL_VALUE = null;

    /**
     * Option key for the URL of the data collector.
     * <p>
     * The default value is {@code null}.
     */
    public static final String DATA_COLLECTOR_URL = "data_collector_url";

    public static final String DATA_COLLECTOR_URL_VALUE = null;

    /**
     * Option key for the default configuration filename.
     */
    public static final String CONFIGURATION_NAME = "configuration_name";

    public static final String CONFIGURATION_NAME_VALUE = "default";

    /**
     * Option key for the base URL of the configuration service.
     */
    public static final String CONFIGURATION_URL = "configuration_url";

    public static final String CONFIGURATION_URL_VALUE = null;

    /**
     * Option key for the name of the SQLite Database name.
     */
    public static final String DATABASE_NAME = "database_name";

    public static final String DATABASE_NAME_VALUE = "PulseDatabase";

    /**
     * When enabled, no advertising ID is collected.
     * <p>
     * Default value is {@code false}.
     */
    public static final String ENABLE_ADVANCED_TESTING = "enable_advanced_testing";

    public static final boolean ENABLE_ADVANCED_TESTING_VALUE = false;

    /**
     * Option key to enable logging of the HTTP requests and responses.
     */
    @Deprecated
    public static final String ENABLE_HTTP_LOGGING = "enable_http_logging";

    @Deprecated
    public static final boolean ENABLE_HTTP_LOGGING_VALUE = false;

    /**
     * Option key for interval between dispatches.
     * <p>
     * The unit is milliseconds.
     * <p>
     * Default value is {@value #INTERVAL_BETWEEN_DISPATCHES_VALUE}.
     */
    public static final String INTERVAL_BETWEEN_DISPATCHES = "interval_between_dispatches";

    /**
     * 120_000 ms is two minutes between dispatches.
     */
    public static final long INTERVAL_BETWEEN_DISPATCHES_VALUE = 120_000;

    /**
     * Option key for the preparation delay before storing events in the database.
     * <p>
     * Default value is {@value #PREPARATION_DELAY_VALUE}.
     */
    @Deprecated
    public static final String PREPARATION_DELAY = "preparation_delay";

    @Deprecated
    public static final long PREPARATION_DELAY_VALUE = 30_000;

    private ConfigurationOptions() {
        // Prevent instantiation.
    }

    /**
     * Each call returns a new mutable map, so a builder can change its copy without touching the
     * defaults of another builder.
     */
    public static Map<String, Object> createDefault() {
        Map<String, Object> options = new HashMap<>();
        options.put(ENABLE_HTTP_LOGGING, ENABLE_HTTP_LOGGING_VALUE);
        options.put(INTERVAL_BETWEEN_DISPATCHES, INTERVAL_BETWEEN_DISPATCHES_VALUE);

        // The null defaults are stored explicitly, so the keys are present and get() returns null
        // rather than a missing entry.
        options.put(CIS_URL, CIS_URL_VALUE);
        options.put(DATA_COLLECTOR_URL, DATA_COLLECTOR_URL_VALUE);
        options.put(CONFIGURATION_URL, CONFIGURATION_URL_VALUE);
        options.put(CONFIGURATION_NAME, CONFIGURATION_NAME_VALUE);
        options.put(DATABASE_NAME, DATABASE_NAME_VALUE);
        // The advanced-testing flag is read at environment construction with Boolean.TRUE.equals,
        // so any non-Boolean value counts as false.
        options.put(ENABLE_ADVANCED_TESTING, ENABLE_ADVANCED_TESTING_VALUE);

        return options;
    }
}
