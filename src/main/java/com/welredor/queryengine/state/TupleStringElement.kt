/*
 * Turns a string tuple element into an error state.
 */
package com.welredor.queryengine.state

import unnamed.ErrorState9
import unnamed.Result2

/** A string tuple element. */
internal object TupleStringElement : (String) -> Result2 {

    override fun invoke(text: String): Result2 {
        // Uses the string itself as the error text, unlike the fixed array and object labels.
        return ErrorState9(text)
    }
}
