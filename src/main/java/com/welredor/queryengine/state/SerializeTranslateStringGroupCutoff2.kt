/*
 * Writes the CutoffGroup limit as a JSON string, reading it as a String.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonPrimitive
import unnamed.CutoffGroup
import unnamed.JsonPrimitiveFactory

internal object SerializeTranslateStringGroupCutoff2 : (CutoffGroup) -> JsonPrimitive {

    override fun invoke(cutoffGroup: CutoffGroup): JsonPrimitive {
        // orEmpty turns a null limit into an empty string, and a limit that is not a String throws
        // ClassCastException.
        return JsonPrimitiveFactory.ofString((cutoffGroup.limit as String?).orEmpty())
    }
}
