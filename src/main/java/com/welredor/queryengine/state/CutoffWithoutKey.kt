/*
 * Handles a cutoff group with no key by calling CutoffParser.parseCutoffGroup with the constructor
 * fields on each call.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.MaxBound
import unnamed.NodeSetters
import unnamed.Result2
import unnamed.Value

/** Parses a cutoff group that has no key. */
internal class CutoffWithoutKey(
    val primitiveCommands: List<MaxBound>,
    val groupCmdString: String,
    val obj: JsonObject
) : () -> Result2 {

    override fun invoke(): Result2 {
        // Passes null as the key, together with NodeSetters.DEFAULT_KEY_HANDLER, and wraps the
        // parsed group in Value.
        return Value(
            CutoffParser.parseCutoffGroup(
                null,
                primitiveCommands,
                groupCmdString,
                obj,
                NodeSetters.DEFAULT_KEY_HANDLER
            )
        )
    }
}
