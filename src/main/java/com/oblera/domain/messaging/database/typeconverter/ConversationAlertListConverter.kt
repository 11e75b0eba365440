package com.oblera.domain.messaging.database.typeconverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.model.ConversationAlert
import timber.log.Timber

/**
 * Room converter of a conversation's alerts, stored as a JSON array in one text column, as the
 * integration contexts and message templates beside them are.
 */
class ConversationAlertListConverter {

    private val gson: Gson = GsonBuilder().create()

    fun listFromString(listString: String?): List<ConversationAlert> {
        var list: List<ConversationAlert>? = null
        if (listString != null) {
            try {
                list = gson.fromJson<List<ConversationAlert>>(listString, object : TypeToken<List<ConversationAlert>>() {}.type)
            } catch (e: JsonSyntaxException) {
                Timber.tag("MESSAGING_TAG").e(e, "listFromString: JsonSyntaxException %s", listString)
            }
        }
        return list ?: emptyList()
    }

    fun stringFromList(alerts: List<ConversationAlert>?): String? = alerts?.let { gson.toJson(it) }
}
