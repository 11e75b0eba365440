/*
 * Adds a local_time entry to a copy of the given event properties each time it is invoked. It then
 * passes the result to the constructor of i, together with the sink, scheduler, timestamp and the
 * untouched original properties. The clock is read at invoke time, so repeated calls can give
 * different local_time values, while timestamp stays as given at construction.
 */
package unnamed;

import com.welredor.android.EventProperties;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class EventPropertiesProvider implements kotlin.jvm.functions.Function0 {

    public final EventProperties properties;

    public final WelredorTracker2 sink;

    public final SchedulerHandle scheduler;

    public final long timestamp;

    public EventPropertiesProvider(EventProperties properties, WelredorTracker2 sink, SchedulerHandle scheduler, long timestamp) {
        this.properties = properties;
        this.sink = sink;
        this.scheduler = scheduler;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Build modified properties
        EventProperties originalProperties = this.properties;
        EventProperties.Builder builder;
        // A null properties object, or one whose builder conversion returns null, starts from an
        // empty EventProperties.Builder, so local_time is then the only entry.
        if (originalProperties != null) {
            builder = originalProperties.toBuilder$core_productionNormalRelease();
            if (builder == null) {
                builder = new EventProperties.Builder();
            }
        } else {
            builder = new EventProperties.Builder();
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        EventProperties.Companion.getClass();
        String formatted = now.format(EventProperties.LOCAL_TIME_DATE_FORMATTER);
        EventProperties eventProperties = builder.with("local_time", formatted).build();

        com.welredor.android.internal.i trackedEvent = new com.welredor.android.internal.i(sink, scheduler, eventProperties, timestamp, originalProperties);
        return trackedEvent;
    }
}
