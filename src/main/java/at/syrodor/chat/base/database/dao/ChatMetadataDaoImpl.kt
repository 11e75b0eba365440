package at.syrodor.chat.base.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.InsertAdapter
import unnamed.UpdateAdapter

// Runs the interface's default implementations inside a database transaction.
class ChatMetadataDaoImpl(
    val database: RoomDatabase
) : ChatMetadataDAO {
    val insertAdapter: InsertAdapter = InsertAdapter(3)

    val updateAdapter: UpdateAdapter = UpdateAdapter(2)

    override suspend fun updateHasMoreConversationsToLoad(hasMore: Boolean) {
        performInTransactionSuspending(database) {
            // Delegating to the interface default keeps the write logic in one place while the
            // override adds the transaction around it.
            super@ChatMetadataDaoImpl.updateHasMoreConversationsToLoad(hasMore)
        }
    }

    override suspend fun updateSyncTime(time: String) {
        performInTransactionSuspending(database) {
            // Same as above: the default body runs inside the transaction, so a failure leaves no
            // partial write.
            super@ChatMetadataDaoImpl.updateSyncTime(time)
        }
    }
}
