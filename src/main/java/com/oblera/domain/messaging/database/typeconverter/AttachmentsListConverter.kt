package com.oblera.domain.messaging.database.typeconverter

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.database.model.AttachmentModel
import java.io.File
import timber.log.Timber

/**
 * Room converter of a message's attachments, stored as a JSON array in one text column. The file
 * that an attachment may hold in memory is not stored: its local path is.
 */
class AttachmentsListConverter {

    private val gson: Gson = GSON

    fun listFromString(listString: String?): List<AttachmentModel>? {
        if (listString == null) {
            return null
        }
        return try {
            gson.fromJson<List<AttachmentModel>>(listString, object : TypeToken<List<AttachmentModel>>() {}.type)
        } catch (e: JsonSyntaxException) {
            Timber.tag("MESSAGING_TAG").e(e, "listFromString: JsonSyntaxException %s", listString)
            null
        }
    }

    fun stringFromList(attachments: List<AttachmentModel>?): String? = attachments?.let { gson.toJson(it) }

    private companion object {
        val GSON: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(field: FieldAttributes): Boolean = field.declaredClass == File::class.java

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        }).create()
    }
}
