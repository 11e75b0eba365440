/*
 * Gives an event a random UUID as its @id when the stored value is a placeholder: the string "0",
 * the empty string or JSON null.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.UUID;

public class EventIdUpdater {

    private static final String ID_ATTR = "@id"; // base "@id" attribute
    private static final JsonElement ZERO_ID = new JsonPrimitive("0");
    private static final JsonElement EMPTY_ID = new JsonPrimitive("");

    public void update(JsonObject eventObj, Identity identity) {
        if (!eventObj.has(ID_ATTR)) {
            // "@id" is optional field -> nothing to update
            return;
        }
        JsonElement idElement = eventObj.get(ID_ATTR);
        // An absent @id stays absent and any other value is kept, so {"@id":""} gets a new random
        // ID while {"@id":"abc"} is untouched.
        if (ZERO_ID.equals(idElement)
            || EMPTY_ID.equals(idElement)
            || JsonNull.INSTANCE.equals(idElement)) {
            // Event@id is missing/empty -> update
            eventObj.addProperty(ID_ATTR, UUID.randomUUID().toString());
        }
    }
}
