package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import m.c.h_2;
import m.c.z;

/**
 * Local reads of a stored conversation, returned empty in an Optional when none is stored.
 */
public interface ConversationDataSource {
    h_2<Optional<ConversationModel>> getConversationFromDatabase(final long conversationId);

    h_2<Optional<ConversationModel>> getConversationFromDatabase(final ConversationRequest conversationRequest);

    /**
     * Single-value variant of the lookup by request, as opposed to the stream type above.
     */
    z<Optional<ConversationModel>> getConversationSingleFromDatabase(final ConversationRequest conversationRequest);
}
