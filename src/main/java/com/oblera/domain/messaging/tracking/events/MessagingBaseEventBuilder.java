/*
 * Fluent builder contract for messaging tracking events, setting item, partner, conversation and
 * subject fields.
 */
package com.oblera.domain.messaging.tracking.events;

import com.oblera.domain.messaging.model.ExtraTrackingData;

public interface MessagingBaseEventBuilder {
    /**
     * Terminal call; each setter returns the builder so the setters can be chained before it.
     */
    MessagingBaseEvent build();

    MessagingBaseEventBuilder itemType(String itemType);

    MessagingBaseEventBuilder itemId(String itemId);

    MessagingBaseEventBuilder from(int from);

    MessagingBaseEventBuilder extraTrackingData(ExtraTrackingData extraTrackingData);

    MessagingBaseEventBuilder partnerId(String partnerId);

    MessagingBaseEventBuilder conversationId(String conversationId);

    MessagingBaseEventBuilder isNewConversation(Boolean isNewConversation);

    MessagingBaseEventBuilder subject(String subject);

}
