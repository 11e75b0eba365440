/*
 * Writes an AdvertImmoAza to JSON. A plain Gson first serializes the declared fields. Then the
 * entries of both attribute maps are converted with the Gson of the context's adapter and added as
 * top-level members, reversing the flattening done by the deserializer.
 */
package at.syrodor.models.aza.immo

import com.google.gson.Gson
import com.google.gson.internal.bind.TreeTypeAdapter
import java.lang.reflect.Type
import java.util.HashMap
import unnamed.BufferPool
import unnamed.JsonSerializationContext
import unnamed.JsonSerializer
import unnamed.PulseJsonElement

class AdvertImmoAzaSerializer(): JsonSerializer<AdvertImmoAza> {

    override fun serialize(
        src: AdvertImmoAza,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): PulseJsonElement {
        // This default Gson also emits the two map fields themselves as nested members, alongside
        // the flattened entries added below.
        val customGson = Gson()
        val tree = customGson.toJsonTree(src, AdvertImmoAza::class.java)

        // treeAttributes
        val treeAttributes = src.treeAttributes
        // The context is cast so that its adapter's Gson can convert the maps.
        val gson = (context as BufferPool).adapter as TreeTypeAdapter<AdvertImmoAza>
        val treeAttributesElement = gson.gson.toJsonTree(treeAttributes, HashMap::class.java);
        treeAttributesElement.asObject.members.entries.forEach { entry ->
            tree.asObject.add(entry.key, entry.value)
        }
        
        // customValueAttributes
        val customValueAttributes = src.customValueAttributes
        val customValueAttributesElement = gson.gson.toJsonTree(customValueAttributes, HashMap::class.java);
        // These entries are added after the treeAttributes entries.
        customValueAttributesElement.asObject.members.entries.forEach { entry ->
            tree.asObject.add(entry.key, entry.value)
        }
        
        return tree
    }
}
