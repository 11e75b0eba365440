/*
 * Handles the JsonKey case of a cutoff by passing the key and the fields captured at construction
 * to CutoffParser.parseCutoffGroup.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.JsonKey
import unnamed.MaxBound
import unnamed.NodeSetters
import unnamed.Result2
import unnamed.Value

/** Parses a cutoff group keyed by a [JsonKey]. */
internal class CutoffWithJsonKey(
    val primitiveCommands: List<MaxBound>,
    val groupCmdString: String,
    val obj: JsonObject
) : (JsonKey) -> Result2 {

    override fun invoke(key: JsonKey): Result2 {
        // Pairs the key with NodeSetters.DEFAULT_KEY_HANDLER, unlike the string-key case, and
        // wraps the parsed group in Value.
        return Value(
            CutoffParser.parseCutoffGroup(
                key,
                primitiveCommands,
                groupCmdString,
                obj,
                NodeSetters.DEFAULT_KEY_HANDLER
            )
        )
    }
}
