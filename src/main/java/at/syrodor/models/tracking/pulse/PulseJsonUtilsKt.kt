/*
 * Helpers for building Pulse JSON: SDRN identifiers and null-preserving numbers.
 */
package at.syrodor.models.tracking.pulse

import at.syrodor.models.tracking.pulse.constants.PulseIds

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

public fun JsonObject.putIdAttribute(entityType: String, vararg path: String) {
    addProperty("@id", buildSdrn(entityType, *path))
}

/**
 * For example, buildSdrn("user", "a", "b") gives "sdrn:" + PULSE_CLIENT_ID + ":user:a:b". With no
 * path, the result ends in a trailing colon after entityType.
 */
public fun buildSdrn(entityType: String, vararg path: String): String {
    return "sdrn:${PulseIds.PULSE_CLIENT_ID}:$entityType:${path.joinToString(":")}"
}

public fun JsonObject.putNullableNumber(key: String, value: Number?) {
    // Writes an explicit JSON null instead of leaving the key out.
    add(key, if (value == null) JsonNull.INSTANCE else JsonPrimitive(value))
}
