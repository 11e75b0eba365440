package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonObject
import unnamed.ErrorState9
import unnamed.Result2

/** An object is not a valid cutoff. */
internal object BadCutoffObject : (JsonObject) -> Result2 {

    /**
     * Every object yields the same error text, whatever its fields, even when empty.
     */
    override fun invoke(obj: JsonObject): Result2 {
        return ErrorState9("{bad cutoff}")
    }
}
