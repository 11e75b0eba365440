/*
 * Turns a location chosen elsewhere and passed back in an Intent's extras into a stored location
 * message. execute reads the ChosenLocation, flattens it into string parameters, resolves the
 * conversation, then builds the message with generateMessage and passes it to
 * insertOrUpdateMessage. If the Intent, the location or the conversation is missing, execute
 * returns null and skips the insert.
 */
package com.fenlelia.messaging.core.location.data.usecase

import android.content.Intent
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.location.data.model.LocationAddressMapper
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateNewMessageTimestampId
import location.ChosenLocation
import java.util.UUID

class GenerateLocationMessage(
    private val mapper: LocationAddressMapper,
    private val conversationExtractor: ConversationExtractor,
    private val insertMessageDao: InsertMessageDAO,
    private val generateNewMessageTimestampId: GenerateNewMessageTimestampId
) {

    suspend fun execute(
        data: Intent?,
        conversationRequest: ConversationRequest,
        createConversationData: CreateConversationData
    ): MessageModel? {

        // With no Intent or no extras the else branch returns null. The trailing elvis also
        // returns null when "LOCATION_DATA" is absent.
        val chosenLocation = if (data != null && data.extras != null) {
            data.extras?.getParcelable<ChosenLocation>("LOCATION_DATA")
        } else {
            return null
        } ?: return null

        // The map holds only strings, so each coordinate is stored as its Double.toString text,
        // e.g. 48.85 becomes "48.85".
        val urlParams = HashMap<String, String>()
        urlParams["latitude"] = chosenLocation.latLng.latitude.toString()
        urlParams["longitude"] = chosenLocation.latLng.longitude.toString()
        urlParams["address"] = chosenLocation.address
        urlParams["name"] = chosenLocation.name

        // The conversation is resolved only after the location parsed; a null result returns null
        // and nothing is inserted.
        val conversationModel = conversationExtractor.execute(conversationRequest,createConversationData) ?: return null
        val conversationId = conversationModel.id

        // Because of run, execute returns whatever insertOrUpdateMessage returns for the built
        // message.
        return generateMessage(conversationId,
            urlParams
        ).run {
            insertMessageDao.insertOrUpdateMessage(
                this
            )
        }
    }

    suspend fun generateMessage(
        conversationId: Long,
        urlParams: HashMap<String, String>
    ): MessageModel {

        // The id comes from the conversation id through generateNewMessageTimestampId.
        // apiMessageId is a fresh random UUID, so repeated calls get different values.
        return  MessageModel(
            messageType = "LOCATION",
            urlBody = urlParams,
            status = 5,
            id = generateNewMessageTimestampId.execute(conversationId),
            conversationId = conversationId,
            apiMessageId = UUID.randomUUID().toString()
        )
    }

}
