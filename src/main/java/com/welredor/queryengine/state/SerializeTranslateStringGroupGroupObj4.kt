/*
 * Builds a JsonObject from the AttachmentDAO map, keeping its keys and converting each value with
 * CutoffParser.toJsonElement.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal object SerializeTranslateStringGroupGroupObj4 : (AttachmentDAO) -> JsonObject {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(attachmentDao: AttachmentDAO): JsonObject {
        // Generic types are erased, so the cast to Map<String, JsonElement> does not check the key
        // types at runtime.
        return JsonObject(attachmentDao.group.mapValues { (_, v) -> CutoffParser.toJsonElement(v) } as Map<String, JsonElement>)
    }
}
