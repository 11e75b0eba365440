/*
 * Turns the UniqueLimit limit into a JSON number, reading it as a JsonKey and passing its number
 * to JsonPrimitiveFactory.ofNumber.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonKey
import unnamed.JsonPrimitiveFactory
import unnamed.UniqueLimit

internal object SerializeTranslateNumberGroupCutoff3 : (UniqueLimit) -> JsonPrimitive {

    override fun invoke(uniqueLimit: UniqueLimit): JsonPrimitive {
        // A null limit passes null on, and a limit of any other type throws ClassCastException.
        return JsonPrimitiveFactory.ofNumber((uniqueLimit.limit as JsonKey?)?.number)
    }
}
