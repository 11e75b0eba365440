/*
 * Builds the boolean and numeric closures a query is evaluated with, over property values of type
 * P and over PropertyRecord<P> records. Every closure reads values through the one ValueParser,
 * which reports array lengths and elements, resolves paths and parses strings, doubles, longs and
 * booleans. A missing path or a value that does not parse mostly makes a predicate false; the
 * not-equal forms and the path-based time comparisons handle it differently. Array predicates
 * share anyMatch and loopArray, aggregates share filterElements and arrayFunction, and keyword
 * matching walks an AhoCorasick automaton in containsKeyword. The class holds only read-only
 * fields, so a built closure can be applied to many records.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.Comparison
import com.welredor.queryengine.interpreter.Comparison.ComparisonValue.BooleanValue
import com.welredor.queryengine.interpreter.Comparison.ComparisonValue.DoubleValue
import com.welredor.queryengine.interpreter.Comparison.ComparisonValue.IntegerValue
import com.welredor.queryengine.interpreter.Comparison.ComparisonValue.NullValue
import com.welredor.queryengine.interpreter.Comparison.ComparisonValue.StringValue
import java.util.Locale

/**
 * P is the raw property type the accessor parses; values reached through a path may themselves be
 * PropertyRecord instances, which resolveProperty and filterElements detect at run time.
 */
class Predicates<P : Any>(
    private val propertyAccessor: ValueParser<P>,
) {
    /**
     * Ignores its record, so passing it as filterPredicate to the array aggregates keeps every
     * element.
     */
    fun alwaysTrue(): Function1<PropertyRecord<P>, Boolean> = { true }

    /**
     * Resolves propertyPath once and runs the predicates on that value in order, and the sequence
     * stops at the first false. A null record or unresolved path gives false, while an empty
     * predicate list gives true for a resolved value.
     */
    fun allPredicates(
        propertyPath: List<String>,
        predicates: List<Function1<P, Boolean>>,
    ): Function1<PropertyRecord<P>?, Boolean> = { record ->
        record?.get(propertyPath)?.let { prop ->
            predicates
                .asSequence()
                .map { it(prop) }
                .all { it }
        } ?: false
    }

    /**
     * Same as allPredicates but stops at the first true; an empty predicate list gives false even
     * when the path resolves.
     */
    fun anyPredicate(
        propertyPath: List<String>,
        predicates: List<Function1<P, Boolean>>,
    ): Function1<PropertyRecord<P>?, Boolean> = { record ->
        record?.get(propertyPath)?.let { prop ->
            predicates
                .asSequence()
                .map { it(prop) }
                .any { it }
        } ?: false
    }

    /**
     * Converts the elements of the array [o] to records and keeps those matching [predicate].
     *
     * @return The matching records, or null if [o] is not an array.
     */
    fun filterElements(
        o: P,
        predicate: Function1<PropertyRecord<P>, Boolean>,
    ): List<PropertyRecord<P>>? {
        // lengthOf returning null marks o as not an array, which is reported as a null list rather
        // than an empty one.
        val elements = propertyAccessor.lengthOf(o) ?: return null
        // mapNotNull drops null elements, elements the accessor cannot turn into a record, and
        // records the predicate rejects, so result indexes do not line up with those of o.
        return (0 until elements).mapNotNull { index ->
            val element = propertyAccessor.elementAt(index, o)
            element?.let {
                // An element that already is a PropertyRecord is reused as it is; the cast is
                // unchecked, so it assumes nested records carry the same P.
                val record = if (it is PropertyRecord<*>) {
                    @Suppress("UNCHECKED_CAST")
                    it as PropertyRecord<P>
                } else {
                    // Other elements go through the accessor, whose null result drops the element.
                    propertyAccessor.toPropertyRecord(it)
                }

                record?.takeIf { predicate(it) }
            }
        }
    }

    /**
     * Resolve a nested property, either directly from a "PropertyRecord" or through the property accessor.
     *
     * @param property The object being accessed (most commonly a "PropertyRecord").
     * @param path The path of the property to resolve.
     * @return The property, or null if it could not be resolved.
     */
    private fun resolveProperty(
        property: P?,
        path: List<String>,
    ): P? = when (property) {
        is PropertyRecord<*> -> {
            @Suppress("UNCHECKED_CAST")
            val record = property as PropertyRecord<P>
            // A record resolves the path itself; any other non-null value is handed to the
            // accessor, and null stays null.
            record.get(path)
        }
        else -> property?.let { propertyAccessor.resolvePath(it, path) }
    }

    /**
     * Returns true if any element makes the predicate true.
     *
     * @param o The property
     * @param predicate The predicate to apply to each element.
     * @return True if the predicate makes any element true, false otherwise.
     */
    private fun anyMatch(
        o: P,
        predicate: Function1<P?, Boolean>,
    ): Boolean {
        val elements = propertyAccessor.lengthOf(o)
        return when {
            elements == null -> false // object is not an array
            // An empty array calls the predicate once with null, so in propertyContains only the
            // NullValue comparison matches [], while string or number equality gives false because
            // asString and asDouble return null.
            elements == 0 -> predicate(null) // array is empty - pass in a NULL
            else -> (0 until elements).any {
                // any stops at the first matching element; a null element reaches the predicate as
                // null.
                val element = propertyAccessor.elementAt(it, o)
                predicate(element)
            }
        }
    }

    /**
     * Returns [stopOn] as soon as an element passing [filter] gives [stopOn] for [condition],
     * otherwise the opposite. Not an array gives false.
     */
    private fun loopArray(
        o: P,
        condition: Function1<P, Boolean>,
        filter: Function1<P, Boolean>,
        stopOn: Boolean,
    ): Boolean {
        // Example with stopOn = true (arrayUnion): for elements 3 and 8, a filter accepting both
        // and condition x > 5, it returns true at 8. With stopOn = false (arrayIntersection) it
        // returns false at the first filtered element that fails condition, otherwise true.
        val elements = propertyAccessor.lengthOf(o) ?: return false
        for (index in 0 until elements) {
            val element = propertyAccessor.elementAt(index, o)
            // Null elements and elements rejected by filter are skipped and never decide the
            // result, so an array whose elements all fail filter gives !stopOn.
            if (element != null && filter(element) && condition(element) == stopOn) {
                return stopOn
            }
        }
        // Reached when no element decided; for stopOn = false this makes an empty array true.
        return !stopOn
    }

    /**
     * Fixed path read by getTime, so the time predicates without a path look at the time property
     * of the value.
     */
    private val timePath: List<String> = listOf("time")

    val notBooleanId: Function1<Boolean, Boolean> = { a -> !a }

    /**
     * Resolves timePath, then parses a Long; null when the value has no time or it does not parse.
     */
    private fun getTime(o: P?): Long? {
        val paths = resolveProperty(o, timePath)
        return paths?.let(propertyAccessor::parseLong)
    }

    private fun getTimeAt(o: P?, paths: List<String>): Long? {
        // This local shadows the parameter and holds the resolved value, not a path.
        val paths = resolveProperty(o, paths)
        return paths?.let(propertyAccessor::parseLong)
    }

    /**
     * Runs the automaton once over the text, lowercased with Locale.ROOT so the result does not
     * depend on the default locale; keyword characters are therefore matched against lowercase
     * text only. State 0 is the root, edges[state] lists the characters leaving a state, and
     * targets[state][i] is the state reached by the i-th of them.
     */
    private fun containsKeyword(fsm: AhoCorasick, text: String): Boolean {
        val edges = fsm.edges
        // An empty edges table, for which edges[0] would fail, is treated as matching every text,
        // including empty text.
        if (edges.isEmpty()) return true
        val lowered = text.lowercase(Locale.ROOT)
        var state = 0
        for (ch in lowered) {
            var index = edges[state].indexOf(ch)
            // follow the failure links until a transition matches or the root is reached
            while (state > 0 && index == -1) {
                // fallback gives the failure state, tried until a state has a transition for ch or
                // the root is reached.
                state = fsm.fallback[state]
                index = edges[state].indexOf(ch)
            }
            // When even the root has no transition for ch, state stays at the root and the
            // character is skipped.
            if (index != -1) {
                state = fsm.targets[state][index]
                // Returns as soon as an accepting state is entered, so only whether a keyword
                // occurs is reported, not which one or where.
                if (fsm.accepting[state]) return true
            }
        }
        return false
    }

    /**
     * Resolves the path on the property, parses it as a string and runs the automaton; a missing
     * path or non-string value gives false.
     */
    fun isAhoCorasickMatch(
        propertyName: List<String>,
        fsm: AhoCorasick,
    ): Function1<P, Boolean> = { property ->
        resolveProperty(property, propertyName)?.let(::asString)?.let { containsKeyword(fsm, it) } ?: false
    }

    fun identity(): Function1<Any?, Any?> = { any -> any }

    /**
     * Inverts the result, so a value for which the inner predicate is false because its path is
     * missing becomes true.
     */
    fun notPredicate(predicate: Function1<P, Boolean>): Function1<P, Boolean> = { !predicate(it) }

    /**
     * Stops at the first true and returns false for an empty list.
     */
    fun anyOf(predicates: List<Function1<P, Boolean>>): Function1<P, Boolean> = boolLoop(predicates, true)

    /**
     * Stops at the first false and returns true for an empty list.
     */
    fun allOf(predicates: List<Function1<P, Boolean>>): Function1<P, Boolean> = boolLoop(predicates, false)

    private fun boolLoop(predicates: List<Function1<P, Boolean>>, stopOn: Boolean): Function1<P, Boolean> =
        { property ->
            var result = !stopOn
            for (predicate in predicates) {
                // result starts as !stopOn and becomes stopOn on the first predicate returning
                // stopOn; later predicates are not called.
                if (predicate(property) == stopOn) {
                    result = stopOn
                    break
                }
            }
            result
        }

    /**
     * Compares by the type of the literal; integer and double literals both compare as doubles, so
     * literal 3 equals a property parsed as 3.0. A property that does not parse as that type gives
     * null and differs from a non-null literal.
     */
    fun isEqual(value: Comparison.ComparisonValue): Function1<P?, Boolean> = { property ->
        when (value) {
            is StringValue -> asString(property) == value.value
            is IntegerValue -> asDouble(property) == value.value.toDouble()
            is DoubleValue -> asDouble(property) == value.value
            is BooleanValue -> asBoolean(property) == value.value
            is NullValue -> property == null
        }
    }

    /**
     * A non-null property matches when its string form equals r, and a non-string property gives
     * false.
     */
    fun isEqualLitRef(r: String): Function1<P?, Boolean> = { property ->
        if (property != null) {
            asString(property)?.let { it == r } ?: false
        } else {
            // property is null here and r is not, so this branch gives false.
            property == r
        }
    }

    /**
     * The ordering predicates give false for null or non-numeric properties, so they are not
     * complements: isGreater(5.0) and isLessEqual(5.0) are both false for a missing value.
     */
    fun isGreater(n: Double): Function1<P?, Boolean> = { property -> asDouble(property)?.let { it > n } ?: false }

    fun isGreaterEqual(n: Double): Function1<P?, Boolean> = { property -> asDouble(property)?.let { it >= n } ?: false }

    fun isLess(n: Double): Function1<P?, Boolean> = { property -> asDouble(property)?.let { it < n } ?: false }

    fun isLessEqual(n: Double): Function1<P?, Boolean> = { property -> asDouble(property)?.let { it <= n } ?: false }

    /**
     * Unlike the ordering predicates, an unparseable or null property counts as not equal: with
     * IntegerValue 3 and a non-numeric property, asDouble gives null and the result is true.
     */
    fun isNotEqual(value: Comparison.ComparisonValue): Function1<P?, Boolean> = { property ->
        when (value) {
            is StringValue -> asString(property) != value.value
            is IntegerValue -> asDouble(property) != value.value.toDouble()
            is DoubleValue -> asDouble(property) != value.value
            is BooleanValue -> asBoolean(property) != value.value
            is NullValue -> property != null
        }
    }

    fun isNotEqualLitRef(r: String): Function1<P?, Boolean> = { property ->
        if (property != null) {
            // A non-string property counts as not equal to r.
            asString(property)?.let { it != r } ?: true
        } else {
            // property is null here, so the result is true.
            property != r
        }
    }

    /**
     * Case-sensitive substring test; a null or non-string input gives false, and an empty str
     * matches any string value.
     */
    fun isSubstring(str: String): Function1<P?, Boolean> = { input -> asString(input)?.contains(str) ?: false }

    /**
     * Record form of isAhoCorasickMatch: the path is read with record.get instead of
     * resolveProperty.
     */
    fun propertyMatchesKeywords(propertyName: List<String>, fsm: AhoCorasick): Function1<PropertyRecord<P>, Boolean> =
        { record ->
            asString(record.get(propertyName))?.let { property -> containsKeyword(fsm, property) } ?: false
        }

    fun propertyContains(
        propertyName: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<PropertyRecord<P>, Boolean> {
        // The comparison is chosen once when the predicate is built, not for each record.
        val compare: Function1<P?, Boolean> = when (value) {
            is StringValue -> { property -> asString(property) == value.value }
            is IntegerValue -> { property -> asDouble(property) == value.value.toDouble() }
            is DoubleValue -> { property -> asDouble(property) == value.value }
            is BooleanValue -> { property -> asBoolean(property) == value.value }
            is NullValue -> { property -> property == null }
        }
        // The value at propertyName is treated as an array; a non-array value gives false, and an
        // empty array passes null to compare, so only NullValue matches [].
        return { record -> record.get(propertyName)?.let { anyMatch(it, compare) } ?: false }
    }

    /**
     * Builds a fresh isEqual closure on each call of the returned predicate, then applies it to
     * the value at otherPath.
     */
    fun propertyEqual(
        otherPath: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<P, Boolean> = { property -> isEqual(value)(resolveProperty(property, otherPath)) }

    /**
     * An unresolved path gives false before predicate runs, so predicate sees only non-null
     * values.
     */
    private fun evaluatePropertyPredicate(
        path: List<String>,
        predicate: Function1<P, Boolean>,
    ): Function1<P, Boolean> = { property ->
        resolveProperty(property, path)?.let(predicate) ?: false
    }

    /**
     * Compares the string form of the value at otherPath; missing and non-string values give
     * false.
     */
    fun propertyEqualToLiteral(str: String, otherPath: List<String>): Function1<P, Boolean> =
        evaluatePropertyPredicate(
            otherPath,
            { asString(it) == str },
        )

    /**
     * A missing value gives asString(null), which is null and so differs from str.
     */
    fun propertyEqualToLiteralObject(str: String, otherPath: List<String>): Function1<PropertyRecord<P>, Boolean> =
        { record -> asString(record.get(otherPath)) == str }

    fun propertyEqualOnObject(
        otherPath: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<PropertyRecord<P>, Boolean> = { record -> isEqual(value)(record.get(otherPath)) }

    private fun evaluatePropertyNumberPredicate(
        path: List<String>,
        compare: Function2<Double, Double, Boolean>,
        value: Number,
    ): Function1<P, Boolean> = { property ->
        resolveProperty(property, path)?.let(::asDouble)?.let { compare(it, value.toDouble()) } ?: false
    }

    /**
     * Same as evaluatePropertyNumberPredicate, but the path is read with record.get.
     */
    private fun evaluatePropertyNumberOnObjectPredicate(
        path: List<String>,
        compare: Function2<Double, Double, Boolean>,
        value: Number,
    ): Function1<PropertyRecord<P>, Boolean> = { record ->
        asDouble(record.get(path))?.let { compare(it, value.toDouble()) } ?: false
    }

    fun propertyGreaterEqual(otherPath: List<String>, value: Number): Function1<P, Boolean> =
        evaluatePropertyNumberPredicate(otherPath, { a, b -> a >= b }, value)

    fun propertyGreaterEqualOnObject(otherPath: List<String>, value: Number): Function1<PropertyRecord<P>, Boolean> =
        evaluatePropertyNumberOnObjectPredicate(
            otherPath,
            { a, b -> a >= b },
            value,
        )

    fun propertyGreaterThan(otherPath: List<String>, value: Number): Function1<P, Boolean> =
        evaluatePropertyNumberPredicate(otherPath, { a, b -> a > b }, value)

    fun propertyGreaterThanOnObject(otherPath: List<String>, value: Number): Function1<PropertyRecord<P>, Boolean> =
        evaluatePropertyNumberOnObjectPredicate(
            otherPath,
            { a, b -> a > b },
            value,
        )

    fun propertyLessThan(otherPath: List<String>, value: Number): Function1<P, Boolean> =
        evaluatePropertyNumberPredicate(otherPath, { a, b -> a < b }, value)

    fun propertyLessEqual(otherPath: List<String>, value: Number): Function1<P, Boolean> =
        evaluatePropertyNumberPredicate(otherPath, { a, b -> a <= b }, value)

    fun propertyLessEqualOnObject(otherPath: List<String>, value: Number): Function1<PropertyRecord<P>, Boolean> =
        evaluatePropertyNumberOnObjectPredicate(
            otherPath,
            { a, b -> a <= b },
            value,
        )

    fun propertyLessThanOnObject(otherPath: List<String>, value: Number): Function1<PropertyRecord<P>, Boolean> =
        evaluatePropertyNumberOnObjectPredicate(
            otherPath,
            { a, b -> a < b },
            value,
        )

    /**
     * Negates propertyEqual, so a missing path or unparseable value gives true.
     */
    fun propertyNotEqual(
        otherPath: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<P, Boolean> = notPredicate(propertyEqual(otherPath, value))

    /**
     * Unlike propertyNotEqual, a missing path gives false because evaluatePropertyPredicate
     * rejects it first; a present non-string value gives true.
     */
    fun propertyNotEqualToLiteral(str: String, otherPath: List<String>): Function1<P, Boolean> =
        evaluatePropertyPredicate(
            otherPath,
            { asString(it) != str },
        )

    /**
     * A missing value gives true here, unlike propertyNotEqualToLiteral.
     */
    fun propertyNotEqualToLiteralObject(str: String, otherPath: List<String>): Function1<PropertyRecord<P>, Boolean> =
        { record -> asString(record.get(otherPath)) != str }

    fun propertyNotEqualOnObject(
        otherPath: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<PropertyRecord<P>, Boolean> {
        // The equality closure is built once, outside the returned lambda.
        val equal = propertyEqualOnObject(otherPath, value)
        return { record -> !equal(record) }
    }

    /**
     * Missing paths and non-string values give false.
     */
    fun propertySubstring(str: String, otherPath: List<String>): Function1<P, Boolean> =
        evaluatePropertyPredicate(otherPath, { asString(it)?.contains(str) ?: false })

    /**
     * True when any element's string form equals str; an empty array passes null and gives false,
     * as does a missing or non-array value.
     */
    fun propertyContainsLiteral(str: String, otherPath: List<String>): Function1<PropertyRecord<P>, Boolean> =
        { record ->
            record.get(otherPath)?.let { anyMatch(it) { element -> asString(element) == str } } ?: false
        }

    fun propertySubstringOnObject(str: String, otherPath: List<String>): Function1<PropertyRecord<P>, Boolean> =
        { record -> asString(record.get(otherPath))?.contains(str) ?: false }

    /**
     * Inclusive at both ends; from greater than to gives an empty range and so false.
     */
    private fun <T : Comparable<T>> isBetween(from: T, to: T): Function1<T, Boolean> = { it in from..to }

    /**
     * Bounds are truncated with toLong, so timeBetween(1.9, 5.2) accepts times 1 through 5.
     */
    fun timeBetween(from: Number, to: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { isBetween(from.toLong(), to.toLong())(it) } ?: false
    }

    /**
     * value is truncated, so 10.7 matches a time of 10; a missing time gives false.
     */
    fun timeEqual(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it == value.toLong() } ?: false
    }

    /**
     * A missing or unparseable time gives false here, unlike timeGreaterAt and its neighbours.
     */
    fun timeEqualAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        getTimeAt(property, path)?.let { it == value.toLong() } ?: false
    }

    fun timeGreater(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it > value.toLong() } ?: false
    }

    fun <T : Any> arrayContains(value: T): Function1<P?, Boolean> {
        // The comparison follows the runtime type of value; any other type throws when the
        // predicate is built, not when it runs.
        val compare: Function1<P?, Boolean> = when (value) {
            is String -> { property -> asString(property) == value }
            is Number -> { property -> asDouble(property) == value.toDouble() }
            is Boolean -> { property -> asBoolean(property) == value }
            else -> throw IllegalArgumentException("invalid property type $value")
        }
        // A null property gives false; an empty array calls compare with null, which is false for
        // all three types.
        return { property -> if (property != null) anyMatch(property, compare) else false }
    }

    fun timeGreaterEqual(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it >= value.toLong() } ?: false
    }

    fun arrayContainsLiteral(literal: String): Function1<P?, Boolean> = { property ->
        if (property != null) anyMatch(property) { asString(it) == literal } else false
    }

    // A missing time is compared as 0 in the path based time predicates.
    fun timeGreaterEqualAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        val time = getTimeAt(property, path)
        if (time != null) time >= value.toLong() else value.toLong() <= 0L
    }

    /**
     * Same behaviour as propertyContainsLiteral, under another name.
     */
    fun arrayContainsLiteralObject(literal: String, otherPath: List<String>): Function1<PropertyRecord<P>, Boolean> =
        { record ->
            record.get(otherPath)?.let { anyMatch(it) { element -> asString(element) == literal } } ?: false
        }

    /**
     * With no time the result is 0 > value: value -1 gives true, value 0 gives false.
     */
    fun timeGreaterAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        val time = getTimeAt(property, path)
        if (time != null) time > value.toLong() else value.toLong() < 0L
    }

    fun arrayContainsProperty(
        otherPath: List<String>,
        value: Comparison.ComparisonValue,
    ): Function1<P, Boolean> {
        // NullValue throws when the predicate is built, unlike propertyContains, which accepts it.
        val compare: Function1<P?, Boolean> = when (value) {
            is StringValue -> { property -> asString(property) == value.value }
            is IntegerValue -> { property -> asDouble(property) == value.value.toDouble() }
            is DoubleValue -> { property -> asDouble(property) == value.value }
            is BooleanValue -> { property -> asBoolean(property) == value.value }
            is NullValue -> throw IllegalArgumentException("invalid property type when comparing properties [$value]")
        }
        // A missing or non-array value at otherPath gives false.
        return { property ->
            resolveProperty(property, otherPath)?.let { anyMatch(it, compare) } ?: false
        }
    }

    fun timeLess(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it < value.toLong() } ?: false
    }

    /**
     * Reads the array at otherPath, keeps element records passing filterPredicate, reads each
     * one's arrayPath as a double, drops those that do not parse, and folds the rest from
     * startingValueA. A missing or non-array value and an empty list both give startingValueA;
     * with arraySum, values 2.0 and 5.0 fold to 0.0 + 2.0 + 5.0 = 7.0.
     */
    fun <V> arrayFunction(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
        arrayFunctionA: Function2<Double, Double, Double>,
        startingValueA: Double,
    ): Function1<PropertyRecord<P>, V> = { record ->
        val values = record.get(otherPath)
            ?.let { filterElements(it, filterPredicate) }
            ?.mapNotNull { element -> asDouble(element.get(arrayPath)) }
        mapResultFunction(values?.fold(startingValueA, arrayFunctionA) ?: startingValueA)
    }

    /**
     * value is truncated with toLong; a missing time gives false.
     */
    fun timeLessEqual(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it <= value.toLong() } ?: false
    }

    /**
     * True when every element passing bFunc also passes aFunc; an array with no element passing
     * bFunc gives true, a missing or non-array value gives false.
     */
    fun arrayIntersection(
        otherPath: List<String>,
        aFunc: Function1<P, Boolean>,
        bFunc: Function1<P, Boolean>,
    ): Function1<P, Boolean> = { property ->
        resolveProperty(property, otherPath)?.let { loopArray(it, aFunc, bFunc, false) } ?: false
    }

    /**
     * With no time the result is 0 <= value: value 0 gives true, value -3 gives false.
     */
    fun timeLessEqualAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        val time = getTimeAt(property, path)
        if (time != null) time <= value.toLong() else value.toLong() >= 0L
    }

    /**
     * Counts elements matching predicate, not the raw length; null elements are not counted, and a
     * missing or non-array value maps 0.
     */
    fun <U> arrayLength(
        arrayPath: List<String>,
        mapLength: Function1<Int, U>,
        predicate: Function1<P, Boolean>,
    ): Function1<PropertyRecord<P>, U> = { record ->
        val array = record.get(arrayPath)
        val length = array?.let { arr ->
            propertyAccessor.lengthOf(arr)?.let { size ->
                (0 until size).count { index -> propertyAccessor.elementAt(index, arr)?.let(predicate) ?: false }
            }
        }
        mapLength(length ?: 0)
    }

    /**
     * With no time the result is 0 < value: value 5 gives true, value 0 gives false.
     */
    fun timeLessAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        val time = getTimeAt(property, path)
        if (time != null) time < value.toLong() else value.toLong() > 0L
    }

    /**
     * Starts from negative infinity, so an empty or missing array maps negative infinity rather
     * than 0.
     */
    fun <V> arrayMax(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
    ): Function1<PropertyRecord<P>, V> = arrayFunction(
        otherPath,
        arrayPath,
        mapResultFunction,
        filterPredicate,
        { a, b -> maxOf(a, b) },
        Double.NEGATIVE_INFINITY,
    )

    /**
     * A missing time gives false, so both timeEqual and timeNotEqual reject a value without time.
     */
    fun timeNotEqual(value: Number): Function1<P, Boolean> = { property ->
        getTime(property)?.let { it != value.toLong() } ?: false
    }

    /**
     * Uses average() instead of a fold, because average of an empty list is NaN; null or empty
     * maps 0.0 instead. Values 2.0, 4.0 and 9.0 give 5.0.
     */
    fun <V> arrayMean(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
    ): Function1<PropertyRecord<P>, V> = { record ->
        val values = record.get(otherPath)
            ?.let { filterElements(it, filterPredicate) }
            ?.mapNotNull { element -> asDouble(element.get(arrayPath)) }
        mapResultFunction(if (values.isNullOrEmpty()) 0.0 else values.average())
    }

    /**
     * A missing time gives false here rather than being compared as 0.
     */
    fun timeNotEqualAt(path: List<String>, value: Number): Function1<P, Boolean> = { property ->
        getTimeAt(property, path)?.let { it != value.toLong() } ?: false
    }

    /**
     * Starts from positive infinity, so an empty or missing array maps positive infinity.
     */
    fun <V> arrayMin(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
    ): Function1<PropertyRecord<P>, V> = arrayFunction(
        otherPath,
        arrayPath,
        mapResultFunction,
        filterPredicate,
        { a, b -> minOf(a, b) },
        Double.POSITIVE_INFINITY,
    )

    /**
     * An empty or missing array maps 1.0.
     */
    fun <V> arrayProduct(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
    ): Function1<PropertyRecord<P>, V> = arrayFunction(
        otherPath,
        arrayPath,
        mapResultFunction,
        filterPredicate,
        { a, b -> a * b },
        1.0,
    )

    /**
     * An empty or missing array maps 0.0.
     */
    fun <V> arraySum(
        otherPath: List<String>,
        arrayPath: List<String>,
        mapResultFunction: Function1<Double, V>,
        filterPredicate: Function1<PropertyRecord<P>, Boolean>,
    ): Function1<PropertyRecord<P>, V> = arrayFunction(
        otherPath,
        arrayPath,
        mapResultFunction,
        filterPredicate,
        { a, b -> a + b },
        0.0,
    )

    /**
     * True when some element passes both bFunc and aFunc; false otherwise, including for empty,
     * missing or non-array values.
     */
    fun arrayUnion(
        otherPath: List<String>,
        aFunc: Function1<P, Boolean>,
        bFunc: Function1<P, Boolean>,
    ): Function1<P, Boolean> = { property ->
        resolveProperty(property, otherPath)?.let { loopArray(it, aFunc, bFunc, true) } ?: false
    }

    /**
     * Convert the property to a boolean (if it is one).
     *
     * @param property The property to convert.
     * @return The boolean value.
     */
    private fun asBoolean(property: P?): Boolean? = property?.let(propertyAccessor::parseBoolean)

    /**
     * Convert the property to a string (if it is one).
     *
     * @param property The property to convert.
     * @return The string value.
     */
    private fun asString(property: P?): String? = property?.let(propertyAccessor::parseString)

    /**
     * Convert the property to a double (if it is one).
     *
     * @param property The property to convert.
     * @return The numeric value.
     */
    private fun asDouble(property: P?): Double? = when (property) {
        is Number -> property.toDouble()
        else -> property?.let { propertyAccessor.parseDouble(it) }
    }
}
