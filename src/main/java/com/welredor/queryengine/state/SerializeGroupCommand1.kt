/*
 * Maps every Group to null, whatever it holds, so this step never yields a value.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive

internal object SerializeGroupCommand1 : (Group) -> JsonPrimitive? {

    override fun invoke(group: Group): JsonPrimitive? {
        return null
    }
}
