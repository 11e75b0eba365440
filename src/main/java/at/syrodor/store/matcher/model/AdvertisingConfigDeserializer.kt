/*
 * Parses a JSON element into an AdvertisingConfig and keeps only the matches that pass validation.
 * deserialize first maps the element with plain Gson reflection. It then checks each match through
 * getParsingErrors. Null matches, and matches with any error, are dropped and their messages are
 * gathered in adConfigErrors. A parse exception or a null result returns a config with an empty
 * match list instead of throwing. All gathered messages go to ErrorReporter as one report at the
 * end.
 */
package at.syrodor.store.matcher.model

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.core.errors.ErrorReporter
import java.lang.IllegalStateException
import java.lang.reflect.Type
import java.util.ArrayList

class AdvertisingConfigDeserializer : JsonDeserializer<AdvertisingConfig?> {

    /**
     * Replaced at the start of each call, so no earlier call's errors are reported again.
     */
    var adConfigErrors = StringBuilder()

    /**
     * Gson's reflection can leave Kotlin non-null fields null, so each check here is reachable.
     * For example, a null rule adds two messages, because the connective check then fails too.
     */
    private fun getParsingErrors(match: AdvertisingMatch?): List<String> {

        val errors = ArrayList<String>()

        val matchId = match?.id
        if (matchId == null) {
            errors.add("Match id is null or doesn't exist for $match")
        }

        if (match?.rule == null) {
            errors.add("Match with id $matchId has null/non-existing rule")
        }
        if (match?.rule?.connective == null) {
            errors.add("Match with id $matchId has an invalid connective")
        }
        match?.rule?.terms?.forEach { term ->
            if (term?.containsNull() == true) {
                errors.add("Match with id $matchId has an invalid term")
            }
        }

        return errors
    }

    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): AdvertisingConfig {
        adConfigErrors = StringBuilder()

        // Any exception is reported and ends the call early with an empty config, so nothing is
        // validated.
        val adConfig = try {
            Gson().fromJson(jsonElement, AdvertisingConfig::class.java)
        } catch (e: Exception) {
            ErrorReporter.report(
                e
            )
            return AdvertisingConfig(emptyList())
        }

        if (adConfig == null) {
            ErrorReporter.report(
                IllegalStateException("Root matches or matches array is null or empty")
            )
            return AdvertisingConfig(emptyList())
        }

        val validMatches = ArrayList<AdvertisingMatch>()

        // A null matches list skips this loop, so an empty config is returned with no report.
        adConfig.matches?.forEach { match ->
            when(match) {
                null -> {
                    adConfigErrors.append("A match is null. adConfig: $adConfig\n")
                }
                else -> {
                    val validationErrors = getParsingErrors(match)
                    when {
                        validationErrors.isEmpty() -> {
                            validMatches.add(match)
                        }
                        else -> {
                            // The messages are joined without a trailing newline, so they run
                            // straight into the next match's text.
                            adConfigErrors.append(validationErrors.joinToString("\n"))
                        }
                    }
                }
            }
        }

        // At most one combined report is sent for each call.
        if(adConfigErrors.isNotEmpty()) {
            ErrorReporter.report(IllegalStateException("Errors while parsing AdvertisingConfig: $adConfigErrors"))
        }

        return AdvertisingConfig(validMatches)
    }
}
