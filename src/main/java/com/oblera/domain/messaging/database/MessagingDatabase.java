/*
 * Declares the Room database for messaging and one DAO accessor for each of its tables. The
 * concrete class is supplied by Room and lazily builds and caches each DAO.
 */
package com.oblera.domain.messaging.database;

import androidx.room.RoomDatabase;

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;

public abstract class MessagingDatabase extends RoomDatabase {

    public abstract MessagingConversationDAO getConversationDAO();

    public abstract MessagingMessageDAO getMessageDAO();

    public abstract MessagingPartnerDAO getPartnerDAO();

    public abstract MessagingUserDAO getUserDAO();
}
