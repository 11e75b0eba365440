package app.common.pulse.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Helpers that fill the JSON objects of Pulse events. A null value is left out of the object, so a
 * caller that wants the key sent anyway passes an empty value instead.
 */
object PulseJsonUtils {

    @JvmStatic
    fun putProperty(json: JsonObject, key: String, value: String?) {
        if (value != null) json.addProperty(key, value)
    }

    @JvmStatic
    fun putProperty(json: JsonObject, key: String, value: Number?) {
        if (value != null) json.addProperty(key, value)
    }

    @JvmStatic
    fun putProperty(json: JsonObject, key: String, value: Boolean?) {
        if (value != null) json.addProperty(key, value)
    }

    @JvmStatic
    fun putProperty(json: JsonObject, key: String, value: JsonElement?) {
        if (value != null) json.add(key, value)
    }

    /**
     * Sets "@id" to the entity's SDRN, "sdrn:<namespace>:<type>:<id>".
     */
    @JvmStatic
    fun putId(json: JsonObject, namespace: String, type: String, id: String) {
        json.addProperty("@id", "sdrn:$namespace:$type:$id")
    }
}
