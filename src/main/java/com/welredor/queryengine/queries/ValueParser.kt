package com.welredor.queryengine.queries

/** Reads the property values of type [P] that the predicates compare. */
interface ValueParser<P> {
    fun parseString(value: P): String?
    fun parseDouble(value: P): Double?
    fun parseBoolean(value: P): Boolean?
    fun parseLong(value: P): Long?

    /** The number of elements, or null if [value] is not an array. */
    fun lengthOf(value: P): Int?
    fun elementAt(index: Int, value: P): P?
    fun toPropertyRecord(value: P): PropertyRecord<P>?
    fun resolvePath(value: P, path: List<String>): P?
}
