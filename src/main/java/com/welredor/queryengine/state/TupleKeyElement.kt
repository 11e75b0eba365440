package com.welredor.queryengine.state

import unnamed.JsonKey
import unnamed.Result2
import unnamed.Value

/** A [JsonKey] tuple element, wrapped as a [Value]. */
internal object TupleKeyElement : (JsonKey) -> Result2 {

    /**
     * Only a JsonKey element produces a Value here.
     */
    override fun invoke(key: JsonKey): Result2 {
        return Value(key)
    }
}
