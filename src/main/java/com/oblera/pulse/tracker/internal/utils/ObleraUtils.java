package com.oblera.pulse.tracker.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility class for SDRN and timestamp formatting.
 */
@SuppressWarnings("WeakerAccess")
public final class ObleraUtils {
    /**
     * This class should not be instanced.
     */
    private ObleraUtils() {
    }

    private static final String APPLICATION_SIGNATURE = "sdrn:%s:application:%s";

    private static final String CLIENT_ID = "sdrn:%s:client:%s";

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> TIMESTAMP_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            // Locale.US keeps digits ASCII whatever the device locale; the Z suffix is a literal,
            // correct only because the zone is set to UTC below, e.g. 2020-01-02T03:04:05.678Z.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat;
        }
    };

    private static final String ENVIRONMENT_ID = "sdrn:%s:environment:%s";

    private static final String USER_ID = "sdrn:%s:user:%s";

    /**
     * Format application signature as an SDRN.
     *
     * @param platformName Name of platform that API key refers to.
     * @param apiKey       API key.
     * @return String.
     */
    public static String formatApplicationSignature(String platformName, String apiKey) {
        // Locale.US keeps the output independent of the device locale; a null argument is written
        // as "null" rather than failing.
        return String.format(
            Locale.US, APPLICATION_SIGNATURE, platformName, apiKey
        );
    }

    /**
     * Format client ID as an SDRN.
     *
     * @param platformName Name of platform that API key refers to.
     * @param signature    Client ID or signature.
     * @return String.
     */
    public static String formatClientId(String platformName, String signature) {
        return String.format(Locale.US, CLIENT_ID, platformName, signature);
    }

    /**
     * Format date as string according to ISO8601_UTC. A T is written to indicate the beginning of the
     * time fields. A Z is written to indicate UTC is used.
     *
     * @param date Date to format.
     * @return String containing a date according to ISO8601_UTC.
     */
    public static String formatDate(Date date) {
        // A null date is not guarded against here.
        return TIMESTAMP_FORMAT.get().format(date);
    }

    /**
     * Format environment ID as an SDRN.
     *
     * @param platformName Name of platform that API key refers to.
     * @param environmentId Identifier of current environment.
     * @return String.
     */
    public static String formatEnvironmentId(String platformName, String environmentId) {
        return String.format(Locale.US, ENVIRONMENT_ID, platformName, environmentId);
    }

    /**
     * Format user ID as an SDRN.
     *
     * @param platformName Name of platform that API key refers to.
     * @param userId       User ID.
     * @return String.
     */
    public static String formatUserId(String platformName, String userId) {
        return String.format(Locale.US, USER_ID, platformName, userId);
    }
}
