/*
 * Turns the CutoffGroup limit into a JSON number, reading it as a JsonKey and passing its number
 * to JsonPrimitiveFactory.ofNumber.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.CutoffGroup
import unnamed.JsonKey
import unnamed.JsonPrimitiveFactory

internal object SerializeTranslateNumberGroupCutoff2 : (CutoffGroup) -> JsonPrimitive {

    override fun invoke(cutoffGroup: CutoffGroup): JsonPrimitive {
        // A null limit passes null on, and a limit of any other type throws ClassCastException.
        return JsonPrimitiveFactory.ofNumber((cutoffGroup.limit as JsonKey?)?.number)
    }
}
