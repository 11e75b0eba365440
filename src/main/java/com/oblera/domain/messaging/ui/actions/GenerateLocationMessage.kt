/*
 * Builds and stores a location message from an intent. The extractor reads a location, its
 * coordinates, address and name become type attributes, the conversation is resolved from the
 * request and optional creation data, and the message is inserted through the DAO. When the intent
 * yields no location, Optional.emptySingle() is returned and nothing else runs.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Intent
import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable
import java.util.HashMap
import java.util.UUID
import io.reactivex.Single

@Mockable
open class GenerateLocationMessage(
    private val locationExtractor: LocationExtractor,
    private val conversationExtractor: ConversationExtractor,
    private val insertMessageDAO: InsertMessageDAO,
    private val generateNewMessageTimestampId: GenerateNewMessageTimestampId
) {
    fun execute(intent: Intent?, request: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<MessageModel>> {
        val location = locationExtractor.execute(intent)

        return location?.let {
            // The map accepts null values so that address and name can be put in as they are;
            // latitude and longitude are stored as their decimal strings, so 51.5 becomes "51.5".
            val typeAttributes: MutableMap<String, String?> = HashMap()
            typeAttributes["latitude"] = it.latLng.latitude.toString()
            typeAttributes["longitude"] = it.latLng.longitude.toString()
            typeAttributes["address"] = it.address
            typeAttributes["name"] = it.name

            // The insert is nested in the conversation's optional, so it needs the id of the
            // resolved conversation and runs only through flatMapOptionalSingleIfPresent.
            return@let conversationExtractor.execute(request, createConversationData)
                .flatMap { optionalConversation ->
                    optionalConversation.flatMapOptionalSingleIfPresent { messagingConversation ->
                        insertMessageDAO.executeSingle(generateMessage(messagingConversation.id, typeAttributes))
                    }
                }
        } ?: Optional.emptySingle()
    }

    /**
     * Null attributes are filtered out before the non-null cast, so a location with a null address
     * gives a map with no address key. Each call makes a new random UUID for clientId and asks for
     * a timestamp id tied to the conversation.
     */
    fun generateMessage(conversationId: Long, typeAttributes: Map<String, String?>): MessageModel {
        return MessageModel(
            type = "LOCATION", typeAttributes = typeAttributes.filterValues { it != null }.mapValues { it.value!! }, status = 5,
            timestampFromMessageServerId = generateNewMessageTimestampId.execute(conversationId), conversation = conversationId,
            clientId = UUID.randomUUID().toString()
        )
    }
}
