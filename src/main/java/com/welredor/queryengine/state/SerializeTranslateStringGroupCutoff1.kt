/*
 * Maps every Group to null, so this step never yields a string.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive

internal object SerializeTranslateStringGroupCutoff1 : (Group) -> JsonPrimitive? {

    override fun invoke(group: Group): JsonPrimitive? {
        return null
    }
}
