/*
 * Case-insensitive substring test on a value's string form, so sub "ab" matches "xABy".
 */
package com.welredor.queryengine.queries

class PropertySubStringFunction(
    private val sub: String?,
    private val predicates: Predicates<Any?>
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        if (sub == null) return false

        val value = predicates.asString(p1)

        // A null sub or a null string form gives false.
        return value?.contains(sub, ignoreCase = true) ?: false
    }
}
