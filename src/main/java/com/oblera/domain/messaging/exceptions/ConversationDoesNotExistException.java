/*
 * Unchecked exception for conversation lookups that find nothing, or for send requests that lack
 * the fields needed to locate a conversation. The factories and constructors differ only in the
 * message text and in whether a cause is attached.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public class ConversationDoesNotExistException extends RuntimeException {
    public static ConversationDoesNotExistException create() {
        return new ConversationDoesNotExistException();
    }

    /**
     * The message embeds the toString of the request, the message model and the subject, for the
     * case where the request carries none of itemType, itemId or partnerId.
     */
    public static ConversationDoesNotExistException createWrongRequest(final ConversationRequest request,
                                                                       final MessageModel messageModel,
                                                                       final String subject) {
        return new ConversationDoesNotExistException("Attempt to send a message: " + messageModel + " with subject: " + subject
                + " with request: " + request + " but the request does not contains itemType and itemId and partnerId");
    }

    /**
     * The throwable is passed on as the cause, so its stack trace is chained to this exception.
     */
    public ConversationDoesNotExistException(ConversationRequest conversationRequest, Throwable throwable) {
        super("Attempting to request a conversation with: '" + conversationRequest + "' but this request does not exist in the database.", throwable);
    }

    public ConversationDoesNotExistException(long conversationId, Throwable throwable) {
        super("Attempting to request a conversation with conversationId: '" + conversationId + "' but this request does not exist in the database.", throwable);
    }

    public ConversationDoesNotExistException(String description) {
        super(description);
    }

    /**
     * Carries no message, so getMessage returns null.
     */
    public ConversationDoesNotExistException() {
    }
}
