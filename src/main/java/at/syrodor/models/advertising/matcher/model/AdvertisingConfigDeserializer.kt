/*
 * Turns JSON into an AdvertisingConfig and keeps only matches that pass validation. deserialize
 * parses with a plain Gson, then checks each match with getParsingErrors. It collects the messages
 * in a shared buffer that is cleared at the start of every call and logged once at the end. A
 * parse failure or a null result yields a config with an empty match list.
 */
package at.syrodor.models.advertising.matcher.model

import at.syrodor.whlog.WhLogger
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type


class AdvertisingConfigDeserializer : JsonDeserializer<AdvertisingConfig> {
    private val adConfigErrors = StringBuilder()

    /**
     * One match can yield several messages: a null rule adds both the rule message and the
     * connective message, and then no term is checked.
     */
    private fun getParsingErrors(match: AdvertisingMatch?): List<String> {
        return with (mutableListOf<String>()) {
            if (match?.id == null) { add("Match id is null or doesn't exist for $match") }
            if (match?.rule == null) { add("Match with id ${match?.id} has null/non-existing rule") }
            if (match?.rule?.connective == null) { add("Match with id ${match?.id} has an invalid connective") }
            match?.rule?.terms?.forEach {
                if (it?.isIncomplete == true) {
                    add("Match with id ${match.id} has an invalid term")
                }
            }
            return@with this
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdvertisingConfig {
        val logger = WhLogger
        adConfigErrors.setLength(0)
        val adConfig: AdvertisingConfig? = try {
            // A new Gson with no adapters registered, so this deserializer is not called again
            // recursively.
            Gson().fromJson(json, AdvertisingConfig::class.java)
        }
        catch (e: Exception) {
            logger.logException(e)
            return AdvertisingConfig(emptyList())
        }
        // Gson returns null when the JSON input is null.
        adConfig ?: run {
            logger.logException(IllegalStateException("Root matches or matches array is null or empty"))
            return AdvertisingConfig(emptyList())
        }
        // Null matches and matches with any error are dropped; the remaining matches keep their
        // order.
        return adConfig.copy(matches = with(mutableListOf<AdvertisingMatch>()) {
            adConfig.matches?.forEach { match ->
                if (match == null) {
                    adConfigErrors.append("A match is null. adConfig: $adConfig\n")
                    return@forEach
                }
                getParsingErrors(match).let {
                    if (it.isEmpty())
                        add(match)
                    else
                        adConfigErrors.append(it.joinToString(separator = "\n"))
                }
            }
            return@with this
        })
        .also {
            if (adConfigErrors.isNotEmpty()) logger.logException(IllegalStateException("Errors while parsing AdvertisingConfig: ${adConfigErrors}"))
        }
    }
}
