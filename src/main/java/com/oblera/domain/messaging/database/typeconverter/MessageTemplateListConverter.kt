/*
 * Reads and writes MessageTemplate lists as JSON text through Gson, the same way as the
 * integration context converter. Parsing yields an empty list instead of null, and writing maps
 * null to null.
 */
package com.oblera.domain.messaging.database.typeconverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.model.MessageTemplate

import timber.log.Timber

/**
 * Single Gson built at file load and reused by instances from the public constructor.
 */
private val GSON = GsonBuilder().create()

class MessageTemplateListConverter {

    private val gson: Gson

    constructor() {
        this.gson = GSON
    }

    private constructor(gson: Gson) {
        this.gson = gson
    }

    fun listFromString(listString: String?): List<MessageTemplate> {
        var list: List<MessageTemplate>? = null

        // With a null string the block is skipped and list stays null.
        listString?.let {
            // Anonymous subclass captures List<MessageTemplate> so Gson knows the element type to
            // create.
            val type = object : TypeToken<List<MessageTemplate>>() {}.type

            try {
                list = gson.fromJson<List<MessageTemplate>>(listString, type)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG").e(e, "listFromString: JsonSyntaxException %s", listString)
            }

        }
        // A syntax error, a null string or JSON "null" all give emptyList().
        return list ?: emptyList()
    }

    fun stringFromList(integrations: List<MessageTemplate>?): String? {
        var value: String? = null
        if (integrations != null) {
            value = gson.toJson(integrations)
        }
        return value
    }

    fun stringFromObject(form: MessageTemplate?): String? {
        var value: String? = null
        if (form != null) {
            value = gson.toJson(form)
        }
        return value
    }
}
