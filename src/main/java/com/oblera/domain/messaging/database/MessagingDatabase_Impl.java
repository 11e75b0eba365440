/*
 * Implements the messaging Room database with four tables: conversations, messages, partners and
 * user. Room calls createOpenHelper to build the SQLite helper. Its delegate creates the tables on
 * first open, checks the live schema against expected table descriptions, and turns on foreign
 * keys each time the database opens. createInvalidationTracker registers the same four tables so
 * that observers hear about writes. Messages reference conversations and conversations reference
 * partners, so both deleting and dropping go from child to parent. Each DAO getter builds its DAO
 * once, bound to this database, and returns that same instance afterwards.
 */
package com.oblera.domain.messaging.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every schema string here must match the Column, Index and ForeignKey descriptions in
 * onValidateSchema, or validation fails when the database opens.
 */
public final class MessagingDatabase_Impl extends MessagingDatabase {
  /**
   * The DAO fields are volatile so that the unlocked first read in each getter sees either null or
   * a fully built DAO.
   */
  private volatile MessagingConversationDAO _messagingConversationDAO;

  private volatile MessagingMessageDAO _messagingMessageDAO;

  private volatile MessagingPartnerDAO _messagingPartnerDAO;

  private volatile MessagingUserDAO _messagingUserDAO;

  @Override
  public void clearAllTables() {
    // Room's check here rejects calls made on the main thread, because the deletes and the VACUUM
    // below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Below API 21 foreign-key checks are switched off entirely. From API 21 they are deferred
    // until commit inside the transaction.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= 21;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so it has to be switched off
      // before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The four deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones key checks to commit time, and it resets when the
        // transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows go child first: messages, then the conversations they reference, then the partners
      // those reference. So even immediate key checks would pass.
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `partners`");
      _db.execSQL("DELETE FROM `user`");
      // If a delete throws, this line is skipped and endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Foreign keys are switched back on even after a failure, because this runs in finally.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint writes the write-ahead log back into the main file, so that VACUUM can
      // reclaim the freed pages. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer caller still holds one, space is
      // not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these four table names. A write to any of them notifies
    // observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","messages","partners","user");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 14. After the delegate come the expected identity
    // hash and the legacy hash that RoomOpenHelper compares against the hash stored in
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // partnerId must point to an existing partners row once foreign keys are on. With NO
        // ACTION, deleting a partner that still has conversations fails instead of cascading.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `itemOwnerId` TEXT, `itemOwnerType` TEXT, `itemIntegration` TEXT NOT NULL, `itemCategoryIds` TEXT NOT NULL, `integrationContextList` TEXT NOT NULL, `conversationAlertList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `initializedStatus` INTEGER NOT NULL, `messageTemplateList` TEXT NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_icon` INTEGER, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // This index is named `partner` rather than following the index_table_column pattern.
        // onValidateSchema expects exactly that name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `partner` ON `conversations` (`partnerId`)");
        // conversationId may be NULL. SQLite allows any number of NULLs in a unique index, so
        // several conversations without a server id can coexist, but two rows with the same
        // non-null id conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_conversationId` ON `conversations` (`conversationId`)");
        // Each message must reference a conversations row through `conversation`. messageId may be
        // NULL and still be unique, like conversationId, while clientId has no uniqueness
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT, `text` TEXT NOT NULL, `isDirectionIn` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeAttributes` TEXT, `message_status` INTEGER NOT NULL, `sendDate` INTEGER NOT NULL, `timestampFromMessageServerId` INTEGER NOT NULL, `conversation` INTEGER NOT NULL, `attachments` TEXT, `message_update_at` INTEGER NOT NULL, `clientId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadPrevious` INTEGER NOT NULL, FOREIGN KEY(`conversation`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversation` ON `messages` (`conversation`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_messageId` ON `messages` (`messageId`)");
        // userServerId is unique and not null, so each server user maps to at most one local
        // partner row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partners` (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_partners_userServerId` ON `partners` (`userServerId`)");
        // Unlike the other tables, user has no AUTOINCREMENT, so callers supply the id. The
        // primary key still allows only one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the schema identity hash. On later opens it is compared with
        // the hash given to RoomOpenHelper to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcc3734a5dc6c85e8c085005379ce4ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during destructive migration. foreign_keys is only switched on in onOpen, so
        // dropping parents before children does not trip key checks here.
        _db.execSQL("DROP TABLE IF EXISTS `conversations`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `partners`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // Registered callbacks learn about the data loss only after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run only when the database file is first created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before anything else, so that Room code called from the
        // callbacks below can use it.
        mDatabase = _db;
        // SQLite turns foreign-key enforcement off on every new connection, so it must be switched
        // on at each open for the REFERENCES clauses to apply.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker sets up its tracking on this connection before user callbacks run, so writes
        // made in onOpen callbacks are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Triggers that keep full-text tables in sync are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position (1 for the key, 0
        // otherwise), default value (none) and where the column came from. The map capacity of 33
        // equals the number of columns.
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(33);
        _columnsConversations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConversations.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemPrice", new TableInfo.Column("itemPrice", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemImage", new TableInfo.Column("itemImage", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemOwnerId", new TableInfo.Column("itemOwnerId", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemOwnerType", new TableInfo.Column("itemOwnerType", "TEXT", false, 0, null, 1));
        _columnsConversations.put("itemIntegration", new TableInfo.Column("itemIntegration", "TEXT", true, 0, null, 1));
        _columnsConversations.put("itemCategoryIds", new TableInfo.Column("itemCategoryIds", "TEXT", true, 0, null, 1));
        _columnsConversations.put("integrationContextList", new TableInfo.Column("integrationContextList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("conversationAlertList", new TableInfo.Column("conversationAlertList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastMessagePreview", new TableInfo.Column("lastMessagePreview", "TEXT", false, 0, null, 1));
        _columnsConversations.put("lastMessageDate", new TableInfo.Column("lastMessageDate", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("pageHash", new TableInfo.Column("pageHash", "TEXT", false, 0, null, 1));
        _columnsConversations.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("lastMessageAttachmentCount", new TableInfo.Column("lastMessageAttachmentCount", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("shouldLoadMoreConversations", new TableInfo.Column("shouldLoadMoreConversations", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("selectedToBulkDeletion", new TableInfo.Column("selectedToBulkDeletion", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("initializedStatus", new TableInfo.Column("initializedStatus", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("messageTemplateList", new TableInfo.Column("messageTemplateList", "TEXT", true, 0, null, 1));
        _columnsConversations.put("header_title", new TableInfo.Column("header_title", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_content", new TableInfo.Column("header_content", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_showMoreText", new TableInfo.Column("header_showMoreText", "TEXT", false, 0, null, 1));
        _columnsConversations.put("header_icon", new TableInfo.Column("header_icon", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("header_updatedAt", new TableInfo.Column("header_updatedAt", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("realTime_status", new TableInfo.Column("realTime_status", "TEXT", false, 0, null, 1));
        _columnsConversations.put("realTime_jid", new TableInfo.Column("realTime_jid", "TEXT", false, 0, null, 1));
        _columnsConversations.put("realTime_isTyping", new TableInfo.Column("realTime_isTyping", "INTEGER", false, 0, null, 1));
        _columnsConversations.put("realTime_updateAt", new TableInfo.Column("realTime_updateAt", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(1);
        // This ForeignKey and the indices below must match the CREATE statements exactly. For
        // example, changing ON DELETE to CASCADE in only one place makes equals fail.
        _foreignKeysConversations.add(new TableInfo.ForeignKey("partners", "NO ACTION", "NO ACTION", Arrays.asList("partnerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(2);
        _indicesConversations.add(new TableInfo.Index("partner", false, Arrays.asList("partnerId")));
        _indicesConversations.add(new TableInfo.Index("index_conversations_conversationId", true, Arrays.asList("conversationId")));
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        // TableInfo.read describes the table as it exists on disk. The equality check compares the
        // column maps, foreign keys and indices with the expected description.
        final TableInfo _existingConversations = TableInfo.read(_db, "conversations");
        // Tables are checked in order: conversations, messages, partners, user. The first mismatch
        // returns at once, so if conversations differs, the other tables are not examined.
        if (!_infoConversations.equals(_existingConversations)) {
          // The failure message names the table and its model class, then prints the expected and
          // found descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.oblera.domain.messaging.database.model.ConversationModel).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // messages has 14 columns, and its primary key is id even though it is declared near the
        // end.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(14);
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsMessages.put("isDirectionIn", new TableInfo.Column("isDirectionIn", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("typeAttributes", new TableInfo.Column("typeAttributes", "TEXT", false, 0, null, 1));
        _columnsMessages.put("message_status", new TableInfo.Column("message_status", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("sendDate", new TableInfo.Column("sendDate", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("timestampFromMessageServerId", new TableInfo.Column("timestampFromMessageServerId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("conversation", new TableInfo.Column("conversation", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, 1));
        _columnsMessages.put("message_update_at", new TableInfo.Column("message_update_at", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("loadPrevious", new TableInfo.Column("loadPrevious", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessages.add(new TableInfo.ForeignKey("conversations", "NO ACTION", "NO ACTION", Arrays.asList("conversation"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(2);
        _indicesMessages.add(new TableInfo.Index("index_messages_conversation", false, Arrays.asList("conversation")));
        _indicesMessages.add(new TableInfo.Index("index_messages_messageId", true, Arrays.asList("messageId")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.oblera.domain.messaging.database.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // partners has no foreign keys, only the unique index on userServerId.
        final HashMap<String, TableInfo.Column> _columnsPartners = new HashMap<String, TableInfo.Column>(7);
        _columnsPartners.put("userServerId", new TableInfo.Column("userServerId", "TEXT", true, 0, null, 1));
        _columnsPartners.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPartners.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, 1));
        _columnsPartners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPartners.put("isBlock", new TableInfo.Column("isBlock", "INTEGER", true, 0, null, 1));
        _columnsPartners.put("isBlockSync", new TableInfo.Column("isBlockSync", "INTEGER", true, 0, null, 1));
        _columnsPartners.put("user_update_at", new TableInfo.Column("user_update_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartners = new HashSet<TableInfo.Index>(1);
        _indicesPartners.add(new TableInfo.Index("index_partners_userServerId", true, Arrays.asList("userServerId")));
        final TableInfo _infoPartners = new TableInfo("partners", _columnsPartners, _foreignKeysPartners, _indicesPartners);
        final TableInfo _existingPartners = TableInfo.read(_db, "partners");
        if (!_infoPartners.equals(_existingPartners)) {
          return new RoomOpenHelper.ValidationResult(false, "partners(com.oblera.domain.messaging.database.model.PartnerModel).\n"
                  + " Expected:\n" + _infoPartners + "\n"
                  + " Found:\n" + _existingPartners);
        }
        // user has neither foreign keys nor indices, so both sets below stay empty.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("receiveEmail", new TableInfo.Column("receiveEmail", "INTEGER", false, 0, null, 1));
        _columnsUser.put("profilePictureUrl", new TableInfo.Column("profilePictureUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("oldestPageHash", new TableInfo.Column("oldestPageHash", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.oblera.domain.messaging.database.model.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Success is reported only after all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fcc3734a5dc6c85e8c085005379ce4ab", "3cd71b5d8d1c24fbf928b50135f2d831");
    // The helper opens the file name from the Room configuration and sends lifecycle events to the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    // The configured factory builds the actual SQLite helper. The delegate's create, open and
    // validate steps run only when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  @Override
  public MessagingConversationDAO getConversationDAO() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_messagingConversationDAO != null) {
      return _messagingConversationDAO;
    } else {
      // A second null check under the lock stops two threads racing here from building two DAOs.
      // The loser returns the instance the winner stored.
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
          // Built the same way as the conversation DAO: one instance bound to this database.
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
          // Same double-checked creation, which yields one partner DAO for this database.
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
          // Same double-checked creation, which yields one user DAO for this database.
          _messagingUserDAO = new MessagingUserDAO_Impl(this);
        }
        return _messagingUserDAO;
      }
    }
  }
}
