package at.syrodor.models.sellerprofile

import at.syrodor.models.addetail.viewmodel.DayOfWeek
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import unnamed.DeserializationContext
import unnamed.ElementDeserializer
import unnamed.PulseJsonElement

/**
 * Gson builds the object first, then the map is parsed again with an explicit generic type.
 */
class OpeningHoursDeserializer : ElementDeserializer<OpeningHours> {
    private val gson = Gson()

    override fun deserialize(json: PulseJsonElement, typeOfT: Type, context: DeserializationContext): OpeningHours {
        val openingHours = gson.fromJson(json, OpeningHours::class.java)
        /*
         * HashMap< OpeningHoursGroup, HashMap<DayOfWeek, List<OpeningHoursForDay>>>
         */
        openingHours.openingHours = gson.fromJson(
                json,
                object : TypeToken<HashMap<OpeningHoursGroup?, HashMap<DayOfWeek?, List<OpeningHoursForDay?>?>>?>() {}.type
        )
        // The result can hold null list entries despite the declared List<OpeningHoursForDay>,
        // which writeToParcel does not handle.
        return openingHours
    }
}
