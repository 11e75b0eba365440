/*
 * Accepts every input, so it can act as a filter that excludes nothing.
 */
package com.welredor.queryengine.queries

internal object AlwaysTrue : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean = true
}
