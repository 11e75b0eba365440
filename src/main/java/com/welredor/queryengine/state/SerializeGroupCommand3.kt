/*
 * Builds "u" followed by the UniqueLimit count n as a JSON string, leaving the count off only when
 * n is exactly 1.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.JsonPrimitiveFactory
import unnamed.UniqueLimit

internal object SerializeGroupCommand3 : (UniqueLimit) -> JsonPrimitive {

    override fun invoke(uniqueLimit: UniqueLimit): JsonPrimitive {
        // For example, n = 1 gives "u", n = 3 gives "u3", and n = 0 gives "u0".
        return JsonPrimitiveFactory.ofString(if (uniqueLimit.n != 1) "u" + uniqueLimit.n else "u")
    }
}
