/*
 * Segment request factory that adds fixed and client-info headers to each connection it opens, and
 * sends settings and upload requests to hosts taken from the endpoint config.
 */
package unnamed;

import at.syrodor.tracking.segment.SegmentEndpointConfig;

import com.segment.analytics.kotlin.core.RequestFactory;

import java.net.HttpURLConnection;

public final class SegmentConnectionFactory extends RequestFactory {
    public final SegmentEndpointConfig config;
    public final ClientInfoProvider headerProvider;

    public SegmentConnectionFactory(SegmentEndpointConfig segmentEndpointConfig, ClientInfoProvider clientInfoProvider) {
        this.config = segmentEndpointConfig;
        this.headerProvider = clientInfoProvider;
    }

    @Override
    public final HttpURLConnection openConnection(String url) {
        HttpURLConnection connection = super.openConnection(url);
        connection.setRequestProperty("User-Agent", "heartbeat/android");
        // The header provider must be a UserAgentProvider, or this cast throws.
        connection.setRequestProperty("X-WH-CLIENT", ((UserAgentProvider) this.headerProvider).getUserAgent());
        return connection;
    }

    @Override
    public final HttpURLConnection settings(String cdnHost, String writeKey) {
        // The cdnHost argument is replaced by the configured CDN host; the write key passes
        // through unchanged.
        return super.settings(this.config.getCdnHost(), writeKey);
    }

    @Override
    public final HttpURLConnection upload(String apiHost) {
        // Likewise, the apiHost argument is replaced by the configured API host.
        return super.upload(this.config.getApiHost());
    }
}
