/*
 * Builds a JsonObject from the UniqueLimit map, keeping its keys and converting each value with
 * CutoffParser.toJsonElement.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import unnamed.UniqueLimit

internal object SerializeTranslateStringGroupGroupObj3 : (UniqueLimit) -> JsonObject {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(uniqueLimit: UniqueLimit): JsonObject {
        // Generic types are erased, so the cast to Map<String, JsonElement> does not check the key
        // types at runtime; an empty map gives an empty object.
        return JsonObject(uniqueLimit.group.mapValues { (_, v) -> CutoffParser.toJsonElement(v) } as Map<String, JsonElement>)
    }
}
