/*
 * Decides whether a recorded network-request metric is valid. isValid runs its checks in a fixed
 * order and returns false at the first failure. The URL must parse, match the configured domain
 * list when the app defines one, and be plain http or https with a usable host and port. The
 * method must be known, and the sizes, response code and timings must be present or in range as
 * each field requires.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.perf.v1.NetworkRequestMetric$HttpMethod;

import java.net.URI;
import java.util.Objects;

public final class NetworkMetricValidator extends MetricValidator {
    /**
     * Shared by all instances; of the failure paths, only the URL parse failure writes a message.
     */
    public static final Logger5 logger = Logger5.getInstance();
    public final Context context;
    public final DurationRecorder metric;

    public NetworkMetricValidator(DurationRecorder durationRecorder, Context context) {
        this.context = context;
        this.metric = durationRecorder;
    }

    @Override // unnamed.MetricValidator
    public final boolean isValid() {
        DurationRecorder durationRecorder = this.metric;
        Logger5 logger5 = logger;
        // A URL that is null, empty or only whitespace fails first.
        if (durationRecorder.getUrl() == null || durationRecorder.getUrl().trim().isEmpty()) {
            logger5.getClass();
            return false;
        }
        String url = durationRecorder.getUrl();
        URI uri = null;
        if (url != null) {
            // URI.create throws IllegalArgumentException on malformed text; the exception is
            // logged and uri stays null, which fails below.
            try {
                uri = URI.create(url);
            } catch (IllegalArgumentException | IllegalStateException e) {
                logger5.warn("getResultUrl throws exception %s", e.getMessage());
            }
        }
        if (uri == null) {
            logger5.getClass();
            return false;
        }
        Context context = this.context;
        Resources resources = context.getResources();
        // Looks up the domain list by resource name in the app's package; a result of 0 means none
        // is defined, and the domain check is skipped.
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        if (identifier != 0) {
            Logger5.getInstance().getClass();
            // The array is read once into the static UiRoomHelpers.stringCache and reused by every
            // later call and instance.
            if (UiRoomHelpers.stringCache == null) {
                UiRoomHelpers.stringCache = resources.getStringArray(identifier);
            }
            String host = uri.getHost();
            // A null host skips the domain check but still fails the host test below, as does a
            // host longer than 255 characters.
            if (host != null) {
                // Only hosts matching one of the configured domains are accepted.
                boolean whitelisted = false;
                // Matching is by substring: host "img.shop.test" passes with the entry
                // "shop.test".
                for (String str : UiRoomHelpers.stringCache) {
                    if (host.contains(str)) {
                        whitelisted = true;
                        break;
                    }
                }
                if (!whitelisted) {
                    uri.toString();
                    logger5.getClass();
                    return false;
                }
            }
        }
        String host3 = uri.getHost();
        if (host3 == null || host3.trim().isEmpty() || host3.length() > 255) {
            logger5.getClass();
            return false;
        }
        String scheme = uri.getScheme();
        // The scheme compare ignores case, so "HTTPS" passes and "ftp" fails.
        if (scheme == null || (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))) {
            logger5.getClass();
            return false;
        }
        if (uri.getUserInfo() != null) {
            logger5.getClass();
            return false;
        }
        int port = uri.getPort();
        // getPort returns -1 when the URL names no port, which is allowed; an explicit port must
        // be positive.
        if (port != -1 && port <= 0) {
            logger5.getClass();
            return false;
        }
        // An absent method is treated like HTTP_METHOD_UNKNOWN and fails.
        NetworkRequestMetric$HttpMethod method = durationRecorder.hasHttpMethod() ? durationRecorder.getHttpMethod() : null;
        if (method == null || method == NetworkRequestMetric$HttpMethod.HTTP_METHOD_UNKNOWN) {
            Objects.toString(durationRecorder.getHttpMethod());
            logger5.getClass();
            return false;
        }
        // Response code, payload sizes and the request-completed and response-initiated timings
        // are range-checked only when present; payload sizes and those timings may be 0, but the
        // response code may not.
        if (durationRecorder.hasHttpResponseCode() && durationRecorder.getHttpResponseCode() <= 0) {
            logger5.getClass();
            return false;
        }
        if (durationRecorder.hasRequestPayloadBytes() && durationRecorder.getRequestPayloadBytes() < 0) {
            logger5.getClass();
            return false;
        }
        if (durationRecorder.hasResponsePayloadBytes() && durationRecorder.getResponsePayloadBytes() < 0) {
            logger5.getClass();
            return false;
        }
        // Client start time and response-completed time are both required and must be positive.
        if (!durationRecorder.hasClientStartTimeUs() || durationRecorder.getClientStartTimeUs() <= 0) {
            logger5.getClass();
            return false;
        }
        if (durationRecorder.hasTimeToRequestCompletedUs() && durationRecorder.getTimeToRequestCompletedUs() < 0) {
            logger5.getClass();
            return false;
        }
        if (durationRecorder.hasTimeToResponseInitiatedUs() && durationRecorder.getTimeToResponseInitiatedUs() < 0) {
            logger5.getClass();
            return false;
        }
        if (!durationRecorder.hasTimeToResponseCompletedUs() || durationRecorder.getTimeToResponseCompletedUs() <= 0) {
            logger5.getClass();
            return false;
        }
        // The response code, optional in the range test above, is required after all; a metric
        // without it fails here.
        if (!durationRecorder.hasHttpResponseCode()) {
            logger5.getClass();
            return false;
        }
        return true;
    }
}
