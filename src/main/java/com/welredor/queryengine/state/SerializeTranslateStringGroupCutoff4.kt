/*
 * Writes the AttachmentDAO limit as a JSON string, reading it as a String.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonPrimitiveFactory

internal object SerializeTranslateStringGroupCutoff4 : (AttachmentDAO) -> JsonPrimitive {

    override fun invoke(attachmentDao: AttachmentDAO): JsonPrimitive {
        // orEmpty turns a null limit into an empty string, and a limit that is not a String throws
        // ClassCastException.
        return JsonPrimitiveFactory.ofString((attachmentDao.limit as String?).orEmpty())
    }
}
