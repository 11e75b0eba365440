/*
 * Converts lists of IntegrationContext, and single items, to and from JSON with Gson. Parsing
 * never returns null and falls back to an empty list, while writing returns null for null input.
 */
package com.oblera.domain.messaging.database.typeconverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.model.IntegrationContext

import timber.log.Timber

/**
 * Built once for the file and shared by every instance made with the public constructor.
 */
private val GSON = GsonBuilder().create()

class IntegrationContextListConverter {

    private val gson: Gson

    constructor() {
        this.gson = GSON
    }

    // Lets an instance use a given Gson in place of the shared one; only reachable from inside the
    // class.
    private constructor(gson: Gson) {
        this.gson = gson
    }

    fun listFromString(listString: String?): List<IntegrationContext> {
        var list: List<IntegrationContext>? = null

        listString?.let {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // IntegrationContext elements and not plain maps.
            val type = object : TypeToken<List<IntegrationContext>>() {}.type

            try {
                list = gson.fromJson<List<IntegrationContext>>(listString, type)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG").e(e, "listFromString: JsonSyntaxException %s", listString)
            }

        }
        // Null input, malformed JSON (logged above) and a JSON null literal all end here as an
        // empty list.
        return list ?: emptyList()
    }

    fun stringFromList(integrations: List<IntegrationContext>?): String? {
        var value: String? = null
        if (integrations != null) {
            value = gson.toJson(integrations)
        }
        return value
    }

    fun stringFromObject(form: IntegrationContext?): String? {
        var value: String? = null
        if (form != null) {
            value = gson.toJson(form)
        }
        return value
    }
}
