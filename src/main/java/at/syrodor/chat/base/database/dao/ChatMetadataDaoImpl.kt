/*
 * Maps the single ChatMetadata row to and from ChatMetadataEntity through Room's connection API.
 * Inserts and updates go through two statement adapters that bind the same three columns in the
 * same order, and the update binds id a second time for its WHERE clause. Reads prepare a
 * statement directly and build the entity by column lookup. Reads run read-only without a
 * transaction, single writes run inside one, and the two field updaters wrap the interface's
 * default bodies in one transaction so their steps commit together.
 */
package at.syrodor.chat.base.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.ChatMetadataEntity

// Runs the interface's default implementations inside a database transaction.
class ChatMetadataDaoImpl(
    val database: RoomDatabase
) : ChatMetadataDAO {
    /**
     * Under OR ABORT, a row that breaks a table constraint makes the statement fail rather than
     * replace the stored row.
     */
    val insertAdapter: EntityInsertAdapter<ChatMetadataEntity> = object : EntityInsertAdapter<ChatMetadataEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `ChatMetadata` (`id`,`sync_time`,`has_more_conversations_to_load`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChatMetadataEntity) {
            statement.bindLong(1, entity.id.toLong())
            val syncTime = entity.syncTime
            // A null syncTime is stored as SQL NULL, and find reads it back as null.
            if (syncTime == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, syncTime)
            }
            // The boolean is stored as 1 or 0, and find treats any nonzero value as true.
            statement.bindLong(3, if (entity.hasMoreConversationsToLoad) 1L else 0L)
        }
    }

    /**
     * Setting id to its own value keeps every column in the statement. If no row has that id,
     * nothing changes and no error is raised.
     */
    val updateAdapter: EntityDeleteOrUpdateAdapter<ChatMetadataEntity> = object : EntityDeleteOrUpdateAdapter<ChatMetadataEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `ChatMetadata` SET `id` = ?,`sync_time` = ?,`has_more_conversations_to_load` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: ChatMetadataEntity) {
            statement.bindLong(1, entity.id.toLong())
            val syncTime = entity.syncTime
            if (syncTime == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, syncTime)
            }
            statement.bindLong(3, if (entity.hasMoreConversationsToLoad) 1L else 0L)
            // Parameter 4 selects the row to change, so it must be the same id bound in parameter
            // 1.
            statement.bindLong(4, entity.id.toLong())
        }
    }

    // The table holds a single row under id 1; null when it has not been written yet.
    override suspend fun find(): ChatMetadataEntity? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM ChatMetadata WHERE id = 1")
            // The finally block closes the statement even when a column lookup throws because a
            // column is missing.
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val syncTimeIndex = getColumnIndexOrThrow(statement, "sync_time")
                val hasMoreIndex = getColumnIndexOrThrow(statement, "has_more_conversations_to_load")
                // Only the first row is read. If step finds no row, the result is null.
                if (statement.step()) {
                    ChatMetadataEntity(
                        id = statement.getLong(idIndex).toInt(),
                        syncTime = if (statement.isNull(syncTimeIndex)) null else statement.getText(syncTimeIndex),
                        hasMoreConversationsToLoad = statement.getLong(hasMoreIndex).toInt() != 0,
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    override suspend fun insert(metadata: ChatMetadataEntity) {
        // Runs read-write inside a transaction, unlike the read-only call in find.
        performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, metadata)
        }
    }

    override suspend fun update(metadata: ChatMetadataEntity) {
        performSuspending(database, false, true) { connection ->
            updateAdapter.handle(connection, metadata)
        }
    }

    override suspend fun updateHasMoreConversationsToLoad(hasMore: Boolean) {
        // The default body's steps share this transaction, so they commit or roll back as one.
        performInTransactionSuspending(database) {
            super@ChatMetadataDaoImpl.updateHasMoreConversationsToLoad(hasMore)
        }
    }

    override suspend fun updateSyncTime(time: String) {
        performInTransactionSuspending(database) {
            super@ChatMetadataDaoImpl.updateSyncTime(time)
        }
    }
}
