/*
 * Converts the UniqueLimit map into a JsonObject keyed by each JsonKey number written as a string,
 * with each value converted by CutoffParser.toJsonElement.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.JsonKey
import unnamed.UniqueLimit

internal object SerializeTranslateNumberGroupGroupObj3 : (UniqueLimit) -> JsonObject {

    override fun invoke(uniqueLimit: UniqueLimit): JsonObject {
        // A key that is not a JsonKey throws ClassCastException, and when two keys share a number,
        // toMap keeps the last one; an empty map gives an empty object.
        return uniqueLimit.group
            .map { Pair((it.key as JsonKey).number.toString(), CutoffParser.toJsonElement(it.value)) }
            .toMap()
            .let { JsonObject(it) }
    }
}
