package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.base.Function

import java.util.Arrays
import java.util.Comparator

@Suppress("UNUSED_PARAMETER")
inline fun noOp(vararg o: Any?) {
    // empty no-op
}

fun <T> orElse(obj: T, other: T): T {
    return obj ?: other
}

fun areEquals(a: Any?, b: Any?): Boolean {
    return a == b
}

fun areNotEquals(a: Any?, b: Any?) = !areEquals(a, b)

fun hashCode(o: Any?): Int {
    return o?.hashCode() ?: 0
}

fun hashCode(vararg values: Any?): Int {
    // Hashes the values in order, so the same values in another order usually give a different
    // hash.
    return Arrays.hashCode(values)
}

fun toString(o: Any?, nullDefault: String): String {
    return o?.toString() ?: nullDefault
}

fun toString(o: Any?): String {
    return o?.toString() ?: "null"
}

@Suppress("UNCHECKED_CAST")
fun <T> requireNonNull(obj: T?): T {
    if (obj == null)
        throw NullPointerException("obj == null")

    return obj
}

@JvmName("requireNonNullReceiver")
fun <T> T?.requireNonNull(): T = requireNonNull(this)

@Suppress("UNCHECKED_CAST")
fun <T> requireNonNull(obj: T?, message: String): T {
    if (obj == null)
        throw NullPointerException(message)

    return obj
}

/**
 * Applies [function] to [from] and returns the result, or [default] when [from] is null
 * or [function] returns null.
 */
fun <T, R> orElse(from: T?, function: Function<T, R?>, default: R?): R? {
    // The default is returned without calling function when from is null.
    if (from == null) return default
    val result = function.apply(from)
    return result ?: default
}

/**
 * Applies [function] to [from] and returns the result, or null when [from] is null
 * or [function] returns null.
 */
fun <T, R> orNull(from: T?, function: Function<T, R?>): R? {
    return orElse(from, function, null)
}

inline fun <T> compare(lhs: T, rhs: T, c: Comparator<in T>): Int {
    // Identical references, including two nulls, compare as 0 without calling the comparator.
    return if (lhs === rhs) 0 else c.compare(lhs, rhs)
}

/**
 * Null or empty input gives an empty list; otherwise the result is a view over the list, so later
 * changes to it show through.
 */
fun <T> partition(list: List<T>?, size: Int): List<List<T>> {
    return if (list.isNullOrEmpty()) emptyList() else Partition(list, size)
}
