/*
 * Turns the AttachmentDAO limit into a JSON number, reading it as a JsonKey and passing its number
 * to JsonPrimitiveFactory.ofNumber.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonKey
import unnamed.JsonPrimitiveFactory

internal object SerializeTranslateNumberGroupCutoff4 : (AttachmentDAO) -> JsonPrimitive {

    override fun invoke(attachmentDao: AttachmentDAO): JsonPrimitive {
        // A null limit passes null on, and a limit of any other type throws ClassCastException.
        return JsonPrimitiveFactory.ofNumber((attachmentDao.limit as JsonKey?)?.number)
    }
}
