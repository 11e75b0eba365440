/*
 * Writes attachment rows through Room. insertAttachment hands the record to an AttachmentInsertion
 * that runs inside performSuspending. updateStatus builds an UPDATE statement whose IN list has
 * one placeholder per id, then binds values and runs it on the connection that performSuspending
 * provides.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status

class AttachmentStatusDao(val database: RoomDatabase) : AttachmentDao {
    val insertAdapter = DaoInsertAdapter(this, 2)
    val updateAdapter = EntityStatementAdapter(this, 1)

    suspend fun insertAttachment(attachment: AttachmentRecord) {
        val insertion = AttachmentInsertion(this, attachment, 1)
        performSuspending(database, false, true, insertion)
    }

    suspend fun updateStatus(list: List<*>, status: Status) {
        // With three ids, appendPlaceholders must add three placeholders, because the status takes
        // index 1 and the ids take indices 2, 3 and 4.
        val builder = HashCodeUtil.createStringBuilder("UPDATE Attachments SET status = ? WHERE local_id IN (")
        SurfaceComponent.appendPlaceholders(list.size, builder)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).apply {
                try {
                    // Each id is cast to String before binding, so a list holding any other
                    // element type throws ClassCastException in the loop below.
                    bindText(1, AttachmentStatusConverter.toDbValue(status))
                    // The ids fill the placeholders after the status, from index 2 on.
                    list.forEachIndexed { index, id ->
                        bindText(index + 2, id as String)
                    }
                    step()
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    close()
                }
            }
        }
    }
}
