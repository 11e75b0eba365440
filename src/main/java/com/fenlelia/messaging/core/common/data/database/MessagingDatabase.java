/*
 * Abstract Room database that hands out the DAOs for conversations, partners, messages and users.
 * A concrete subclass must supply each of the four accessors.
 */
package com.fenlelia.messaging.core.common.data.database;

import androidx.room.RoomDatabase;

import com.fenlelia.messaging.core.common.data.database.dao.user.UserDao;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.MessageDao;
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.PartnerDao;

abstract public class MessagingDatabase extends RoomDatabase {

    abstract public ConversationDao conversationDao();

    abstract public PartnerDao partnerDao();

    abstract public MessageDao messageDao();

    abstract public UserDao userDao();
}
