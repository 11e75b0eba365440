/*
 * Serializes AdvertImmoAza with a plain Gson and then copies the treeAttributes and
 * customValueAttributes entries as top-level members. This gives the flat shape that
 * AdvertImmoAzaDeserializer reads back into the maps.
 */
package at.syrodor.aza.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AdvertImmoAzaSerializer : JsonSerializer<AdvertImmoAza> {

    override fun serialize(
        src: AdvertImmoAza,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return Gson()
            .toJsonTree(src, AdvertImmoAza::class.java)
            .also { for ((key, value) in context.serialize(src.treeAttributes, HashMap::class.java).asJsonObject.entrySet()) {
                    it.asJsonObject.add(key, value)
                }
                for ((key, value) in context.serialize(src.customValueAttributes, HashMap::class.java).asJsonObject.entrySet()) {
                    it.asJsonObject.add(key, value)
                }
            }
    }
}
