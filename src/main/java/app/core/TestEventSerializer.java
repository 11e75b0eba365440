/*
 * Pairs an instanceof check with one fixed JSON form, {"type": "test"}, which is the same for
 * every accepted event.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serializer which supports only test events.
 */
public final class TestEventSerializer implements JsonSerializable {
    @Override
    public final boolean accepts(Event2 event2) {
        return event2 instanceof TestEvent;
    }

    @Override
    public final Object forJsonPut() {
        try {
            // Each call builds a new JSONObject, so callers never share one instance.
            return (Object) new JSONObject().put("type", "test");
        } catch (JSONException unused) {
            return null;
        }
    }
}
