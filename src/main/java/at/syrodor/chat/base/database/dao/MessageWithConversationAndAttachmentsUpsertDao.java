/*
 * Performs the upsert of a message relation as a suspending call by wrapping the work in a lambda
 * and handing it, with the database, to a Room utility.
 */
package at.syrodor.chat.base.database.dao;

import at.syrodor.chat.base.database.ChatDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.MessageWithConversationAndAttachmentsRelation;

public final class MessageWithConversationAndAttachmentsUpsertDao extends MessageWithConversationAndAttachmentsDAO {
    /**
     * Database handed to the Room utility on every upsert.
     */
    public final ChatDatabase database3;

    public MessageWithConversationAndAttachmentsUpsertDao(final ChatDatabase database) {
        super(database);
        this.database3 = database;
    }

    @Override
    public final Object upsert(final MessageWithConversationAndAttachmentsRelation messageWithConversationAndAttachmentsRelation, final Continuation continuation) {
        final MessageWithConversationAndAttachmentsDAO_Impl$upsert$2 function2 = new MessageWithConversationAndAttachmentsDAO_Impl$upsert$2(this,
                messageWithConversationAndAttachmentsRelation, null);
        final Object c = androidx.room.util.a.c(this.database3, function2, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result means
        // the work already finished, and Unit is returned.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
