/*
 * Room data access for the errors table that caps stored errors: one transaction deletes rows
 * first seen before a cutoff, counts what remains, and inserts the new row only while that count
 * is below a limit. Rows can also be deleted by id.
 */
package com.welredor.android.internal.errorreporting.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import java.util.Date
import unnamed.ErrorEntity

@Dao
internal abstract class ErrorDao {

    /**
     * Returns the new row id, or null if the error is dropped.
     */
    @Transaction
    open suspend fun cullAndAttemptToReportError(error: ErrorEntity, cullBefore: Date, maxCount: Int): Long? {
        /**
         * Remove all rows with first_occurred_at before the given date
         */
        cullBefore(cullBefore)

        val countPre = count(cullBefore)
        // For example, with maxCount 10 and 10 rows left after culling, nothing is inserted.
        if (countPre >= maxCount) {
            return null
        }
        return insert(error)
    }

    @Query("DELETE FROM errors WHERE first_occurred_at < :cullBefore")
    protected abstract suspend fun cullBefore(cullBefore: Date)

    @Query("SELECT count(*) FROM errors WHERE first_occurred_at >= :since")
    protected abstract suspend fun count(since: Date): Int

    @Query("DELETE FROM errors WHERE id in (:ids)")
    abstract suspend fun deleteByIds(ids: LongArray)

    @Insert
    protected abstract suspend fun insert(error: ErrorEntity): Long
}
