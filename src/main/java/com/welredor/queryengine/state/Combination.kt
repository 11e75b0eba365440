/*
 * Holds three strategies for merging two lists of MergeResult<Primitive> according to a
 * PrimitiveOperation.Op. For ADD and MUL, Join and Append pair elements with zip and pass each
 * pair to MergeResult.combine, giving itself and a function built by ExtendedAlgebra.map2. For MAX
 * and MIN, both return one of the two whole lists, chosen by compareLists. MinMax returns left
 * only when it strictly wins that comparison, and otherwise returns Empty entries. combineValues
 * merges a nullable accumulator with a nullable value.
 */
package com.welredor.queryengine.state

interface Combination {
    fun combine(
        op: PrimitiveOperation.Op,
        left: List<MergeResult<Primitive>>,
        right: List<MergeResult<Primitive>>
    ): List<MergeResult<Primitive>>

    fun <T> combineValues(function: (T, T) -> T, accumulated: T?, value: T?): T?

    object Join : Combination {

        override fun combine(
            op: PrimitiveOperation.Op,
            left: List<MergeResult<Primitive>>,
            right: List<MergeResult<Primitive>>
        ): List<MergeResult<Primitive>> {
            return when (op) {
                // zip stops at the shorter list, so a left of 3 and a right of 2 give 2 results;
                // each pair keeps the larger Primitive.
                PrimitiveOperation.Op.ADD -> left.zip(right) { a, b ->
                    MergeResult.combine(this, a, b, ExtendedAlgebra.map2 { v1: Primitive, v2: Primitive -> maxOf(v1, v2) })
                }
                PrimitiveOperation.Op.MUL -> left.zip(right) { a, b ->
                    MergeResult.combine(this, a, b, ExtendedAlgebra.map2 { v1: Primitive, v2: Primitive -> maxOf(v1, v2) })
                }
                PrimitiveOperation.Op.MAX -> {
                    val compare = compareLists(left, right)
                    // A negative result means right sorts higher, so MAX picks right; on a tie,
                    // left is returned.
                    if (compare < 0) right else left
                }
                PrimitiveOperation.Op.MIN -> {
                    val compare = compareLists(left, right)
                    // On a tie, left is returned here too.
                    if (compare > 0) right else left
                }
            }
        }

        override fun <T> combineValues(function: (T, T) -> T, accumulated: T?, value: T?): T? {
            return when {
                // A null value leaves the accumulator unchanged, and a null accumulator is
                // replaced by the value; for example, null and 5 give 5.
                value == null -> accumulated
                accumulated == null -> value
                else -> function(accumulated, value)
            }
        }
    }

    object Append : Combination {

        override fun combine(
                op: PrimitiveOperation.Op,
                left: List<MergeResult<Primitive>>,
                right: List<MergeResult<Primitive>>
        ): List<MergeResult<Primitive>> {
            return when (op) {
                // Unlike Join, ADD sums the paired values and MUL multiplies them.
                PrimitiveOperation.Op.ADD -> left.zip(right) { a, b ->
                    MergeResult.combine(this, a, b, ExtendedAlgebra.map2 { v1: Primitive, v2: Primitive -> v1.add(v2) })
                }
                PrimitiveOperation.Op.MUL -> left.zip(right) { a, b ->
                    MergeResult.combine(this, a, b, ExtendedAlgebra.map2 { v1: Primitive, v2: Primitive -> v1.multiply(v2) })
                }
                PrimitiveOperation.Op.MAX -> {
                    val compare = compareLists(left, right)
                    if (compare < 0) right else left
                }
                PrimitiveOperation.Op.MIN -> {
                    val compare = compareLists(left, right)
                    if (compare > 0) right else left
                }
            }
        }

        override fun <T> combineValues(function: (T, T) -> T, accumulated: T?, value: T?): T? {
            return when {
                value == null -> accumulated
                accumulated == null -> value
                else -> function(accumulated, value)
            }
        }
    }

    object MinMax : Combination {

        override fun combine(
            op: PrimitiveOperation.Op,
            left: List<MergeResult<Primitive>>,
            right: List<MergeResult<Primitive>>
        ): List<MergeResult<Primitive>> {
            // In the else branch for ADD and MUL, each pair yields Empty when a's value is at most
            // b's, and otherwise yields a.
            return when (op) {
                PrimitiveOperation.Op.MIN -> {
                    val compare = compareLists(left, right)
                    // Left survives only if it is strictly smaller: [1] against [2] gives [1],
                    // while [2] against [2] gives one Empty per element of right.
                    if (compare < 0) left else right.map { _ -> MergeResult.Empty }
                }
                PrimitiveOperation.Op.MAX -> {
                    val compare = compareLists(left, right)
                    if (compare > 0) left else right.map { _ -> MergeResult.Empty }
                }
                else -> left.zip(right) { a, b -> if (compareBy<MergeResult<Primitive>> { it.value() }.compare(a, b) <= 0) MergeResult.Empty else a }
            }
        }

        override fun <T> combineValues(function: (T, T) -> T, accumulated: T?, value: T?): T? {
            return when {
                value == null -> accumulated
                // Unlike Join and Append, a null accumulator stays null, so null and 5 give null.
                accumulated == null -> null
                else -> function(accumulated, value)
            }
        }
    }
}

// Lexicographic comparison; a list that is a prefix of the other sorts first.
private fun compareLists(left: List<MergeResult<Primitive>>, right: List<MergeResult<Primitive>>): Int {
    // Identical list instances are equal without any element comparisons.
    if (left === right) return 0
    val comparator = compareBy<MergeResult<Primitive>> { it.value() }
    var first = left
    var second = right
    while (first.isNotEmpty()) {
        // First still has elements but second has run out, so first is longer and sorts after
        // second.
        if (second.isEmpty()) return 1
        val compare = comparator.compare(first.first(), second.first())
        // The first differing pair decides: [1,2] against [1,3] is negative at the second element.
        if (compare != 0) return compare
        first = first.drop(1)
        second = second.drop(1)
    }
    // Both lists ran out together only if they are equal; otherwise first is a proper prefix of
    // second and sorts first.
    return if (second.isEmpty()) 0 else -1
}
