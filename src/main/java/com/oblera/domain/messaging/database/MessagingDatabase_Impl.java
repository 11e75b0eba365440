package com.oblera.domain.messaging.database;

import android.os.Build;

import androidx.room.RoomDatabase;

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO_Impl;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO;
import com.oblera.domain.messaging.database.dao.message.MessagingMessageDAO_Impl;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.MessagingPartnerDAO_Impl;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO;
import com.oblera.domain.messaging.database.dao.user.MessagingUserDAO_Impl;

import f.w.g_2;
import f.w.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of the messaging database; DAOs are created lazily and cached, one instance
 * per database object.
 */
public final class MessagingDatabase_Impl extends MessagingDatabase {
  private volatile MessagingConversationDAO _messagingConversationDAO;

  private volatile MessagingMessageDAO _messagingMessageDAO;

  private volatile MessagingPartnerDAO _messagingPartnerDAO;

  private volatile MessagingUserDAO _messagingUserDAO;

  @Override
  public void clearAllTables() {
    // Deleting every table blocks on disk I/O, so calling this from the main thread is refused.
    super.assertNotMainThread();
    final f.y.a.b _db = super.getOpenHelper().G();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= 21;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.f("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers the foreign key checks to commit, so the deletes may run in any order while
        // messages still point at conversations and conversations at partners.
        _db.f("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child rows go first: messages reference conversations, and conversations reference
      // partners.
      _db.f("DELETE FROM `messages`");
      _db.f("DELETE FROM `conversations`");
      _db.f("DELETE FROM `partners`");
      _db.f("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction always ends and foreign keys are turned
      // back on for older devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.f("PRAGMA foreign_keys = TRUE");
      }
      // Copies the WAL back into the main file so that the VACUUM below can reclaim the freed
      // pages; the cursor is closed at once because only the side effect is wanted.
      _db.H("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open on this
      // connection.
      if (!_db.a0()) {
        _db.f("VACUUM");
      }
    }
  }

  @Override
  public g_2 createInvalidationTracker() {
    // There are no views or shadow tables, so the tracker watches only the four real tables
    // listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "conversations","messages","partners","user");
  }

  @Override
  public f.y.a.c createOpenHelper(f.w.a configuration) {
    // Schema version 14; changing any table means raising this number and updating the identity
    // hash in both places it appears.
    final k_2 _openCallback = new k_2(configuration, new k_2.a(14) {
      @Override
      public void createAllTables(f.y.a.b _db) {
        // No cascade is declared on the partner link, so a partner cannot be deleted while a
        // conversation still points at it while foreign keys are on.
        _db.f("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `itemOwnerId` TEXT, `itemOwnerType` TEXT, `itemIntegration` TEXT NOT NULL, `itemCategoryIds` TEXT NOT NULL, `integrationContextList` TEXT NOT NULL, `conversationAlertList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `initializedStatus` INTEGER NOT NULL, `messageTemplateList` TEXT NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_icon` INTEGER, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.f("CREATE INDEX IF NOT EXISTS `partner` ON `conversations` (`partnerId`)");
        // Unique, so two rows can never share a server conversation id, although several rows may
        // still leave it null.
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)");
        // The id primary key is declared near the end of the column list; it is checked by name
        // during validation, so column order does not matter there.
        _db.f("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeAttributes` TEXT, `message_status` INTEGER NOT NULL, `sendDate` INTEGER NOT NULL, `timestampFromMessageServerId` INTEGER NOT NULL, `conversation` INTEGER NOT NULL, `attachments` TEXT, `message_update_at` INTEGER NOT NULL, `clientId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadPrevious` INTEGER NOT NULL, FOREIGN KEY(`conversation`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.f("CREATE INDEX IF NOT EXISTS `index_messages_conversation` ON `messages` (`conversation`)");
        // messageId may be null, and SQLite treats each null as distinct, so this unique index
        // still allows many rows without a server id.
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_messageId` ON `messages` (`messageId`)");
        _db.f("CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)");
        _db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_partners_userServerId` ON `partners` (`userServerId`)");
        _db.f("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))");
        _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash recorded here is compared with the one passed to the open helper below; a
        // mismatch means the schema on disk came from other code.
        _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcc3734a5dc6c85e8c085005379ce4ab')");
      }

      @Override
      public void dropAllTables(f.y.a.b _db) {
        // Drops only the tables; the registered callbacks run afterwards against the emptied
        // database.
        _db.f("DROP TABLE IF EXISTS `conversations`");
        _db.f("DROP TABLE IF EXISTS `messages`");
        _db.f("DROP TABLE IF EXISTS `partners`");
        _db.f("DROP TABLE IF EXISTS `user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void onCreate(f.y.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(f.y.a.b _db) {
        // Stored before the invalidation tracker and callbacks run, since they may use the open
        // database.
        mDatabase = _db;
        // SQLite starts each connection with foreign keys off, so they are enabled on every open
        // for the declared references to be checked.
        _db.f("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(f.y.a.b _db) {
        // Runs before migration so that foreign key violations left by a migration can be caught
        // afterwards.
        f.w.s.c.a(_db);
      }

      @Override
      public k_2.b onValidateSchema(f.y.a.b _db) {
        // Each expected column is given as name, type, NOT NULL flag and position in the primary
        // key, with a zero meaning the column is not part of the key; the table must match this
        // list exactly or it is rejected.
        final HashMap<String, f.w.s.g_2.a> _columnsConversations = new HashMap<String, f.w.s.g_2.a>(33);
        _columnsConversations.put("id", new f.w.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsConversations.put("partnerId", new f.w.s.g_2.a("partnerId", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("itemId", new f.w.s.g_2.a("itemId", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemType", new f.w.s.g_2.a("itemType", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemPrice", new f.w.s.g_2.a("itemPrice", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemImage", new f.w.s.g_2.a("itemImage", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemName", new f.w.s.g_2.a("itemName", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemOwnerId", new f.w.s.g_2.a("itemOwnerId", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemOwnerType", new f.w.s.g_2.a("itemOwnerType", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemIntegration", new f.w.s.g_2.a("itemIntegration", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemCategoryIds", new f.w.s.g_2.a("itemCategoryIds", "TEXT", true, 0, null, 1));
        _columnsConversations.put("integrationContextList", new f.w.s.g_2.a("integrationContextList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("conversationAlertList", new f.w.s.g_2.a("conversationAlertList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("conversationId", new f.w.s.g_2.a("conversationId", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastMessagePreview", new f.w.s.g_2.a("lastMessagePreview", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastMessageDate", new f.w.s.g_2.a("lastMessageDate", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("pageHash", new f.w.s.g_2.a("pageHash", "TEXT", false, 0, null, 1));
        _columnsConversations.put("isAvailable", new f.w.s.g_2.a("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("lastMessageAttachmentCount", new f.w.s.g_2.a("lastMessageAttachmentCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadMessages", new f.w.s.g_2.a("unreadMessages", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("shouldLoadMoreConversations", new f.w.s.g_2.a("shouldLoadMoreConversations", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("selectedToBulkDeletion", new f.w.s.g_2.a("selectedToBulkDeletion", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("initializedStatus", new f.w.s.g_2.a("initializedStatus", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("messageTemplateList", new f.w.s.g_2.a("messageTemplateList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("header_title", new f.w.s.g_2.a("header_title", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_content", new f.w.s.g_2.a("header_content", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_showMoreText", new f.w.s.g_2.a("header_showMoreText", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_icon", new f.w.s.g_2.a("header_icon", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("header_updatedAt", new f.w.s.g_2.a("header_updatedAt", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("realTime_status", new f.w.s.g_2.a("realTime_status", "TEXT", false, 0, null, 1));
        _columnsConversations.put("realTime_jid", new f.w.s.g_2.a("realTime_jid", "TEXT", false, 0, null, 1));
        _columnsConversations.put("realTime_isTyping", new f.w.s.g_2.a("realTime_isTyping", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("realTime_updateAt", new f.w.s.g_2.a("realTime_updateAt", "INTEGER", false, 0, null, 1));
        final HashSet<f.w.s.g_2.b> _foreignKeysConversations = new HashSet<f.w.s.g_2.b>(1);
        _foreignKeysConversations.add(new f.w.s.g_2.b("partners", "NO ACTION", "NO ACTION", Arrays.asList("partnerId"), Arrays.asList("id")));
        final HashSet<f.w.s.g_2.d> _indicesConversations = new HashSet<f.w.s.g_2.d>(2);
        _indicesConversations.add(new f.w.s.g_2.d("partner", false, Arrays.asList("partnerId")));
        _indicesConversations.add(new f.w.s.g_2.d("index_conversations_conversationId", true, Arrays.asList("conversationId")));
        final f.w.s.g_2 _infoConversations = new f.w.s.g_2("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        // Reads what actually exists on disk; if it differs from what was expected, opening fails
        // and reports both versions side by side.
        final f.w.s.g_2 _existingConversations = f.w.s.g_2.a(_db, "conversations");
        // Tables are checked one at a time, and checking stops at the first one that does not
        // match.
        if (!_infoConversations.equals(_existingConversations)) {
          return new k_2.b(false, "conversations(com.oblera.domain.messaging.database.model.ConversationModel).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, f.w.s.g_2.a> _columnsMessages = new HashMap<String, f.w.s.g_2.a>(14);
        _columnsMessages.put("messageId", new f.w.s.g_2.a("messageId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("text", new f.w.s.g_2.a("text", "TEXT", true, 0, null, 1));
        _columnsMessages.put("isDirectionIn", new f.w.s.g_2.a("isDirectionIn", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("type", new f.w.s.g_2.a("type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("typeAttributes", new f.w.s.g_2.a("typeAttributes", "TEXT", false, 0, null, 1));
        _columnsMessages.put("message_status", new f.w.s.g_2.a("message_status", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("sendDate", new f.w.s.g_2.a("sendDate", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("timestampFromMessageServerId", new f.w.s.g_2.a("timestampFromMessageServerId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("conversation", new f.w.s.g_2.a("conversation", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("attachments", new f.w.s.g_2.a("attachments", "TEXT", false, 0, null, 1));
        _columnsMessages.put("message_update_at", new f.w.s.g_2.a("message_update_at", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("clientId", new f.w.s.g_2.a("clientId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("id", new f.w.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("loadPrevious", new f.w.s.g_2.a("loadPrevious", "INTEGER", true, 0, null, 1));
        final HashSet<f.w.s.g_2.b> _foreignKeysMessages = new HashSet<f.w.s.g_2.b>(1);
        _foreignKeysMessages.add(new f.w.s.g_2.b("conversations", "NO ACTION", "NO ACTION", Arrays.asList("conversation"), Arrays.asList("id")));
        final HashSet<f.w.s.g_2.d> _indicesMessages = new HashSet<f.w.s.g_2.d>(2);
        _indicesMessages.add(new f.w.s.g_2.d("index_messages_conversation", false, Arrays.asList("conversation")));
        _indicesMessages.add(new f.w.s.g_2.d("index_messages_messageId", true, Arrays.asList("messageId")));
        final f.w.s.g_2 _infoMessages = new f.w.s.g_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final f.w.s.g_2 _existingMessages = f.w.s.g_2.a(_db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new k_2.b(false, "messages(com.oblera.domain.messaging.database.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, f.w.s.g_2.a> _columnsPartners = new HashMap<String, f.w.s.g_2.a>(7);
        _columnsPartners.put("userServerId", new f.w.s.g_2.a("userServerId", "TEXT", true, 0, null, 1));
        _columnsPartners.put("name", new f.w.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsPartners.put("profilePictureUrl", new f.w.s.g_2.a("profilePictureUrl", "TEXT", false, 0, null, 1));
        _columnsPartners.put("id", new f.w.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPartners.put("isBlock", new f.w.s.g_2.a("isBlock", "INTEGER", true, 0, null, 1));
        _columnsPartners.put("isBlockSync", new f.w.s.g_2.a("isBlockSync", "INTEGER", true, 0, null, 1));
        _columnsPartners.put("user_update_at", new f.w.s.g_2.a("user_update_at", "INTEGER", true, 0, null, 1));
        final HashSet<f.w.s.g_2.b> _foreignKeysPartners = new HashSet<f.w.s.g_2.b>(0);
        final HashSet<f.w.s.g_2.d> _indicesPartners = new HashSet<f.w.s.g_2.d>(1);
        _indicesPartners.add(new f.w.s.g_2.d("index_partners_userServerId", true, Arrays.asList("userServerId")));
        final f.w.s.g_2 _infoPartners = new f.w.s.g_2("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
        final f.w.s.g_2 _existingPartners = f.w.s.g_2.a(_db, "partners");
        if (!_infoPartners.equals(_existingPartners)) {
          return new k_2.b(false, "partners(com.oblera.domain.messaging.database.model.PartnerModel).\n"
                  + " Expected:\n" + _infoPartners + "\n"
                  + " Found:\n" + _existingPartners);
        }
        final HashMap<String, f.w.s.g_2.a> _columnsUser = new HashMap<String, f.w.s.g_2.a>(5);
        _columnsUser.put("id", new f.w.s.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new f.w.s.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("receiveEmail", new f.w.s.g_2.a("receiveEmail", "INTEGER", false, 0, null, 1));
        _columnsUser.put("profilePictureUrl", new f.w.s.g_2.a("profilePictureUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("oldestPageHash", new f.w.s.g_2.a("oldestPageHash", "TEXT", false, 0, null, 1));
        final HashSet<f.w.s.g_2.b> _foreignKeysUser = new HashSet<f.w.s.g_2.b>(0);
        final HashSet<f.w.s.g_2.d> _indicesUser = new HashSet<f.w.s.g_2.d>(0);
        final f.w.s.g_2 _infoUser = new f.w.s.g_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final f.w.s.g_2 _existingUser = f.w.s.g_2.a(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new k_2.b(false, "user(com.oblera.domain.messaging.database.model.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only after all four tables have matched their expected shape.
        return new k_2.b(true, null);
      }

      @Override
      public void onPostMigrate(f.y.a.b _db) {
      }
    }, "fcc3734a5dc6c85e8c085005379ce4ab", "3cd71b5d8d1c24fbf928b50135f2d831");
    // Builds the SQLite helper from the database name and context held in the configuration, using
    // the version check and schema logic above.
    final f.y.a.c.b.a _sqliteConfig = f.y.a.c.b.a(configuration.b);
    _sqliteConfig.c(configuration.c);
    _sqliteConfig.b(_openCallback);
    final f.y.a.c _helper = configuration.a.a(_sqliteConfig.a());
    return _helper;
  }

  @Override
  public MessagingConversationDAO getConversationDAO() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside stops two threads from each creating their own DAO.
    if (_messagingConversationDAO != null) {
      return _messagingConversationDAO;
    } else {
      synchronized(this) {
        if(_messagingConversationDAO == null) {
          _messagingConversationDAO = new MessagingConversationDAO_Impl(this);
        }
        return _messagingConversationDAO;
      }
    }
  }

  @Override
  public MessagingMessageDAO getMessageDAO() {
    if (_messagingMessageDAO != null) {
      return _messagingMessageDAO;
    } else {
      synchronized(this) {
        if(_messagingMessageDAO == null) {
          _messagingMessageDAO = new MessagingMessageDAO_Impl(this);
        }
        return _messagingMessageDAO;
      }
    }
  }

  @Override
  public MessagingPartnerDAO getPartnerDAO() {
    if (_messagingPartnerDAO != null) {
      return _messagingPartnerDAO;
    } else {
      synchronized(this) {
        if(_messagingPartnerDAO == null) {
          _messagingPartnerDAO = new MessagingPartnerDAO_Impl(this);
        }
        return _messagingPartnerDAO;
      }
    }
  }

  @Override
  public MessagingUserDAO getUserDAO() {
    if (_messagingUserDAO != null) {
      return _messagingUserDAO;
    } else {
      synchronized(this) {
        if(_messagingUserDAO == null) {
          _messagingUserDAO = new MessagingUserDAO_Impl(this);
        }
        return _messagingUserDAO;
      }
    }
  }
}
