/*
 * Fills placeholder values in an event's device object from the current identity, changing the
 * parsed JSON in place. update goes on only when device is a JSON object, then fills jweIds and
 * environmentId independently; a field that is absent or already holds a real value is left as it
 * is. Environment IDs are written in the organization-specific format from ObleraUtils, using the
 * organization read once at construction.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

public class DeviceUpdater {

    private static final String DEVICE_ATTR = "device"; // "device" object attribute
    private static final String JWE_IDS_ATTR = "jweIds"; // "device@jweIds" attribute
    private static final String ENVIRONMENT_ID_ATTR = "environmentId";
    private static final JsonElement ZERO_ID = new JsonPrimitive("0");
    private static final JsonElement EMPTY_ID = new JsonPrimitive("");
    private final String organization;
    private final JsonElement emptyEnvironmentId;
    private final JsonElement nullEnvironmentId;

    public DeviceUpdater(PulseEnvironment tracker) {
        this.organization = tracker.getOrganization();
        // These are the formatted forms of an empty ID and of "null". Computing them here lets an
        // event stored with either one be treated as unfilled, just like "0", "" or JSON null.
        this.emptyEnvironmentId = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, ""));
        this.nullEnvironmentId = new JsonPrimitive(ObleraUtils.formatEnvironmentId(organization, "null"));
    }

    public void update(JsonObject eventObj, Identity identity) {
        if (!eventObj.has(DEVICE_ATTR)) {
            // "device" is optional field -> nothing to update
            return;
        }
        JsonElement deviceElement = eventObj.get(DEVICE_ATTR);
        if (JsonNull.INSTANCE.equals(deviceElement)) {
            // Allow "null" device value -> nothing to update
            return;
        }
        if (!deviceElement.isJsonObject()) {
            // Not an object -> nothing to update
            return;
        }
        JsonObject deviceObj = deviceElement.getAsJsonObject();
        updateJweToken(deviceObj, identity);
        updateEnvironmentId(deviceObj, identity);
    }

    private void updateJweToken(JsonObject deviceObj, Identity identity) {
        if (!deviceObj.has(JWE_IDS_ATTR)) {
            // "jweIds" is optional field -> nothing to update
            return;
        }
        JsonElement jweIdsElement = deviceObj.get(JWE_IDS_ATTR);
        // Only the string "0", the empty string and JSON null count as empty. In Gson a number 0
        // does not equal the string primitive "0", so a numeric 0 is kept.
        if (ZERO_ID.equals(jweIdsElement)
            || EMPTY_ID.equals(jweIdsElement)
            || JsonNull.INSTANCE.equals(jweIdsElement)) {
            // Device.jweIds is empty -> update
            AssertionUtils.assertNotNull("Identity.jweToken is null when updating device field.",
                    identity.jweToken);
            deviceObj.addProperty(JWE_IDS_ATTR, identity.jweToken);
        }
    }

    private void updateEnvironmentId(JsonObject deviceObj, Identity identity) {
        if (!deviceObj.has(ENVIRONMENT_ID_ATTR)) {
            // "environmentId" is optional field -> nothing to update
            return;
        }
        JsonElement envIdElement = deviceObj.get(ENVIRONMENT_ID_ATTR);
        if (ZERO_ID.equals(envIdElement)
            || EMPTY_ID.equals(envIdElement)
            || JsonNull.INSTANCE.equals(envIdElement)
            || emptyEnvironmentId.equals(envIdElement)
            || nullEnvironmentId.equals(envIdElement)) {
            // Device.environmentId is empty -> update
            AssertionUtils.assertNotNull("Identity.environmentId is null when updating device field.",
                    identity.environmentId);
            // The raw environment ID from the identity is wrapped in the same organization format
            // that the placeholders use.
            String envId = ObleraUtils.formatEnvironmentId(organization, identity.environmentId);
            deviceObj.addProperty(ENVIRONMENT_ID_ATTR, envId);
        }
    }
}
