/*
 * Contract for adding conversation details and tracking data to an Intent, either from separate
 * identifiers or from a CreateConversationData object; each overload returns the resulting Intent.
 */
package com.oblera.domain.messaging.ui.base;

import android.content.Intent;

import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.ExtraTrackingData;

public interface ConversationIntentInjector {

    Intent execute(Intent intent,
                   String conversationId,
                   String sourceId,
                   String source,
                   String userId,
                   ExtraTrackingData extraTrackingData);

    Intent execute(Intent intent, CreateConversationData createConversationData, ExtraTrackingData extraTrackingData);

}
