/*
 * Maps a null tuple element to the shared NullValue.INSTANCE rather than to an error.
 */
package com.welredor.queryengine.state

import unnamed.NullValue
import unnamed.Result2

/** A null tuple element. */
internal object TupleNullElement : () -> Result2 {

    override fun invoke(): Result2 {
        return NullValue.INSTANCE
    }
}
