/*
 * Transform that stamps an event's JSON with the standard fields taken from the environment:
 * deploy stage and tag, provider, an @id, actor, creation date, device, tracker and, when known,
 * location. It changes the given object in place and returns that same object. Because Gson's add
 * and addProperty replace a member with the same name, these values overwrite any same-named
 * fields already present.
 */
package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import java.util.Date;

public class GenericTrackerEventProperties implements Transform {

    @Override public JsonObject apply(JsonObject eventProperties, PulseEnvironment environment) {
        String deployStage = environment.getDeployStage();
        // The stage is left out when it is null or equal to "pro"; any other stage, such as "dev",
        // is added.
        if (deployStage != null && !deployStage.equals("pro")) {
            eventProperties.addProperty("deployStage", deployStage);
        }
        String deployTag = environment.getDeployTag();
        if (deployTag != null) {
            eventProperties.addProperty("deployTag", deployTag);
        }

        // provider ------------------------------------------------------------------------------

        eventProperties.add("provider", JsonObjectFactories.createProvider(environment));

        // event @id -----------------------------------------------------------------------------

        // placeholder id
        eventProperties.addProperty("@id", JsonObjectFactories.PLACEHOLDER);

        // actor ---------------------------------------------------------------------------------

        eventProperties.add("actor", JsonObjectFactories.createActor());

        // creationDate --------------------------------------------------------------------------

        eventProperties.addProperty("creationDate", ObleraUtils.formatDate(new Date()));

        // device --------------------------------------------------------------------------------

        eventProperties.add("device", JsonObjectFactories.createDevice(environment));

        // tracker -------------------------------------------------------------------------------

        eventProperties.add("tracker", JsonObjectFactories.createTracker(environment));

        // location ------------------------------------------------------------------------------

        JsonObject geoCoordinates = JsonObjectFactories.createGeoCoordinates(environment);
        // Location is added only when the environment has one, since createGeoCoordinates returns
        // null otherwise.
        if (geoCoordinates != null) {
            eventProperties.add("location", geoCoordinates);
        }

        return eventProperties;
    }
}
