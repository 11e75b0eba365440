package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status

class AttachmentStatusDao(val database: RoomDatabase) : AttachmentDao {
    val insertAdapter = DaoInsertAdapter(this, 2)
    val updateAdapter = EntityStatementAdapter(this, 1)

    /**
     * Runs inside a write transaction through Room's suspending helper.
     */
    suspend fun insertAttachment(attachment: AttachmentRecord) {
        val insertion = AttachmentInsertion(this, attachment, 1)
        performSuspending(database, false, true, insertion)
    }

    suspend fun updateStatus(list: List<*>, status: Status) {
        val builder = HashCodeUtil.createStringBuilder("UPDATE Attachments SET status = ? WHERE local_id IN (")
        SurfaceComponent.appendPlaceholders(list.size, builder)
        val sql = builder.append(")").toString()
        val update = DispatchLambda3(sql, this, status, list, 6)
        performSuspending(database, false, true, update)
    }
}
