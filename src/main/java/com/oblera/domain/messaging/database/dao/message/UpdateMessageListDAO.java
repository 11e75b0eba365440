/*
 * Writes a list of message models back through an atomic database handler. create wraps the
 * handler in AutoValue_UpdateMessageListDAO, which throws NullPointerException on null.
 */
package com.oblera.domain.messaging.database.dao.message;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.model.MessageModel;

import java.util.List;

public abstract class UpdateMessageListDAO {

    public static UpdateMessageListDAO create(AtomicDatabaseHandler atomicHandler)
    {
        return new AutoValue_UpdateMessageListDAO(atomicHandler);
    }


    public Optional<List<MessageModel>> executeAtomic(List<MessageModel> messageList) {
        // The callback returns the caller's own list rather than rows read back, so the Optional
        // carries the same references that were passed in.
        return atomicHandler().executeMessages(databaseApi -> {
            databaseApi.updateMessages(messageList);
            return messageList;
        });
    }

    abstract AtomicDatabaseHandler atomicHandler();
}
