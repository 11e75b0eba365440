package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ActorUpdater {

    private static final String ACTOR_ATTR = "actor"; // "actor" object attribute
    private static final String ID_ATTR = "@id";
    private static final JsonElement ZERO_ID = new JsonPrimitive("0");
    private static final JsonElement EMPTY_ID = new JsonPrimitive("");

    public void update(JsonObject eventObj, Identity identity) {
        if (!eventObj.has(ACTOR_ATTR)) {
            // "actor" is optional field -> nothing to update
            return;
        }
        JsonElement actorElement = eventObj.get(ACTOR_ATTR);
        if (JsonNull.INSTANCE.equals(actorElement)) {
            // Allow "null" actor value -> nothing to update
            return;
        }
        if (!actorElement.isJsonObject()) {
            // Not an object -> nothing to update
            return;
        }
        JsonObject actorObj = actorElement.getAsJsonObject();
        if (!actorObj.has(ID_ATTR)) {
            // "actor@id" is optional field -> nothing to update
            return;
        }
        JsonElement idElement = actorObj.get(ID_ATTR);
        // "0", "" and JSON null all count as unset; any other id, including a number 0, is kept
        // unchanged.
        if (!ZERO_ID.equals(idElement)
            && !EMPTY_ID.equals(idElement)
            && !JsonNull.INSTANCE.equals(idElement)) {
            // Actor@id is already filled -> nothing to update
            return;
        }
        // Actor@id is missing/empty -> check identity userId
        if (TextUtils.isEmpty(identity.userId)) {
            // Identity has no userId -> remove actor@id, and the actor itself if it is left empty
            actorObj.remove(ID_ATTR);
            // An actor left with no attributes is removed whole, so no empty "actor" object is
            // sent.
            if (actorObj.entrySet().isEmpty()) {
                eventObj.remove("actor");
            }
        } else {
            // Identity has userId -> assign to event.actor@id
            actorObj.addProperty(ID_ATTR, identity.userId);
        }
    }
}
