/*
 * Converts the Group map into a JsonObject keyed by each JsonKey number written as a string, with
 * each value converted by CutoffParser.toJsonElement.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.JsonKey

internal object SerializeTranslateNumberGroupGroupObj1 : (Group) -> JsonObject {

    override fun invoke(group: Group): JsonObject {
        // A key that is not a JsonKey throws ClassCastException, and when two keys share a number,
        // toMap keeps the last one.
        return group.group
            .map { Pair((it.key as JsonKey).number.toString(), CutoffParser.toJsonElement(it.value)) }
            .toMap()
            .let { JsonObject(it) }
    }
}
