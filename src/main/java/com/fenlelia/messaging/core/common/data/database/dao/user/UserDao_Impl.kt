/*
 * Writes a user row through an update adapter compiled once per instance, and reads the first row
 * back. Both calls run through CoroutinesRoom.execute, and the update runs inside an explicit
 * transaction.
 */
package com.fenlelia.messaging.core.common.data.database.dao.user

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import java.util.concurrent.Callable

/**
 * Room's form of [UserDao] over the messaging database's `user` table.
 */
class UserDao_Impl(private val __db: RoomDatabase) : UserDao {

    /**
     * Bind positions 1 to 5 fill the SET columns and position 6 the WHERE id, so the row changed
     * is the one whose id equals the model's. If no such row exists, the table is left alone and
     * update returns 0.
     */
    private val __updateAdapterOfUserModel = object : EntityDeletionOrUpdateAdapter<UserModel>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `user` SET `id` = ?,`name` = ?,`receiveEmail` = ?,`profilePictureUrl` = ?,`oldestPageHash` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: UserModel) {
            statement.bindLong(1, entity.id)
            // Nullable text columns are bound as SQL NULL rather than skipped, so a null in the
            // model clears the stored value.
            if (entity.name == null) statement.bindNull(2) else statement.bindString(2, entity.name!!)
            // A null receiveEmail stays NULL; true and false are stored as 1 and 0.
            if (entity.receiveEmail == null) statement.bindNull(3) else statement.bindLong(3, if (entity.receiveEmail!!) 1 else 0)
            if (entity.profilePictureUrl == null) statement.bindNull(4) else statement.bindString(4, entity.profilePictureUrl!!)
            if (entity.oldestPageHash == null) statement.bindNull(5) else statement.bindString(5, entity.oldestPageHash!!)
            statement.bindLong(6, entity.id)
        }
    }

    override suspend fun update(model: UserModel): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // handle returns the number of rows the UPDATE changed. setTransactionSuccessful
                // is reached only when it does not throw, so endTransaction rolls back an aborted
                // update.
                val _result = __updateAdapterOfUserModel.handle(model)
                __db.setTransactionSuccessful()
                _result
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun getUser(): UserModel? {
        val _statement = RoomSQLiteQuery.acquire("select * from user limit 1", 0)
        return CoroutinesRoom.execute(__db, false, Callable {
            val _cursor = __db.query(_statement)
            try {
                // An empty table gives null rather than an error.
                if (!_cursor.moveToFirst()) return@Callable null
                val receiveEmail = _cursor.getColumnIndexOrThrow("receiveEmail")
                UserModel(
                    name = _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                    receiveEmail = if (_cursor.isNull(receiveEmail)) null else _cursor.getInt(receiveEmail) != 0,
                    profilePictureUrl = _cursor.getString(_cursor.getColumnIndexOrThrow("profilePictureUrl")),
                    oldestPageHash = _cursor.getString(_cursor.getColumnIndexOrThrow("oldestPageHash")),
                )
            } finally {
                // Runs even when mapping throws, returning the pooled query statement after the
                // cursor is closed.
                _cursor.close()
                _statement.release()
            }
        })
    }
}
