// Stand-in for the Pulse tracking SDK's client (com.oblera.pulse.tracker), which the registry doesn't
// serve: a chain of attribute scopes over one event queue. A child scope adds the configuration's
// attributes (provider, deploy stage) to each event, the root the identified user as the actor; the
// caller's event is laid over them.
package com.oblera.pulse.tracker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class ScopedAttributes {
    public final PulseConfig attributes;
    public final PulseEventQueue scope;
    public final ScopedAttributes parent;
    /** The root scope, which holds the queue's configuration. */
    public final ScopedAttributes tracker;
    public final PulseConfig config;

    public ScopedAttributes(PulseConfig attributes, PulseEventQueue scope) {
        this(attributes, scope, null);
    }

    public ScopedAttributes(PulseConfig attributes, PulseEventQueue scope, ScopedAttributes parent) {
        this.attributes = attributes;
        this.scope = scope;
        this.parent = parent;
        this.tracker = parent == null ? this : parent.tracker;
        this.config = scope.config;
    }

    /**
     * The scopes' attributes, root first, with the event laid over them: an object present on both
     * sides is merged member by member, other values of the event replace the scope's.
     */
    public JsonObject merge(JsonObject event, boolean scopeAttributesOnly) {
        JsonObject merged = parent != null ? parent.merge(null, true) : new JsonObject();
        if (parent == null && scope.userId != null) {
            JsonObject actor = new JsonObject();
            actor.addProperty("@id", scope.userId);
            merged.add("actor", actor);
        }
        if (parent != null) {
            merged.add("provider", attributes.provider(null));
            if (attributes.deployStage != null) {
                merged.addProperty("deployStage", attributes.deployStage);
            }
        }
        if (event != null && !scopeAttributesOnly) {
            for (Map.Entry<String, JsonElement> entry : event.entrySet()) {
                JsonElement existing = merged.get(entry.getKey());
                if (existing != null && existing.isJsonObject() && entry.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> member : entry.getValue().getAsJsonObject().entrySet()) {
                        existing.getAsJsonObject().add(member.getKey(), member.getValue());
                    }
                } else {
                    merged.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return merged;
    }
}
