/*
 * Builds a JsonObject from the CutoffGroup map, keeping its keys and converting each value with
 * CutoffParser.toJsonElement.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import unnamed.CutoffGroup

internal object SerializeTranslateStringGroupGroupObj2 : (CutoffGroup) -> JsonObject {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cutoffGroup: CutoffGroup): JsonObject {
        // Generic types are erased, so the cast to Map<String, JsonElement> does not check the key
        // types at runtime; an empty map gives an empty object.
        return JsonObject(cutoffGroup.group.mapValues { (_, v) -> CutoffParser.toJsonElement(v) } as Map<String, JsonElement>)
    }
}
