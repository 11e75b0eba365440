/*
 * Builds "x" followed by the AttachmentDAO count n as a JSON string, leaving the count off only
 * when n is exactly 1.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonPrimitiveFactory

internal object SerializeGroupCommand4 : (AttachmentDAO) -> JsonPrimitive {

    override fun invoke(attachmentDao: AttachmentDAO): JsonPrimitive {
        // For example, n = 1 gives "x" and n = 4 gives "x4".
        return JsonPrimitiveFactory.ofString(if (attachmentDao.n != 1) "x" + attachmentDao.n else "x")
    }
}
