/*
 * Looks up a stored conversation either by numeric id or by a ConversationRequest, as a stream or
 * as a one-shot result.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.ConversationModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ConversationDataSource {
    Flowable<Optional<ConversationModel>> getConversationFromDatabase(final long conversationId);

    Flowable<Optional<ConversationModel>> getConversationFromDatabase(final ConversationRequest conversationRequest);

    /**
     * Returns a Single that emits once. The Optional wrapper lets an absent conversation be
     * emitted, because RxJava 2 streams reject null values.
     */
    Single<Optional<ConversationModel>> getConversationSingleFromDatabase(final ConversationRequest conversationRequest);
}
