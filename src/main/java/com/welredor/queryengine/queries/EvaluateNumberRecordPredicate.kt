/*
 * Record form of the numeric comparison: it reads propertyPath with valueAt, converts the value to
 * a double and passes it to block with n.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

internal class EvaluateNumberRecordPredicate(
    private val propertyPath: List<String>,
    private val predicates: Predicates<Any>,
    private val block: (Double, Double) -> Boolean,
    private val n: Number,
) : (PropertyRecord<Any>?) -> Boolean {
    override fun invoke(p1: PropertyRecord<Any>?): Boolean {
        // A null record, an absent value or a failed conversion each return false before block
        // runs.
        if (p1 == null) return false
        val a = p1.valueAt(propertyPath) ?: return false
        val b = predicates.asDouble(a) ?: return false
        return block(b, n.toDouble())
    }
}
