/*
 * Parses a JSON element into DmpParameters through a string-keyed map and reports failures to
 * Crashlytics instead of throwing. Gson builds a HashMap, and DmpParameters wraps it. Any
 * exception yields null. The method then records a Crashlytics exception for every null result, so
 * callers always get either parameters or null.
 */
package at.syrodor.models.search

import com.google.firebase.crashlytics.FirebaseCrashlytics
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DmpParametersDeserializer : JsonDeserializer<DmpParameters?> {
    /**
     * Untyped numbers become Long when integral and Double otherwise, instead of Gson's default of
     * always Double.
     */
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): DmpParameters? {
        // The reporter is fetched before the try so that both the catch block and the later null
        // check can use it.
        val errorReporter = FirebaseCrashlytics.getInstance()
        val dmpParameters: DmpParameters? = try {
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            // If Gson yields null, for example for a JSON null, Kotlin's null check on the
            // non-null declaration throws, and the catch path runs.
            val map: HashMap<String, Any?> = gson.fromJson(json, type)
            DmpParameters(map)
        } catch (e: Exception) {
            // Reporting failures must not escape the deserializer
            try {
                errorReporter.recordException(
                    IllegalStateException("Can not deserialize DmpParameters, json : ${json?.asJsonObject}")
                )
            } catch (e1: Exception) {
                WhLogger.logError(LogCategory.APP, null, e1, "Error while executing safe{} block")
            }
            null
        }
        // This check also runs after a caught failure, so one failure records two exceptions: the
        // detailed one from the catch and this one.
        if (dmpParameters == null) {
            errorReporter.recordException(
                IllegalStateException("dmpParameters are null for $json")
            )
        }
        return dmpParameters
    }
}
