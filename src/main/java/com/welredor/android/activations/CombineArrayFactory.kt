/*
 * Gives a fresh array of nulls, one slot per flow, on every call.
 */
package com.welredor.android.activations

import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(flows.size)
    }
}
