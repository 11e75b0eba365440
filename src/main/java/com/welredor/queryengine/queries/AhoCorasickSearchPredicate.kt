/*
 * Reports whether a record's value at ps contains a keyword, found through
 * Predicates.containsKeyword with the given MessageDao.
 */
package com.welredor.queryengine.queries

import properties.PropertyRecord

internal class AhoCorasickSearchPredicate(
    private val ps: List<String>,
    private val predicates: Predicates<Any>,
    private val fsm: MessageDao,
) : (PropertyRecord<Any>?) -> Boolean {
    override fun invoke(p1: PropertyRecord<Any>?): Boolean {
        // A null record, a missing value or an unconvertible value yields false.
        if (p1 == null) return false
        val a = p1.valueAt(ps) ?: return false
        val string = predicates.asString(a) ?: return false
        return predicates.containsKeyword(fsm, string)
    }
}
