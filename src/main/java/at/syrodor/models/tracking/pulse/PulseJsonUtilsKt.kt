package at.syrodor.models.tracking.pulse

import at.syrodor.models.tracking.pulse.constants.PulseIds

import unnamed.o77
import unnamed.q77
import unnamed.z77

public fun q77.putIdAttribute(entityType: String, vararg path: String) {
    k("@id", buildSdrn(entityType, *path))
}

/**
 * Example: buildSdrn("ad", "1", "2") gives "sdrn:<client id>:ad:1:2"; no path gives a trailing
 * colon.
 */
public fun buildSdrn(entityType: String, vararg path: String): String {
    return "sdrn:${PulseIds.PULSE_CLIENT_ID}:$entityType:${path.joinToString(":")}"
}

/**
 * A null value is written as a JSON null, not left out, so the key is always present.
 */
public fun q77.putNullableNumber(key: String, value: Number?) {
    h(key, if (value == null) o77.a else z77(value))
}
