/*
 * Room-backed DAO for the Conversations table: each method wraps its work in an action object and
 * runs it through performSuspending on the shared database. Reads pass isReadOnly true without a
 * transaction, and every write passes isReadOnly false and runs in a transaction. Methods that
 * filter by an id list build their SQL on each call, because the IN clause text depends on the
 * list's size. The list itself is handed to the action object along with the finished query.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import at.syrodor.chat.base.database.dao.ConversationDao as ConversationDaoContract

class ConversationDao_Impl(
    val __db: RoomDatabase
) : ConversationDaoContract {

    val __insertionAdapterOfConversationRecord = RecordInsertAdapter(this, 4)

    val __deletionAdapterOfConversationRecord = RecordDeleteAdapter(this, 3)

    /**
     * Only the count of conversationIds goes into the SQL text through appendPlaceholders; the id
     * values travel separately to SqlStatementAction.
     */
    override suspend fun deleteConversationsById(conversationIds: List<String>) {
        val stringBuilder = StringBuilderFactory.newBuilder(
            "DELETE FROM Conversations WHERE id in ("
        )
        SurfaceComponent.appendPlaceholders(conversationIds.size, stringBuilder)
        stringBuilder.append(")")

        val query = stringBuilder.toString()

        SqlStatementAction(2, query, conversationIds).let {
            performSuspending(__db, false, true, it)
        }
    }

    /**
     * Same shape as deleteConversationsById, but it matches on the local_id column instead of id.
     */
    override suspend fun deleteConversationsByLocalIds(localIds: List<String>) {
        val stringBuilder = StringBuilderFactory.newBuilder(
            "DELETE FROM Conversations WHERE local_id in ("
        )
        SurfaceComponent.appendPlaceholders(localIds.size, stringBuilder)
        stringBuilder.append(")")

        val query = stringBuilder.toString()

        SqlStatementAction(4, query, localIds).let {
            performSuspending(__db, false, true, it)
        }
    }

    /**
     * Single-row lookup run read-only; the return type allows null, so callers must handle a
     * conversation that is not found.
     */
    override suspend fun findConversationById(conversationId: String): ConversationRecord? {
        return performSuspending(
            __db,
            true,
            false,
            DaoTask(15, this, conversationId)
        )
    }

    override suspend fun findConversationByLocalId(localId: String): ConversationRecord? {
        return performSuspending(
            __db,
            true,
            false,
            DaoTask(16, this, localId)
        )
    }

    /**
     * Read-only query whose SQL is rebuilt for each call from the size of localIds; the query and
     * the list go together to RoomQueryFunction.
     */
    override suspend fun getConversationsByLocalIds(
        localIds: ArrayList<String>
    ): List<ConversationRecord> {
        val stringBuilder = StringBuilderFactory.newBuilder(
            "SELECT * FROM Conversations WHERE local_id in ("
        )
        val argCount = localIds.size
        SurfaceComponent.appendPlaceholders(argCount, stringBuilder)
        stringBuilder.append(")")

        val query = stringBuilder.toString()

        return performSuspending(
            __db,
            true,
            false,
            RoomQueryFunction(query, localIds, this, 2)
        )
    }

    /**
     * The flag is written as the literal 1, so this method can only set marked_as_unread and never
     * clears it.
     */
    override suspend fun markAsUnread(localConversationIds: List<String>) {
        val stringBuilder = StringBuilderFactory.newBuilder(
            "UPDATE Conversations SET marked_as_unread = 1 WHERE local_id in ("
        )
        SurfaceComponent.appendPlaceholders(localConversationIds.size, stringBuilder)
        stringBuilder.append(")")

        val query = stringBuilder.toString()

        SqlStatementAction(3, query, localConversationIds).let {
            performSuspending(__db, false, true, it)
        }
    }

    /**
     * Writes the whole record in a transaction, like the other mutations.
     */
    override suspend fun upsertConversation(conversationRecord: ConversationRecord) {
        ConversationWriteAction(
            this,
            conversationRecord,
            1
        ).let {
            performSuspending(__db, false, true, it)
        }
    }

    override suspend fun updateParticipantBlocked(
        conversationIds: ArrayList<String>,
        blocked: Boolean
    ) {
        // The first ? is the blocked flag and comes before the id placeholders, so arguments must
        // be bound with blocked first and the ids after it.
        val stringBuilder = StringBuilderFactory.newBuilder(
            "UPDATE Conversations SET participant_is_blocked = ? WHERE id in ("
        )
        SurfaceComponent.appendPlaceholders(conversationIds.size, stringBuilder)
        stringBuilder.append(")")
        val query = stringBuilder.toString()

        BlockedUpdateAction(query, blocked, conversationIds, 0).let {
            performSuspending(__db, false, true, it)
        }
    }

    override suspend fun updateParticipantMeBlocked(
        conversationIds: ArrayList<String>,
        blocked: Boolean
    ) {
        // Mirrors updateParticipantBlocked but writes participant_is_me_blocked; the last
        // BlockedUpdateAction argument is the only other difference.
        val stringBuilder = StringBuilderFactory.newBuilder(
            "UPDATE Conversations SET participant_is_me_blocked = ? WHERE id in ("
        )
        SurfaceComponent.appendPlaceholders(conversationIds.size, stringBuilder)
        stringBuilder.append(")")
        val query = stringBuilder.toString()

        BlockedUpdateAction(query, blocked, conversationIds, 1).let {
            performSuspending(__db, false, true, it)
        }
    }
}
