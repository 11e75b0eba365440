/*
 * Returns true only for an explicit false; null and true both give false.
 */
package com.welredor.queryengine.queries

internal object NotBooleanId : (Boolean?) -> Boolean {
    override fun invoke(p1: Boolean?): Boolean = p1 == false
}
