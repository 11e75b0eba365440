/*
 * Fills an Intent that opens a conversation in one of two ways: an existing conversation
 * identified by id and partner details, or one still to be created from CreateConversationData.
 * Both paths put the tracking data under the same key and set the action from the time provider.
 * The creation path also hands the integration to open to PersistOpenIntegration on the execution
 * context's schedulers.
 */
package com.oblera.domain.messaging.ui.conversation

import android.content.Intent

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.usecases.PersistOpenIntegration

class MessagingConversationIntentInjector(
    private val timeProvider: TimeProvider,
    private val persistOpenIntegration: PersistOpenIntegration,
    private val executionContext: ExecutionContext = ExecutionContext.createIoMainThread()
) : ConversationIntentInjector {

    override fun execute(
        intent: Intent,
        conversationId: String,
        partnerId: String?,
        partnerUsername: String?,
        partnerProfilePictureUrl: String?,
        extraTrackingDataModel: ExtraTrackingData?
    ): Intent {
        intent.putExtra("CONVERSATION_ID", conversationId)
        // Nullable partner fields are still written, so a null argument leaves the key present
        // with a null value.
        intent.putExtra("PARTNER_ID", partnerId)
        intent.putExtra("PARTNER_USERNAME", partnerUsername)
        intent.putExtra("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl)
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", extraTrackingDataModel)

        // Current time as action, so each intent gets a distinct action
        intent.action = timeProvider.time.toString()
        return intent
    }

    override fun execute(
        intent: Intent,
        createConversationData: CreateConversationData,
        extraTrackingDataModel: ExtraTrackingData?
    ): Intent {
        persistOpenIntegration.execute(createConversationData.integrationToOpen)
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe()
            .dispose()
        // The data object is stored whole under this key. It is not split into the id and partner
        // keys that the other overload uses.
        intent.putExtra(
            "CREATE_CONVERSATION_DATA",
            createConversationData
        )
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", extraTrackingDataModel)
        // Current time as action, so each intent gets a distinct action
        intent.action = timeProvider.time.toString()
        return intent
    }
}
