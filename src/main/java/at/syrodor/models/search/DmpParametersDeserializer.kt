package at.syrodor.models.search

import com.google.firebase.crashlytics.FirebaseCrashlytics
import at.syrodor.models.search.entities.DmpParameters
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

class DmpParametersDeserializer : ElementDeserializer {
    private val gson = a(GsonBuilderWrapper().apply {
        toNumberPolicy = ToNumberPolicy.LONG_OR_DOUBLE
    })

    override fun deserialize(
        json: PulseJsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?,
    ): DmpParameters? {
        // A failed parse is reported twice: once with the JSON that failed, and again by the null
        // check below.
        val errorReporter = FirebaseCrashlytics.getInstance()
        val dmpParameters: DmpParameters? = try {
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            val map: HashMap<String, Any?> = gson.a(json, TypeToken.get(type))
            DmpParameters(map)
        } catch (e: Exception) {
            // Reporting failures must not escape the deserializer
            try {
                errorReporter.recordException(
                    IllegalStateException("Can not deserialize DmpParameters, json : ${json?.asJsonObject()}")
                )
            } catch (e1: Exception) {
                AppLogger.e(LogCategory.APP, null, e1, "Error while executing safe{} block")
            }
            null
        }
        // This also catches a parse that succeeded but gave no parameters, for example JSON null.
        if (dmpParameters == null) {
            errorReporter.recordException(
                IllegalStateException("dmpParameters are null for $json")
            )
        }
        return dmpParameters
    }
}
