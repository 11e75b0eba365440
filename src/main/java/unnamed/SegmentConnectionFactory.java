package unnamed;

import at.syrodor.tracking.segment.SegmentEndpointConfig;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sends Segment traffic to the configured hosts and tags requests with client headers.
 */
public final class SegmentConnectionFactory extends BaseConnectionFactory {
    public final SegmentEndpointConfig config;
    public final ErrorHandler3 headerProvider;

    public SegmentConnectionFactory(SegmentEndpointConfig segmentEndpointConfig, ErrorHandler3 errorHandler3) {
        this.config = segmentEndpointConfig;
        this.headerProvider = errorHandler3;
    }

    @Override
    public final com.segment.analytics.kotlin.core.utilities.RequestConnection openConnection(String str) {
        com.segment.analytics.kotlin.core.utilities.RequestConnection connection = super.openConnection(str);
        // The user agent is fixed and the app's own agent goes in a separate header.
        connection.setRequestProperty("User-Agent", "heartbeat/android");
        // The header provider must be a UserAgentProvider or the cast throws.
        connection.setRequestProperty("X-WH-CLIENT", ((UserAgentProvider) this.headerProvider).getUserAgent());
        return connection;
    }

    @Override
    public final HttpURLConnection cdnConnection(String str, String str2) throws IOException {
        str.getClass();
        str2.getClass();
        // The passed host is ignored in favour of the configured CDN host.
        return super.cdnConnection(this.config.getCdnHost(), str2);
    }

    @Override
    public final HttpURLConnection apiConnection(String str) {
        // The passed host is ignored in favour of the configured API host.
        return super.apiConnection(this.config.getApiHost());
    }
}
