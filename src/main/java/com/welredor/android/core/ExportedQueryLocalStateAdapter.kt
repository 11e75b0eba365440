/*
 * Moshi finds these FromJson/ToJson methods and uses them to convert between
 * ExportedQueryLocalState and ExportedQueryLocalStateJson, with boolean flags stored as 0/1
 * integers.
 */
package com.welredor.android.core

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.ExportedQueryLocalState

internal class ExportedQueryLocalStateAdapter {
    @FromJson
    fun fromJson(json: ExportedQueryLocalStateJson): ExportedQueryLocalState {
        // Only exactly 1 counts as true, so dirty 0 or 2 both give false. The cast needs the
        // decoded state to be a String or null.
        return ExportedQueryLocalState(
            dirty = json.dirty == 1,
            result = json.result == 1,
            state = json.state as String?,
            tpdUsage = json.tpdUsage
        )
    }

    @Suppress("UNCHECKED_CAST")
    @ToJson
    fun toJson(model: ExportedQueryLocalState): ExportedQueryLocalStateJson {
        return ExportedQueryLocalStateJson(
            dirty = if (model.dirty) 1 else 0,
            result = if (model.result) 1 else 0,
            state = model.state,
            tpdUsage = model.tpdUsage as Map<String, Set<String>>?
        )
    }
}
