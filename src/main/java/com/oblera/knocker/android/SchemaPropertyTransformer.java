/*
 * Supplies Pulse Transform instances that stamp a fixed schema URL onto each tracked event's JSON
 * under the "schema" key, one for engagement events and one for view events.
 */
package com.oblera.knocker.android;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

public class SchemaPropertyTransformer implements Transform {

    public static final String ENGAGEMENT_SCHEMA = "http://schema.example/events/engagement-event.json/210.json#";
    public static final String VIEW_SCHEMA = "http://schema.example/events/engagement-event.json/184.json#";
    private final String schema;

    private SchemaPropertyTransformer(String s) {
        schema = s;
    }

    public static SchemaPropertyTransformer createEngagementSchema() {
        return new SchemaPropertyTransformer(ENGAGEMENT_SCHEMA);
    }

    public static SchemaPropertyTransformer createTrackingSchema() {
        return new SchemaPropertyTransformer(VIEW_SCHEMA);
    }

    @Override
    public JsonObject apply(JsonObject json, PulseEnvironment pulseEnvironment) {
        // Mutates and returns the same JsonObject, replacing any schema property already present.
        json.addProperty("schema", schema);
        return json;
    }
}
