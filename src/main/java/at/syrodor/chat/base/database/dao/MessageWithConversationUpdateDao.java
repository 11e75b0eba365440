/*
 * Runs the update of a message-with-conversation relation as a suspending call, passing a lambda
 * and the database to a Room utility and mapping completion to Unit.
 */
package at.syrodor.chat.base.database.dao;

import at.syrodor.chat.base.database.ChatDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.MessageWithConversationRelation;

public final class MessageWithConversationUpdateDao extends MessageWithConversationDAO {
    public final ChatDatabase database4;

    public MessageWithConversationUpdateDao(final ChatDatabase database) {
        super(database);
        this.database4 = database;
    }

    @Override
    public final Object update(final MessageWithConversationRelation messageWithConversationRelation, final Continuation continuation) {
        final MessageWithConversationDAO_Impl$update$2 function2 = new MessageWithConversationDAO_Impl$update$2(this, messageWithConversationRelation, null);
        final Object c = androidx.room.util.a.c(this.database4, function2, continuation);
        // The suspension marker must go back to the caller as it is; otherwise the update has
        // completed synchronously.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }
}
