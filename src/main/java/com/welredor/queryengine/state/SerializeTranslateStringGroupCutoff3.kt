/*
 * Writes the UniqueLimit limit as a JSON string, reading it as a String.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonPrimitiveFactory
import unnamed.UniqueLimit

internal object SerializeTranslateStringGroupCutoff3 : (UniqueLimit) -> JsonPrimitive {

    override fun invoke(uniqueLimit: UniqueLimit): JsonPrimitive {
        // orEmpty turns a null limit into an empty string, and a limit that is not a String throws
        // ClassCastException.
        return JsonPrimitiveFactory.ofString((uniqueLimit.limit as String?).orEmpty())
    }
}
