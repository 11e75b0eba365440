/*
 * Rejects an object as a tuple element, whatever its contents.
 */
package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.ErrorState9
import unnamed.Result2

/** An object tuple element. */
internal object TupleObjectElement : (JsonObject) -> Result2 {

    override fun invoke(obj: JsonObject): Result2 {
        // The error holds a fixed label, not the object itself.
        return ErrorState9("{object}")
    }
}
