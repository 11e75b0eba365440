/*
 * Turns any CutoffGroup into the fixed JSON string "w" through JsonPrimitiveFactory.ofString,
 * reading none of its fields.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.CutoffGroup
import unnamed.JsonPrimitiveFactory

internal object SerializeGroupCommand2 : (CutoffGroup) -> JsonPrimitive {

    override fun invoke(cutoffGroup: CutoffGroup): JsonPrimitive {
        return JsonPrimitiveFactory.ofString("w")
    }
}
