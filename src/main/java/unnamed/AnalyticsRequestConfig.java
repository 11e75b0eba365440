/*
 * Immutable holder that bundles a Segment configuration, a tracker object, an API key, an event
 * sink, a tag collector and a Moshi JSON adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public final class AnalyticsRequestConfig {
    public final String apiKey;
    public final com.segment.analytics.kotlin.core.Configuration configuration;
    public final JsonAdapter eventAdapter;
    public final TagCollector logger;
    public final EventSink sink;
    public final io.piano.android.analytics.b tracker;

    public AnalyticsRequestConfig(com.segment.analytics.kotlin.core.Configuration configuration, io.piano.android.analytics.b tracker, String apiKey, EventSink sink, TagCollector tagCollector, JsonAdapter jsonAdapter) {
        this.configuration = configuration;
        this.tracker = tracker;
        this.apiKey = apiKey;
        this.sink = sink;
        // The TagCollector argument is stored as logger and the JsonAdapter as eventAdapter, and
        // no argument is null-checked.
        this.logger = tagCollector;
        this.eventAdapter = jsonAdapter;
    }
}
