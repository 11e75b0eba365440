/*
 * Reads and writes PartnerModel rows in the partners table. Inserts and updates share one column
 * binder, go through Room's entity adapters and run as suspending calls, each in its own
 * transaction. Each read binds one argument into a query and hands it to a shared flow builder.
 * deleteAll blocks the calling thread and reuses one prepared statement. Dates go in and out
 * through a single DateTypeConverter.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter
import java.util.Date
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's form of [PartnerDao] over the messaging database's `partners` table. The flows re-read
 * whenever the partners or conversations table changes.
 */
internal class PartnerDao_Impl(private val __db: RoomDatabase) : PartnerDao {

    private val __dateTypeConverter = DateTypeConverter()

    /**
     * OR REPLACE lets a new row take the place of an existing row it clashes with on a key, and
     * nullif turns an id of 0 into NULL; insertAndReturnId returns the row id SQLite gave the
     * written row.
     */
    private val __insertionAdapterOfPartnerModel = object : EntityInsertionAdapter<PartnerModel>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `partners` (`userServerId`,`name`,`profilePictureUrl`,`id`,`isBlock`,`isBlockSync`,`user_update_at`) VALUES (?,?,?,nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PartnerModel) {
            bindColumns(statement, entity)
        }
    }

    /**
     * OR ABORT makes a constraint violation fail the statement and throw instead of being skipped.
     */
    private val __updateAdapterOfPartnerModel = object : EntityDeletionOrUpdateAdapter<PartnerModel>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `partners` SET `userServerId` = ?,`name` = ?,`profilePictureUrl` = ?,`id` = ?,`isBlock` = ?,`isBlockSync` = ?,`user_update_at` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: PartnerModel) {
            bindColumns(statement, entity)
            // Position 8 is the WHERE value, so the row is matched by the model's own id; handle
            // returns the count of rows changed, 0 when no row has that id.
            statement.bindLong(8, entity.id)
        }
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "delete from partners"
    }

    /**
     * Positions 1 to 7 follow the column lists of both the insert and the update query, so
     * reordering either list without this binder would write values into the wrong columns.
     * Booleans are stored as 1 or 0, and a null name or picture URL becomes SQL NULL.
     */
    private fun bindColumns(statement: SupportSQLiteStatement, entity: PartnerModel) {
        statement.bindString(1, entity.userServerId)
        if (entity.name == null) statement.bindNull(2) else statement.bindString(2, entity.name!!)
        if (entity.profilePictureUrl == null) statement.bindNull(3) else statement.bindString(3, entity.profilePictureUrl!!)
        statement.bindLong(4, entity.id)
        statement.bindLong(5, if (entity.isBlock) 1 else 0)
        statement.bindLong(6, if (entity.isBlockSync) 1 else 0)
        statement.bindLong(7, __dateTypeConverter.dateToTimestamp(entity.updateAt))
    }

    /**
     * If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the write back.
     */
    override suspend fun insert(model: PartnerModel): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __insertionAdapterOfPartnerModel.insertAndReturnId(model)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun update(model: PartnerModel): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                val _result = __updateAdapterOfPartnerModel.handle(model)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    override fun findById(id: Long): Flow<PartnerModel?> {
        val _statement = RoomSQLiteQuery.acquire("select * from partners where id == ?", 1)
        _statement.bindLong(1, id)
        return observe(_statement)
    }

    override fun findByConversationServerId(conversationServerId: String): Flow<PartnerModel?> {
        // The subquery may yield several partnerIds, and limit 1 keeps one matching row; a
        // conversationId with no conversation row makes the flow emit null.
        val _statement = RoomSQLiteQuery.acquire(
            "select * from partners where id in (select partnerId from conversations where conversationId == ?) limit 1",
            1,
        )
        _statement.bindString(1, conversationServerId)
        return observe(_statement)
    }

    override fun findByUserServerId(userServerId: String): Flow<PartnerModel?> {
        val _statement = RoomSQLiteQuery.acquire("select * from partners where userServerId == ? limit 1", 1)
        _statement.bindString(1, userServerId)
        return observe(_statement)
    }

    /**
     * Unlike insert and update, this runs on the caller's thread, and Room first checks that no
     * suspending transaction is open there. The shared statement is released in the outer finally
     * even when the delete throws. The result is the number of rows removed, e.g. 3 for a table of
     * three partners.
     */
    override fun deleteAll(): Int {
        __db.assertNotSuspendingTransaction()
        val _stmt = __preparedStmtOfDeleteAll.acquire()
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
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Reads run outside a transaction (false), and a query with no rows emits null rather than
     * failing, since moveToFirst returns false.
     */
    private fun observe(statement: RoomSQLiteQuery): Flow<PartnerModel?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("partners", "conversations"), Callable {
            val _cursor = __db.query(statement)
            try {
                if (_cursor.moveToFirst()) readPartner(_cursor) else null
            } finally {
                _cursor.close()
            }
        })

    // Columns are found by name, so the mapping does not depend on the table's column order.
    private fun readPartner(cursor: Cursor): PartnerModel {
        val updateAt = cursor.getColumnIndexOrThrow("user_update_at")
        // A NULL user_update_at reaches the converter as null, and a null converter result falls
        // back to Date(), the moment of reading, so the model's updateAt is never null.
        return PartnerModel(
            userServerId = cursor.getString(cursor.getColumnIndexOrThrow("userServerId")),
            name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
            profilePictureUrl = cursor.getString(cursor.getColumnIndexOrThrow("profilePictureUrl")),
            id = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
            isBlock = cursor.getInt(cursor.getColumnIndexOrThrow("isBlock")) != 0,
            isBlockSync = cursor.getInt(cursor.getColumnIndexOrThrow("isBlockSync")) != 0,
            updateAt = __dateTypeConverter.fromTimestamp(if (cursor.isNull(updateAt)) null else cursor.getLong(updateAt)) ?: Date(),
        )
    }
}
