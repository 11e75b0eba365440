/*
 * Turns a stored, not-yet-ready event into a ready one. It parses the body, lets the ID, device
 * and actor updaters fill placeholders in the parsed object in that order, and serializes the
 * result into a new Event marked ready, with the original id and identity.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class EventUpdater {

    private final EventIdUpdater eventIdUpdater;
    private final DeviceUpdater deviceUpdater;
    private final ActorUpdater actorUpdater;
    private final JsonParser jsonParser;

    public EventUpdater(EventIdUpdater eventIdUpdater,
                        DeviceUpdater deviceUpdater,
                        ActorUpdater actorUpdater) {
        this.eventIdUpdater = eventIdUpdater;
        this.deviceUpdater = deviceUpdater;
        this.actorUpdater = actorUpdater;
        this.jsonParser = new JsonParser();
    }

    private JsonObject getJson(String body) {
        return jsonParser.parse(body).getAsJsonObject();
    }

    public Event update(Event event, Identity identity) {
        // Callers must pass an event that is not ready and an identity that is; EventLoader calls
        // this only for events whose isReady is false.
        AssertionUtils.assertFalse("Event is already up to date. Cannot update it.", event.isReady);
        AssertionUtils.assertTrue("Identity is not ready. Cannot use it to update event.",
                                  identity.isReady());
        JsonObject json;
        // A body that fails to parse, or that parses to something other than an object, ends up
        // here. The unchanged event is still not ready, so EventLoader deletes it instead of
        // batching it.
        try {
            json = getJson(event.body);
        } catch (Exception e) {
            // Events with invalid json are returned unchanged.
            return event;
        }
        eventIdUpdater.update(json, identity);
        deviceUpdater.update(json, identity);
        actorUpdater.update(json, identity);
        // Update serialized json body.
        String body = json.toString();
        return new Event(event.id, body, event.identity, true);
    }
}
