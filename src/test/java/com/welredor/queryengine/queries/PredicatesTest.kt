/*
 * Tests the query engine's predicate builders against a minimal value parser over plain Kotlin
 * values. Each builder returns a function that is then applied to a value or to a PropertyRecord.
 * The tests cover equality across number types, array contains, any and all with their empty
 * cases, and filtered array aggregates. They also cover time comparisons, keyword matching with an
 * Aho-Corasick automaton, and array union and intersection.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.Comparison.ComparisonValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PredicatesTest {
    /** Properties are plain values, lists stand for arrays and records for objects. */
    private object Values : ValueParser<Any> {
        override fun parseString(value: Any) = value as? String
        /**
         * Doubles are parsed only from strings, while longs come from any Number.
         */
        override fun parseDouble(value: Any) = (value as? String)?.toDoubleOrNull()
        override fun parseBoolean(value: Any) = value as? Boolean
        override fun parseLong(value: Any) = (value as? Number)?.toLong()
        /**
         * Only lists have a length here, so a string or a map never counts as an array.
         */
        override fun lengthOf(value: Any) = (value as? List<*>)?.size
        override fun elementAt(index: Int, value: Any) = (value as List<*>)[index]
        @Suppress("UNCHECKED_CAST")
        override fun toPropertyRecord(value: Any) = (value as? Map<String, Any?>)?.let { PropertyRecord(it) }
        /**
         * Path resolution always yields null with this parser.
         */
        override fun resolvePath(value: Any, path: List<String>): Any? = null
    }

    private val predicates = Predicates(Values)

    private fun record(vararg pairs: Pair<String, Any?>) = PropertyRecord(mapOf(*pairs))

    @Test
    fun equalityComparesIntegersAsDoublesAndNullMatchesOnlyAMissingValue() {
        // The integer 3 equals the double 3.0, and the double 2.5 equals the string "2.5".
        assertTrue(predicates.isEqual(ComparisonValue.IntegerValue(3))(3.0))
        assertTrue(predicates.isEqual(ComparisonValue.DoubleValue(2.5))("2.5"))
        assertFalse(predicates.isEqual(ComparisonValue.StringValue("a"))(1))
        // NullValue matches a null input.
        assertTrue(predicates.isEqual(ComparisonValue.NullValue)(null))
        assertTrue(predicates.isNotEqual(ComparisonValue.BooleanValue(true))(false))
    }

    @Test
    fun containsMatchesAnyArrayElementAndAnEmptyArrayCountsAsNull() {
        val tags = record("tags" to listOf("a", "b"), "none" to emptyList<Any>(), "one" to "a")
        assertTrue(predicates.propertyContains(listOf("tags"), ComparisonValue.StringValue("b"))(tags))
        // The empty list under "none" counts as null.
        assertTrue(predicates.propertyContains(listOf("none"), ComparisonValue.NullValue)(tags))
        // A plain string is not an array, so contains fails even though the string equals "a".
        assertFalse(predicates.propertyContains(listOf("one"), ComparisonValue.StringValue("a"))(tags))
        // A missing property is not treated like an empty array: NullValue does not match it.
        assertFalse(predicates.propertyContains(listOf("missing"), ComparisonValue.NullValue)(tags))
    }

    @Test
    fun anyOfAndAllOfStopOnTheDecidingPredicateAndAnEmptyListIsTheirNeutral() {
        val yes: (Any) -> Boolean = { true }
        val no: (Any) -> Boolean = { false }
        // anyOf is true once any predicate holds, and allOf is false once any predicate fails.
        // With no predicates, anyOf gives false and allOf gives true.
        assertTrue(predicates.anyOf(listOf(no, yes))(0))
        assertFalse(predicates.allOf(listOf(yes, no))(0))
        assertFalse(predicates.anyOf(emptyList())(0))
        assertTrue(predicates.allOf(emptyList())(0))
    }

    @Test
    fun arrayAggregatesSkipFilteredAndNonNumericElements() {
        // The filter keeps the elements where "k" is true, whose p values are 2.0, 4.0 and "x".
        // The 9.0 element is filtered out, and "x" is skipped as non-numeric, so the mean is
        // (2+4)/2 = 3 and the sum is 6.
        val items = record("items" to listOf(mapOf("p" to 2.0, "k" to true), mapOf("p" to 4.0, "k" to true), mapOf("p" to 9.0), mapOf("p" to "x", "k" to true)))
        val kept: (PropertyRecord<Any>) -> Boolean = { it.get(listOf("k")) == true }
        assertEquals(3.0, predicates.arrayMean(listOf("items"), listOf("p"), { it }, kept)(items), 0.0)
        assertEquals(6.0, predicates.arraySum(listOf("items"), listOf("p"), { it }, kept)(items), 0.0)
        // On a missing array, max gives negative infinity and mean gives 0.0.
        assertEquals(Double.NEGATIVE_INFINITY, predicates.arrayMax(listOf("none"), listOf("p"), { it }, kept)(items), 0.0)
        assertEquals(0.0, predicates.arrayMean(listOf("none"), listOf("p"), { it }, kept)(items), 0.0)
        // arrayLength counts the elements passing its own filter: the three maps with a "k" key,
        // including the "x" one, since length ignores p.
        assertEquals(3, predicates.arrayLength(listOf("items"), { it }, { it is Map<*, *> && it.containsKey("k") })(items))
    }

    @Test
    fun timeIsReadFromTheRecordAndAMissingTimeCountsAsZeroOnlyInThePathForms() {
        // 20 lies between 10.9 and 20.2, so an integer time compares against double bounds.
        assertTrue(predicates.timeBetween(10.9, 20.2)(record("time" to 20)))
        // Without a "time" property, timeGreater(5) is false.
        assertFalse(predicates.timeGreater(5)(record()))
        // The path form reads the missing "t" as 0, and 0 >= 0 holds.
        assertTrue(predicates.timeGreaterEqualAt(listOf("t"), 0)(record()))
        assertFalse(predicates.timeNotEqualAt(listOf("t"), 1)(record()))
    }

    @Test
    fun keywordAutomatonFindsAKeywordInLowercasedTextFollowingFailureLinks() {
        // keywords "he" and "she": states 1 h, 2 he, 3 s, 4 sh, 5 she
        val fsm = AhoCorasick(
            arrayOf(charArrayOf('h', 's'), charArrayOf('e'), charArrayOf(), charArrayOf('h'), charArrayOf('e'), charArrayOf()),
            arrayOf(intArrayOf(1, 3), intArrayOf(2), intArrayOf(), intArrayOf(4), intArrayOf(5), intArrayOf()),
            intArrayOf(0, 0, 0, 0, 1, 2),
            booleanArrayOf(false, false, true, false, false, true),
        )
        // The state tables are, in order: child characters per state, target states, failure
        // links, and accepting flags (states 2 and 5). Tracing "ushe": u stays at 0, s goes to 3,
        // h to 4 and e to 5, which accepts. For "ssshe", each repeated s fails back to 0 and
        // re-enters 3 before reaching 5. For "hs", h goes to 1, then s fails to 0 and enters 3,
        // which does not accept.
        assertTrue(predicates.propertyMatchesKeywords(listOf("q"), fsm)(record("q" to "uSHe")))
        assertTrue(predicates.propertyMatchesKeywords(listOf("q"), fsm)(record("q" to "ssshe")))
        assertFalse(predicates.propertyMatchesKeywords(listOf("q"), fsm)(record("q" to "hs")))
        // The test expects an automaton with no states at all to match the empty text.
        assertTrue(predicates.propertyMatchesKeywords(listOf("q"), AhoCorasick(emptyArray(), emptyArray(), IntArray(0), BooleanArray(0)))(record("q" to "")))
    }

    @Test
    fun unionNeedsOneQualifyingElementAndIntersectionAllOfThem() {
        val values = listOf("a", "b", "c")
        val isA: (Any) -> Boolean = { it == "a" }
        val any: (Any) -> Boolean = { true }
        // The last argument filters the elements. Union needs one filtered element to satisfy isA,
        // and "a" does. Intersection with no real filter fails on "b" and "c". When the filter
        // keeps only "a", every kept element satisfies isA, so intersection holds.
        assertTrue(predicates.arrayUnion(listOf("v"), isA, any)(record("v" to values)))
        assertFalse(predicates.arrayIntersection(listOf("v"), isA, any)(record("v" to values)))
        assertTrue(predicates.arrayIntersection(listOf("v"), isA, { it == "a" })(record("v" to values)))
    }
}
