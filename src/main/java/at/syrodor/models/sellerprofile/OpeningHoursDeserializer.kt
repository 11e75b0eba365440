/*
 * Turns a JSON element into OpeningHours for Gson by parsing it with a separate plain Gson
 * instance. It then overwrites the map with a second parse that uses the full generic map type.
 */
package at.syrodor.models.sellerprofile

import at.syrodor.addetail.viewmodel.DayOfWeek
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class OpeningHoursDeserializer : JsonDeserializer<OpeningHours> {
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OpeningHours {
        // A fresh Gson with no adapters registered is used instead of context. This parse then
        // cannot re-enter this deserializer.
        val openingHours = gson.fromJson(json, OpeningHours::class.java)
        /*
         * HashMap< OpeningHoursGroup, HashMap<DayOfWeek, List<OpeningHoursForDay>>>
         */
        openingHours.openingHours = gson.fromJson(
                json,
                object : TypeToken<HashMap<OpeningHoursGroup?, HashMap<DayOfWeek?, List<OpeningHoursForDay?>?>>?>() {}.type
        )
        // The map here comes from reading the same whole element as the map itself, so the
        // element's top-level keys are taken as group enum names and the next level's keys as day
        // enum names.
        return openingHours
    }
}
