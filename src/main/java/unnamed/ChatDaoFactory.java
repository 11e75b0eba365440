/*
 * Supplier of chat data-access objects built over one chat database. The variant fixed at
 * construction chooses which class each call returns.
 */
package unnamed;

import at.syrodor.chat.base.database.ChatDatabase_Impl;
import at.syrodor.chat.base.database.dao.ChatMetadataDaoImpl;
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDAOImpl;
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAOImpl;
import at.syrodor.chat.base.database.dao.MessageWithConversationAndAttachmentsUpsertDao;
import at.syrodor.chat.base.database.dao.MessageWithConversationUpdateDao;

import kotlin.jvm.functions.Function0;

public final class ChatDaoFactory implements Function0 {
    public final int variant;
    /**
     * Passed unchanged to the constructor of every object created.
     */
    public final ChatDatabase_Impl database;

    public ChatDaoFactory(ChatDatabase_Impl chatDatabase, int variant) {
        this.variant = variant;
        this.database = chatDatabase;
    }

    /**
     * Returns a new instance on every call, with nothing cached. Values 0 to 9 map to the cases
     * below; for example, variant 4 gives an AttachmentStatusDao.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        ChatDatabase_Impl database = this.database;
        switch (variant) {
            case 0:
                return new ConversationWithAdAndUserDAOImpl(database);
            case 1:
                return new ChatDatabaseHolder(database);
            case 2:
                return new ChatMetadataDaoImpl(database);
            case 3:
                return new MessageWithAttachmentsDAOImpl(database);
            case 4:
                return new AttachmentStatusDao(database);
            case 5:
                return new ChatInboxDao(database);
            case 6:
                return new ConversationDao(database);
            case 7:
                return new TransactionalDao(database);
            case 8:
                return new MessageWithConversationUpdateDao(database);
            case 9:
                return new MessageWithConversationAndAttachmentsUpsertDao(database);
            // Reached for 10 and above and for any negative value.
            default:
                return new ChatSyncDao(database);
        }
    }
}
