package at.syrodor.models.search

import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.whlog.LogCategory
import com.google.gson.ToNumberPolicy
import com.google.gson.a
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.AppLogger
import unnamed.DeserializationContext
import unnamed.ElementDeserializer
import unnamed.GsonBuilderWrapper
import unnamed.PulseJsonElement

class AdvertisingParametersDeserializer : ElementDeserializer {
    private val gson = a(GsonBuilderWrapper().apply {
        toNumberPolicy = ToNumberPolicy.LONG_OR_DOUBLE
    })

    override fun deserialize(
        json: PulseJsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?,
    ): AdvertisingParameters? {
        return try {
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            // LONG_OR_DOUBLE makes whole JSON numbers arrive as Long and others as Double, rather
            // than all as Double.
            val map: HashMap<String, Any?> = gson.a(json, TypeToken.get(type))
            AdvertisingParameters(map)
        } catch (e: Exception) {
            // Logging failures must not escape the deserializer
            try {
                // Any parse failure yields null instead of throwing, so one bad block does not
                // fail the whole response.
                AppLogger.w(LogCategory.TAGGING, this, "Can not deserialize ${json?.asJsonObject()}")
            } catch (e1: Exception) {
                AppLogger.e(LogCategory.APP, null, e1, "Error while executing safe{} block")
            }
            null
        }
    }
}
