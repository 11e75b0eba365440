/*
 * Handles the string-key case of a cutoff by passing the key and the constructor fields to
 * CutoffParser.parseCutoffGroup.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.LogUtil
import unnamed.MaxBound
import unnamed.Result2
import unnamed.Value

/** Parses a cutoff group keyed by a string. */
internal class CutoffWithStringKey(
    val primitiveCommands: List<MaxBound>,
    val groupCmdString: String,
    val obj: JsonObject
) : (String) -> Result2 {

    override fun invoke(key: String): Result2 {
        // Uses LogUtil.STRING_KEY_HANDLER where the JsonKey and keyless cases use
        // NodeSetters.DEFAULT_KEY_HANDLER; the parsed group comes back wrapped in Value.
        return Value(
            CutoffParser.parseCutoffGroup(
                key,
                primitiveCommands,
                groupCmdString,
                obj,
                LogUtil.STRING_KEY_HANDLER
            )
        )
    }
}
