/*
 * Identity mapping that returns its argument unchanged, including null.
 */
package com.welredor.queryengine.queries

internal object IdFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
