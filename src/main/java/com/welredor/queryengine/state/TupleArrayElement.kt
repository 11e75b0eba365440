/*
 * Rejects an array as a tuple element, whatever its contents.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonArray
import unnamed.ErrorState9
import unnamed.Result2

/** An array tuple element. */
internal object TupleArrayElement : (JsonArray) -> Result2 {

    override fun invoke(array: JsonArray): Result2 {
        // The error holds a fixed label, not the array itself.
        return ErrorState9("{Array}")
    }
}
