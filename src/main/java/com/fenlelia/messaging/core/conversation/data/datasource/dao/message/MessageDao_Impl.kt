/*
 * Maps message rows to and from MessageModel by hand. Both write adapters share one column binder,
 * so a column change made there applies to insert and update alike. Dates pass through
 * DateTypeConverter, the type attributes through MapTypeConverter, and the attachment list through
 * a Gson instance as JSON. Insert and update go through Room's entity adapters. Status changes and
 * deletes reuse shared statements handed out per call through executeUpdate. The status-filtered
 * lists build their IN clause at call time to fit the array they are given.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.AttachmentModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter
import java.io.File
import java.util.Date
import java.util.concurrent.Callable

/**
 * Room's form of [MessageDao] over the messaging database's `messages` table (the columns of the
 * built schema; a message's sentWithSharingConfirmation has no column there and is not stored).
 * Every suspend call runs on Room's query executor; every write runs in its own transaction.
 */
class MessageDao_Impl(private val __db: RoomDatabase) : MessageDao {

    /**
     * One converter instance serves both the bind and read sides of sendDate and
     * message_update_at.
     */
    private val __dateTypeConverter = DateTypeConverter()

    /**
     * Binds the id through nullif, so a model with id 0 is inserted with a NULL id and gets one
     * from the database, which insertAndReturnId returns. A nonzero id is written as given.
     */
    private val __insertionAdapterOfMessageModel = object : EntityInsertionAdapter<MessageModel>(__db) {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `messages` (`messageId`,`text`,`isDirectionIn`,`type`,`typeAttributes`,`message_status`,`sendDate`,`timestampFromMessageServerId`,`conversation`,`attachments`,`message_update_at`,`clientId`,`id`,`loadPrevious`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageModel) {
            bindColumns(statement, entity)
        }
    }

    /**
     * The SET list also rewrites id with the model's own value, so the row keeps its key.
     */
    private val __updateAdapterOfMessageModel = object : EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `messages` SET `messageId` = ?,`text` = ?,`isDirectionIn` = ?,`type` = ?,`typeAttributes` = ?,`message_status` = ?,`sendDate` = ?,`timestampFromMessageServerId` = ?,`conversation` = ?,`attachments` = ?,`message_update_at` = ?,`clientId` = ?,`id` = ?,`loadPrevious` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageModel) {
            bindColumns(statement, entity)
            // Position 15 is the WHERE key, after the fourteen SET values.
            statement.bindLong(15, entity.id)
        }
    }

    /**
     * Each shared statement is compiled on first acquire and reused by later calls while not in
     * use; executeUpdate hands it out and takes it back.
     */
    private val __preparedStmtOfUpdateStatus = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "update messages set message_status = ? where id == ?"
    }

    private val __preparedStmtOfUpdateStatusByServerId = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "update messages set message_status = ? where messageId == ?"
    }

    private val __preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "delete from messages where id == ?"
    }

    private val __preparedStmtOfDeleteMessagesByConversationId = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
            "delete from messages where conversation in (select id from conversations where conversationId == ?)"
    }

    private val __preparedStmtOfDeleteMessagesByItem = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
            "delete from messages where conversation in (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId == ?))"
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "delete from messages"
    }

    // Bind positions 1 to 14 follow the column list of the INSERT and UPDATE texts in order.
    private fun bindColumns(statement: SupportSQLiteStatement, entity: MessageModel) {
        bindNullable(statement, 1, entity.messageServerId)
        statement.bindString(2, entity.text)
        // Booleans are stored as 1 and 0, and readMessage takes any nonzero value as true.
        statement.bindLong(3, if (entity.isDirectionIn) 1 else 0)
        statement.bindString(4, entity.type)
        bindNullable(statement, 5, MapTypeConverter.stringFromMap(entity.typeAttributes))
        // The Int status is bound as a long and read back with getInt.
        statement.bindLong(6, entity.status.toLong())
        // Both dates are written as the converter's Long timestamps.
        statement.bindLong(7, __dateTypeConverter.dateToTimestamp(entity.sendDate))
        statement.bindLong(8, entity.timestampFromMessageServerId)
        statement.bindLong(9, entity.conversation)
        // A null list is stored as NULL, and a present list is written as Gson JSON without its
        // File fields.
        bindNullable(statement, 10, entity.attachments?.let { GSON.toJson(it) })
        statement.bindLong(11, __dateTypeConverter.dateToTimestamp(entity.updateAt))
        bindNullable(statement, 12, entity.clientId)
        // For insert this value meets nullif(?, 0), and for update it is also the SET value of id.
        statement.bindLong(13, entity.id)
        statement.bindLong(14, if (entity.loadPrevious) 1 else 0)
    }

    private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE drops the row on a conflict.
     */
    override suspend fun insert(message: MessageModel): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfMessageModel.insertAndReturnId(message)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    /**
     * Returns the count of rows whose id matched, or 0 when none did.
     */
    override suspend fun update(message: MessageModel): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfMessageModel.handle(message)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    /**
     * The SQL has no limit, so every row with this id is read and the first kept.
     */
    override suspend fun getById(id: Long): MessageModel? {
        // Pooled query with one argument, released by queryList after the read.
        val _statement = RoomSQLiteQuery.acquire("select * from messages where id == ?", 1)
        _statement.bindLong(1, id)
        return queryList(_statement).firstOrNull()
    }

    override suspend fun getByClientId(clientId: String): MessageModel? {
        val _statement = RoomSQLiteQuery.acquire("select * from messages where clientId == ? limit 1", 1)
        _statement.bindString(1, clientId)
        return queryList(_statement).firstOrNull()
    }

    override suspend fun getByMessageId(messageId: String): MessageModel? {
        val _statement = RoomSQLiteQuery.acquire("select * from messages where messageId == ? limit 1", 1)
        _statement.bindString(1, messageId)
        return queryList(_statement).firstOrNull()
    }

    /**
     * Reads column 0, the only one selected. Both no row and a NULL timestamp give null.
     */
    override suspend fun getLastMessageDate(conversationId: Long): Long? {
        val _statement = RoomSQLiteQuery.acquire(
            "select timestampFromMessageServerId from messages where conversation == ? order by timestampFromMessageServerId desc limit 1",
            1,
        )
        _statement.bindLong(1, conversationId)
        return CoroutinesRoom.execute(__db, false, Callable {
            // The cursor is closed and the statement released even when reading throws.
            val _cursor = __db.query(_statement)
            try {
                if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Status placeholders come first, then the conversation id. For example, statuses [1, 3] give
     * in (?,?) with 1 and 3 at positions 1 and 2 and the server id at 3, so the query needs
     * statuses.size + 1 arguments.
     */
    override suspend fun getByConversationId(conversationServerId: String, statuses: IntArray): List<MessageModel> {
        val _sql = "select * from messages where message_status in (" + placeholders(statuses.size) +
            ") and conversation in (select id from conversations where conversationId == ?) order by sendDate desc"
        val _statement = RoomSQLiteQuery.acquire(_sql, statuses.size + 1)
        statuses.forEachIndexed { index, status -> _statement.bindLong(index + 1, status.toLong()) }
        _statement.bindString(statuses.size + 1, conversationServerId)
        return queryList(_statement)
    }

    /**
     * Same layout with three trailing arguments: statuses [2] bind 2 at position 1, then itemType
     * at 2, itemId at 3 and partnerId at 4.
     */
    override suspend fun getByItem(itemType: String, itemId: String, partnerId: String, statuses: IntArray): List<MessageModel> {
        val _sql = "select * from messages where message_status in (" + placeholders(statuses.size) +
            ") and conversation in (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId == ?)) order by sendDate desc"
        val _statement = RoomSQLiteQuery.acquire(_sql, statuses.size + 3)
        statuses.forEachIndexed { index, status -> _statement.bindLong(index + 1, status.toLong()) }
        _statement.bindString(statuses.size + 1, itemType)
        _statement.bindString(statuses.size + 2, itemId)
        _statement.bindString(statuses.size + 3, partnerId)
        return queryList(_statement)
    }

    /**
     * Status is bound first and id second, matching the order of the ? marks in the SQL.
     */
    override suspend fun updateStatus(id: Long, serverStatus: Int): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            executeUpdate(__preparedStmtOfUpdateStatus) {
                it.bindLong(1, serverStatus.toLong())
                it.bindLong(2, id)
            }
        })

    override suspend fun updateStatusByServerId(serverId: String, serverStatus: Int): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            executeUpdate(__preparedStmtOfUpdateStatusByServerId) {
                it.bindLong(1, serverStatus.toLong())
                it.bindString(2, serverId)
            }
        })

    override suspend fun deleteById(id: Long): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            executeUpdate(__preparedStmtOfDeleteById) { it.bindLong(1, id) }
        })

    override suspend fun deleteMessagesByConversationId(conversationServerId: String): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            executeUpdate(__preparedStmtOfDeleteMessagesByConversationId) { it.bindString(1, conversationServerId) }
        })

    override suspend fun deleteMessagesByItem(itemId: String, itemType: String, partnerId: String): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            // The placeholders take itemType, itemId and partnerId in that order, whatever the
            // order of this method's parameters.
            executeUpdate(__preparedStmtOfDeleteMessagesByItem) {
                it.bindString(1, itemType)
                it.bindString(2, itemId)
                it.bindString(3, partnerId)
            }
        })

    /**
     * Runs on the caller's thread without CoroutinesRoom.execute. The assert rejects a call made
     * inside a suspending Room transaction.
     */
    override fun deleteAll(): Int {
        __db.assertNotSuspendingTransaction()
        return executeUpdate(__preparedStmtOfDeleteAll) {}
    }

    /**
     * The statement is bound before the transaction opens. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back. The outer
     * finally still returns the statement for reuse. The result is the number of rows updated or
     * deleted.
     */
    private fun executeUpdate(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit): Int {
        val _stmt = statement.acquire()
        bind(_stmt)
        try {
            __db.beginTransaction()
            try {
                val _result = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            statement.release(_stmt)
        }
    }

    /**
     * Comma-separated question marks, so 3 gives ?,?,? and 1 gives a single ?.
     */
    private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

    /**
     * Pre-sizes the list to the cursor's row count. The finally closes the cursor and releases the
     * query, so each acquired statement is run once.
     */
    private suspend fun queryList(statement: RoomSQLiteQuery): List<MessageModel> =
        CoroutinesRoom.execute(__db, false, Callable {
            val _cursor = __db.query(statement)
            try {
                val _result = ArrayList<MessageModel>(_cursor.count)
                while (_cursor.moveToNext()) {
                    _result.add(readMessage(_cursor))
                }
                _result
            } finally {
                _cursor.close()
                statement.release()
            }
        })

    // Columns are found by name, so the mapping does not depend on the table's column order.
    private fun readMessage(cursor: Cursor): MessageModel {
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing, so
        // a schema without one of these columns fails the read.
        fun index(name: String) = cursor.getColumnIndexOrThrow(name)
        // A NULL column, or a null from the converter, becomes new Date(), the current time, so
        // readMessage never gives a null date.
        fun date(name: String): Date {
            val column = index(name)
            return __dateTypeConverter.fromTimestamp(if (cursor.isNull(column)) null else cursor.getLong(column)) ?: Date()
        }
        return MessageModel(
            messageServerId = cursor.getString(index("messageId")),
            text = cursor.getString(index("text")),
            isDirectionIn = cursor.getInt(index("isDirectionIn")) != 0,
            type = cursor.getString(index("type")),
            typeAttributes = MapTypeConverter.mapFromString(cursor.getString(index("typeAttributes"))),
            status = cursor.getInt(index("message_status")),
            sendDate = date("sendDate"),
            timestampFromMessageServerId = cursor.getLong(index("timestampFromMessageServerId")),
            conversation = cursor.getLong(index("conversation")),
            attachments = attachmentsFromString(cursor.getString(index("attachments"))),
            updateAt = date("message_update_at"),
            clientId = cursor.getString(index("clientId")),
            id = cursor.getLong(index("id")),
            loadPrevious = cursor.getInt(index("loadPrevious")) != 0,
        )
    }

    /**
     * A NULL column gives null. Malformed JSON that raises JsonSyntaxException also gives null
     * instead of failing the whole list read.
     */
    private fun attachmentsFromString(value: String?): List<AttachmentModel>? {
        if (value == null) return null
        return try {
            GSON.fromJson<List<AttachmentModel>>(value, object : TypeToken<List<AttachmentModel>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Shared by binding and reading, so attachments round-trip through the same settings.
     */
    private companion object {
        // The attachment's cached File is not stored, as in the built attachments converter.
        val GSON: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            // Any field declared as File is left out both when written and when read back.
            override fun shouldSkipField(field: FieldAttributes): Boolean = field.declaredClass == File::class.java

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        }).create()
    }
}
