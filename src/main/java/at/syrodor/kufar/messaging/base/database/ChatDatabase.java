/*
 * Room database that declares the chat DAOs as abstract accessors; Room generates the subclass
 * that implements them, and callers obtain the instance through a Room builder rather than with
 * new.
 */
package at.syrodor.kufar.messaging.base.database;

import androidx.room.RoomDatabase;

import at.syrodor.kufar.messaging.base.database.dao.AdDAO;
import at.syrodor.kufar.messaging.base.database.dao.AttachmentDAO;
import at.syrodor.kufar.messaging.base.database.dao.ConversationDAO;
import at.syrodor.kufar.messaging.base.database.dao.ConversationMetaDAO;
import at.syrodor.kufar.messaging.base.database.dao.ConversationWithAdAndUserDAO;
import at.syrodor.kufar.messaging.base.database.dao.FailedMessageDao;
import at.syrodor.kufar.messaging.base.database.dao.MessageDAO;
import at.syrodor.kufar.messaging.base.database.dao.MessageWithConversationDAO;
import at.syrodor.kufar.messaging.base.database.dao.PendingDeliveryDAO;
import at.syrodor.kufar.messaging.base.database.dao.TagDAO;

public abstract class ChatDatabase extends RoomDatabase {
    /**
     * Each of the ten accessors returns a DAO bound to this database instance, so they share its
     * connection and transactions.
     */
    public abstract AdDAO adDao();

    public abstract ConversationWithAdAndUserDAO conversationWithAdAndUserDao();

    public abstract FailedMessageDao failedMessageDao();

    public abstract TagDAO tagDao();

    public abstract PendingDeliveryDAO pendingDeliveryDao();

    public abstract ConversationMetaDAO conversationMetaDao();

    public abstract AttachmentDAO attachmentDao();

    public abstract MessageWithConversationDAO messageWithConversationDao();

    public abstract ConversationDAO conversationDao();

    public abstract MessageDAO messageDao();
}
