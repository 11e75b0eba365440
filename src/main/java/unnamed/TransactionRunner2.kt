/*
 * Adds to RequestExecutor a suspending transaction runner typed by Room's transaction kind and a
 * suspending in-transaction check.
 */
package unnamed

import androidx.room.Transactor

interface TransactionRunner2 : RequestExecutor {
    suspend fun runTransaction(sQLiteTransactionType: Transactor.SQLiteTransactionType, block: Function2<Any?, Any?, Any?>): Any?

    suspend fun isInTransaction(): Boolean
}
