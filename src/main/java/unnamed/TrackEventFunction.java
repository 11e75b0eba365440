/*
 * Captures event details so they can be supplied later as a one-argument function. invoke takes a
 * Map of properties. It forwards that map, together with the tracker, event type, storage, id,
 * timestamp, session id and version fixed at construction, to the static EventTrackerImpl.l and
 * returns its result.
 */
package unnamed;

import com.welredor.android.EventTrackerImpl;
import com.welredor.android.EventType;

import java.util.Date;
import java.util.Map;

public final class TrackEventFunction implements kotlin.jvm.functions.k
{
    public final EventTrackerImpl tracker;
    public final EventType eventType;
    public final com.welredor.android.internal.b storage;
    public final String eventId;
    public final Date timestamp;
    public final String sessionId;
    public final Integer version;

    public TrackEventFunction(EventTrackerImpl tracker, EventType eventType, com.welredor.android.internal.b storage, String eventId, Date timestamp, String sessionId,
                              Integer version)
    {
        this.tracker = tracker;
        this.eventType = eventType;
        this.storage = storage;
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.version = version;
    }

    @Override
    public final Object invoke(Object o)
    {
        Integer version = this.version;
        // The argument must be a Map, or the cast throws ClassCastException. version may be null
        // because it is a boxed Integer.
        Map properties = (Map) o;
        return EventTrackerImpl.l(tracker, eventType, storage, eventId, timestamp, sessionId, version, properties);
    }
}
