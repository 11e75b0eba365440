/*
 * Builds an AdvertImmoAza from JSON with a plain Gson, then collects every top-level key that
 * matches no field name of the class. Primitive values go into treeAttributes as strings. Arrays
 * made only of primitives go into customValueAttributes as string lists. Objects, JSON nulls and
 * mixed arrays among those extra keys are dropped.
 */
package at.syrodor.aza.model

import app.common.util.UriUtils
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AdvertImmoAzaDeserializer : JsonDeserializer<AdvertImmoAza> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AdvertImmoAza {

        // A new Gson has no custom adapters registered, so this call does not re-enter this
        // deserializer.
        val advert = Gson().fromJson(json, AdvertImmoAza::class.java)

        val fields = UriUtils.getFields(AdvertImmoAza::class.java)
        val jsonObjectEntrySet = json.asJsonObject.entrySet()
        // Keys are compared with the names returned by UriUtils.getFields. Only keys that match no
        // name reach the maps.
        jsonObjectEntrySet.filter { jsonEntry -> fields.none { it.name == jsonEntry.key } }.forEach { jsonEntry ->
            val key = jsonEntry.key
            val value = jsonEntry.value
            when {
                value.isJsonPrimitive -> {
                    advert.treeAttributes.put(key, value.asString)
                }
                value.isJsonArray -> {
                    // for custom value arrays
                    val array = value.asJsonArray
                    // For example, ["a", 1] is stored as ["a", "1"], while an array containing an
                    // object is skipped entirely.
                    if (array.all { it.isJsonPrimitive }) {
                        advert.customValueAttributes.put(key, array.map { jsonElement -> jsonElement.asString })
                    }
                }
            }
        }

        return advert
    }
}
