/*
 * Defines the Room migrations for the messaging database, each a Migration that moves the schema
 * up one version with raw SQL. Most steps add a column with a default. Some steps empty the tables
 * with deleteTables, and one of those also rebuilds conversations. MIGRATION_7_8 and MIGRATION_8_9
 * keep their data by creating a temporary table, copying rows into it, dropping and recreating the
 * real table with its indexes, copying the rows back, and dropping the temporary table in a
 * finally block. The creation-SQL helpers take a table name so that one schema text serves both
 * the temporary table and the real table.
 */
package com.oblera.domain.messaging.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite needs a default to add a NOT NULL column to a table that has rows, so every existing
 * conversation gets isAvailable = 1.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE conversations ADD COLUMN isAvailable INTEGER NOT NULL DEFAULT 1")
  }
}

/**
 * Removes every row from the four tables but keeps the tables, their columns and their indexes.
 */
fun SupportSQLiteDatabase.deleteTables() {
  execSQL("DELETE FROM partners")
  execSQL("DELETE FROM messages")
  execSQL("DELETE FROM conversations")
  execSQL("DELETE FROM user")
}

/**
 * Version 3 conversations schema, with the header fields stored as plain title, content,
 * showMoreText and updatedAt columns. Only MIGRATION_2_3 uses it.
 */
private const val CONVERSATION_CREATION_V3 = "CREATE TABLE IF NOT EXISTS conversations (itemIntegration TEXT NOT NULL, integrationContextList TEXT NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, conversationId TEXT, partnerId INTEGER NOT NULL, oldestMessageId TEXT, itemId TEXT, itemType TEXT, itemPrice TEXT, itemImage TEXT, itemName TEXT, lastMessagePreview TEXT, lastMessageDate INTEGER, pageHash TEXT, isAvailable INTEGER NOT NULL, lastMessageAttachmentCount INTEGER NOT NULL, unreadMessages INTEGER NOT NULL, title TEXT, content TEXT, showMoreText TEXT, updatedAt INTEGER, realTime_status TEXT, realTime_jid TEXT, realTime_isTyping INTEGER, realTime_updateAt INTEGER, FOREIGN KEY(partnerId) REFERENCES partners(id) ON UPDATE NO ACTION ON DELETE NO ACTION )"

/**
 * The sql argument must create a table named conversations, because the index statements after it
 * target that name. The unique index on conversationId still allows many rows whose conversationId
 * is NULL, since SQLite treats NULLs as distinct.
 */
fun SupportSQLiteDatabase.dropAndCreateConversation(sql: String) {
  execSQL("DROP INDEX IF EXISTS partner")
  execSQL("DROP INDEX IF EXISTS index_conversations_conversationId")
  execSQL("DROP TABLE IF EXISTS conversations")
  execSQL(sql)
  execSQL("CREATE INDEX partner ON conversations (partnerId)")
  execSQL("CREATE UNIQUE INDEX index_conversations_conversationId ON conversations (conversationId)")
}

/**
 * Because deleteTables empties all four tables first, the rebuilt conversations table needs no
 * data copy, and the data held at startVersion is lost.
 */
private fun dropAndCreateNewConversationMigration(startVersion: Int, endVersion: Int, conversationCreationSql: String): Migration {
  return object : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.deleteTables()
      database.dropAndCreateConversation(conversationCreationSql)
    }
  }
}

val MIGRATION_2_3 = dropAndCreateNewConversationMigration(2, 3, CONVERSATION_CREATION_V3)

/**
 * Leaves the schema unchanged and only clears the data.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.deleteTables()
  }
}

/**
 * Adds two flag columns defaulting to 0, then rebuilds user so that it gains a timezone column and
 * renames oldestConversationId to oldestPageHash.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE conversations ADD COLUMN shouldLoadMoreConversations INTEGER NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE conversations ADD COLUMN selectedToBulkDeletion INTEGER NOT NULL DEFAULT 0")
    // The rename frees the name user for the new table, while user_extra stays readable as the
    // copy source.
    database.execSQL("ALTER TABLE user RENAME TO user_extra")
    database.execSQL("CREATE TABLE IF NOT EXISTS user (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `locale` TEXT, `timezone` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))")
    // timezone is not in the insert list, so every migrated user row gets NULL there.
    database.execSQL("INSERT INTO user(id, name, email, receiveEmail, profilePictureUrl, locale, oldestPageHash) SELECT id, name, email, receiveEmail, profilePictureUrl, locale, oldestConversationId FROM user_extra")
    database.execSQL("DROP TABLE user_extra;")
  }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The column is nullable, so existing messages simply hold NULL.
    database.execSQL("ALTER TABLE messages ADD COLUMN clientId TEXT DEFAULT NULL")
  }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE conversations ADD COLUMN initializedStatus INTEGER NOT NULL DEFAULT 0")
  }
}

/**
 * Version 8 conversations schema, with the header fields stored as header_ columns. The table name
 * is a parameter so MIGRATION_7_8 can build conversation_tmp from the same definition.
 */
fun creationConversationSqlVersion8(tableName: String = "conversations") =
  """CREATE TABLE IF NOT EXISTS `$tableName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `oldestMessageId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"""

/**
 * Same as version 8 but without oldestMessageId. Here the table name is inserted without
 * backticks.
 */
fun creationConversationSqlVersion9(tableName: String = "conversations") =
  """CREATE TABLE IF NOT EXISTS $tableName (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `itemPrice` TEXT, `itemImage` TEXT, `itemName` TEXT, `integrationContextList` TEXT NOT NULL, `conversationId` TEXT, `lastMessagePreview` TEXT, `lastMessageDate` INTEGER, `pageHash` TEXT, `isAvailable` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `shouldLoadMoreConversations` INTEGER NOT NULL, `selectedToBulkDeletion` INTEGER NOT NULL, `itemIntegration` TEXT NOT NULL, `initializedStatus` INTEGER NOT NULL, `header_title` TEXT, `header_content` TEXT, `header_showMoreText` TEXT, `header_updatedAt` INTEGER, `realTime_status` TEXT, `realTime_jid` TEXT, `realTime_isTyping` INTEGER, `realTime_updateAt` INTEGER, FOREIGN KEY(`partnerId`) REFERENCES `partners`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"""

/**
 * Version 8 partners schema. MIGRATION_7_8 uses it for both partner_tmp and partners.
 */
fun createPartnerSqlVersion8(tableName: String = "partners") =
  """CREATE TABLE IF NOT EXISTS $tableName (`userServerId` TEXT NOT NULL, `name` TEXT, `profilePictureUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlock` INTEGER NOT NULL, `isBlockSync` INTEGER NOT NULL, `user_update_at` INTEGER NOT NULL)"""

/**
 * Recreates the unique index on userServerId, so any insert that puts two rows with the same
 * userServerId into partners fails.
 */
fun SupportSQLiteDatabase.dropAndCreatePartner(sql: String) {
  execSQL("DROP TABLE IF EXISTS partners")
  execSQL(sql)
  execSQL("CREATE UNIQUE INDEX index_partners_userServerId ON partners (userServerId)")
}

//USERS
fun createUserSqlVersion8(tableName: String = "user") =
  """CREATE TABLE IF NOT EXISTS $tableName (`id` INTEGER NOT NULL, `name` TEXT, `receiveEmail` INTEGER, `profilePictureUrl` TEXT, `oldestPageHash` TEXT, PRIMARY KEY(`id`))"""

/**
 * Unlike the conversation and partner helpers, this one recreates no index.
 */
fun SupportSQLiteDatabase.dropAndCreateUser(sql: String) {
  execSQL("DROP TABLE IF EXISTS user")
  execSQL(sql)
}

/**
 * Rebuilds conversations, partners and user, in that order, each through its own temporary table.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {

  // The rebuild also moves the header fields into prefixed columns. columnList("header_") yields
  // header_title, header_content and so on for the target, while columnList("") yields title,
  // content and so on to read from the old table. The copy back then uses the header_ names on
  // both sides.
  private fun migrateConversation(database: SupportSQLiteDatabase) {
    // The finally drops the temporary table even when a step throws. The exception still
    // propagates, so the steps after this one in migrate do not run.
    try {
      // table destination
      val columnList = { headerPrefix: String ->
        "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, " +
            "conversationId, " +
            "${headerPrefix}title, ${headerPrefix}content, ${headerPrefix}showMoreText, ${headerPrefix}updatedAt, " +
            "oldestMessageId, lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, " +
            "unreadMessages, realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt, shouldLoadMoreConversations," +
            "selectedToBulkDeletion,itemIntegration, initializedStatus "
      }
      val oldTableColumns = "header_"
      val tableTmpName = "conversation_tmp"


      //1) create new one
      database.execSQL(creationConversationSqlVersion8(tableTmpName))

      // 2) copy data version 8
      database.execSQL("INSERT INTO $tableTmpName (${columnList(oldTableColumns)}) SELECT ${columnList("")} FROM conversations")

      //3) drop old one and create again
      database.dropAndCreateConversation(creationConversationSqlVersion8())

      // 4) copy from tmp to new one
      database.execSQL("INSERT INTO conversations (${columnList(oldTableColumns)}) SELECT ${columnList(oldTableColumns)} FROM $tableTmpName")

    } finally {
      // 5) delete tmp
      database.execSQL("DROP TABLE IF EXISTS ${"conversation_tmp"}")
    }
  }

  private fun migratePartner(database: SupportSQLiteDatabase) {
    try {
      // The names are identical in the old and new partner tables, so one list serves as both the
      // insert target and the select source.
      val columns = "`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`"
      val tablePartnerName = "partner_tmp"

      //1) create  new partner_tmp
      database.execSQL(createPartnerSqlVersion8(tablePartnerName))

      //2)  INSERT INTO partner_tmp
      database.execSQL("INSERT INTO $tablePartnerName ($columns) SELECT $columns FROM partners")

      //3) drop old partners and create new one
      database.dropAndCreatePartner(createPartnerSqlVersion8())

      //4) insert into new partner table
      database.execSQL("INSERT INTO partners ($columns) SELECT $columns FROM $tablePartnerName")

    } finally {
      // 5) delete tmp
      database.execSQL("DROP TABLE IF EXISTS ${"partner_tmp"}")
    }
  }

  // The version 8 user schema has no email, locale or timezone, so those values are discarded.
  private fun migrateUser(database: SupportSQLiteDatabase) {
    try {
      // Only these five columns survive, and the copy back uses the same list.
      val columns = "`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`"
      val tableTmpName = "user_tmp"

      //1) create  new one
      database.execSQL(createUserSqlVersion8(tableTmpName))

      //2)  INSERT INTO user_tmp
      database.execSQL("INSERT INTO $tableTmpName ($columns) SELECT $columns FROM user")

      //3) drop old user database and create new one
      database.dropAndCreateUser(createUserSqlVersion8())

      //4) insert into new user table
      database.execSQL("INSERT INTO user ($columns) SELECT $columns FROM $tableTmpName")

    } finally {
      // 5) delete tmp
      database.execSQL("DROP TABLE IF EXISTS ${"user_tmp"}")
    }
  }

  // Each helper reads from its own old table and owns a differently named temporary table, so no
  // helper depends on another's output.
  override fun migrate(database: SupportSQLiteDatabase) {
    migrateConversation(database)
    migratePartner(database)
    migrateUser(database)
  }
}

/**
 * Adds column "loadPrevious" on message table
 * and rebuilds the conversation table without the oldestMessageId column
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
  // The same temp-copy rebuild as in MIGRATION_7_8, except that column names stay the same and
  // only oldestMessageId is left out, so its values are lost.
  override fun migrate(database: SupportSQLiteDatabase) {
    // As in MIGRATION_7_8, the finally drops conversation_tmp whether or not the copy, the ALTER
    // or the status update fails.
    try {
      // table destination
      val columnList = "id, partnerId, itemId, itemType, itemPrice, itemImage, itemName, integrationContextList, " +
          "conversationId, " +
          "lastMessagePreview, lastMessageDate, pageHash, isAvailable, lastMessageAttachmentCount, " +
          "unreadMessages, shouldLoadMoreConversations, " +
          "selectedToBulkDeletion, itemIntegration, initializedStatus, " +
          "header_title, header_content, header_showMoreText, header_updatedAt, " +
          "realTime_status, realTime_jid, realTime_isTyping, realTime_updateAt"
      // The same temporary name as MIGRATION_7_8. CREATE TABLE IF NOT EXISTS would reuse a
      // leftover table, but the earlier finally already drops it.
      val tableTmpName = "conversation_tmp"

      //1) create new one
      database.execSQL(creationConversationSqlVersion9(tableTmpName))

      // 2) copy data version 8
      database.execSQL("INSERT INTO $tableTmpName ($columnList) SELECT $columnList FROM conversations")

      //3) drop old one and create again
      database.dropAndCreateConversation(creationConversationSqlVersion9())

      // 4) copy from tmp to new one
      database.execSQL("INSERT INTO conversations ($columnList) SELECT $columnList FROM $tableTmpName")

      //5) add loadPrevious column on message table
      database.execSQL("ALTER TABLE messages ADD COLUMN loadPrevious INTEGER NOT NULL DEFAULT 0")

      //6) modify initialized status for empty conversations which has 0 messages
      database.modifyInitializedStatusForEmptyConversationsWithNoMessages()

    } finally {
      // 7) delete tmp
      database.execSQL("DROP TABLE IF EXISTS ${"conversation_tmp"}")
    }
  }
}

/**
 * Improvement add template list
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
  // NOT NULL requires the default, so existing conversations get an empty string.
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE conversations ADD COLUMN messageTemplateList TEXT NOT NULL DEFAULT ''")
  }
}

/**
 * Adds item category and item owner columns
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // All three columns default to an empty string for existing rows. Only itemCategoryIds is NOT
    // NULL, so later inserts may still store NULL in the two owner columns.
    database.execSQL("ALTER TABLE conversations ADD COLUMN itemCategoryIds TEXT NOT NULL DEFAULT ''")
    database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerId TEXT DEFAULT ''")
    database.execSQL("ALTER TABLE conversations ADD COLUMN itemOwnerType TEXT DEFAULT ''")
  }
}

/**
 * The column is nullable with a NULL default, so existing rows hold NULL.
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE conversations ADD COLUMN header_icon INTEGER DEFAULT NULL")
  }
}

val MIGRATION_13_14 = object : Migration(13, 14) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Existing rows get an empty string, which the NOT NULL constraint requires.
    database.execSQL("ALTER TABLE conversations ADD COLUMN conversationAlertList TEXT NOT NULL DEFAULT ''")
  }
}

/**
 * Sets initializedStatus to 2 for conversations with null server ID, initializedStatus 0 and no messages
 */
private fun SupportSQLiteDatabase.modifyInitializedStatusForEmptyConversationsWithNoMessages() {
  // The correlated subquery counts each row's messages. For example, a conversation with id 5, a
  // NULL conversationId and initializedStatus 0, with no message whose conversation is 5, moves to
  // status 2. A row that has a conversationId, has a nonzero initializedStatus, or has even one
  // message keeps its value.
  execSQL(
    "UPDATE conversations " +
        "SET initializedStatus = 2 " +
        "WHERE conversations.conversationId IS NULL AND conversations.initializedStatus = 0 AND " +
        "((SELECT COUNT(*) FROM messages WHERE messages.conversation = conversations.id) = 0 )")
}
