/*
 * Turns a JSON object into an AdvertImmoAza in three passes. First a Gson that skips pulseData
 * fills the declared fields. Next the context deserializes taggingData.pulseData on its own, and
 * the result is attached to the advert. Finally each top-level key that matches no field name in
 * the class hierarchy goes into the attribute maps: primitives into treeAttributes, and compounds
 * whose items are all primitives into customValueAttributes.
 */
package at.syrodor.models.aza.immo

import at.syrodor.models.tracking.pulse.model.PulseData
import com.google.gson.Gson
import java.lang.reflect.Field
import java.lang.reflect.Type
import unnamed.BufferPool
import unnamed.CompoundValue
import unnamed.ExclusionStrategy
import unnamed.FieldAttributes
import unnamed.GsonBuilderWrapper
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.PulseJsonElement
import unnamed.PulseJsonPrimitive

class AdvertImmoAzaDeserializer : JsonDeserializer<AdvertImmoAza> {

    // Gson instance that skips the "pulseData" field while deserializing
    private val customGson: Gson
        get() {
            val gsonBuilder = GsonBuilderWrapper(Gson())
            gsonBuilder.builder = gsonBuilder.builder.withExclusionStrategy(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    return (f.field as Field).name == "pulseData"
                }

                override fun shouldSkipClass(clazz: Class<*>): Boolean {
                    return false
                }
            }, false, true)
            return Gson(gsonBuilder)
        }

    /**
     * Walks from the given class up through every superclass until superclass is null. It gathers
     * declared fields of any visibility, so the names of private and inherited fields also count
     * as known keys.
     */
    private fun getAllFields(type: Class<*>?): List<Field> {
        var theClass: Class<*>? = type
        val fields = ArrayList<Field>()
        while (theClass != null) {
            fields.addAll(listOf(*theClass.declaredFields))
            theClass = theClass.superclass
        }
        return fields
    }

    override fun deserialize(
        json: PulseJsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AdvertImmoAza {
        val advert = customGson.fromJson(json, AdvertImmoAza::class.java)
        // The safe calls pass null when taggingData or its pulseData member is absent from the
        // JSON.
        val pulseData: PulseData? = (context as BufferPool).deserialize(
            json.asObject.get("taggingData")?.asObject?.get("pulseData"),
            PulseData::class.java
        )
        // If the advert has no taggingData object, the deserialized pulseData is dropped.
        advert.taggingData?.pulseData = pulseData
        val fields = getAllFields(AdvertImmoAza::class.java)
        // A key survives only when no field has the same name; for example "categoryXmlCode" is
        // excluded, while an unknown key such as "rooms" is kept.
        val treeKeys = json.asObject.members.entries.filter {
            var isTreeAttribute = true

            if (fields.isNotEmpty()) {
                var found = false
                for (field in fields) {
                    if (field.name == it.key) {
                        found = true
                        break
                    }
                }
                isTreeAttribute = !found
            }

            isTreeAttribute
        }

        treeKeys.forEach { entry: Map.Entry<String, PulseJsonElement> ->
            val key = entry.key
            val value = entry.value
            if (value is PulseJsonPrimitive) {
                advert.treeAttributes[key] = value.asString
            } else if (value is CompoundValue) {
                // A compound that holds even one non-primitive item is skipped entirely, and
                // values of any other kind are ignored as well.
                if (value.asCompound.items.all { item -> item is PulseJsonPrimitive }) {
                    advert.customValueAttributes[key] =
                        value.asCompound.items.map { item -> item.asString }
                }
            }
        }
        return advert
    }
}
