/*
 * Internal suspend extension that passes the attachment list unchanged to upsertAll and returns
 * its result.
 */
package at.syrodor.chat.base.database.dao

import unnamed.AttachmentDAO_Impl
import unnamed.AttachmentEntity

internal suspend fun AttachmentDAO_Impl.upsertAllBlock(entities: List<AttachmentEntity>) = upsertAll(entities)
