package com.welredor.queryengine.state

import kotlinx.serialization.json.JsonArray
import unnamed.ErrorState9
import unnamed.Result2

/** An array is not a valid cutoff. */
internal object BadCutoffArray : (JsonArray) -> Result2 {

    /**
     * Every array yields the same error text, whatever its contents, even when empty.
     */
    override fun invoke(array: JsonArray): Result2 {
        return ErrorState9("{bad cutoff}")
    }
}
