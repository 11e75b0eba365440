package com.welredor.queryengine.state

/** A primitive value of a state: the key of a primitive group or an item of a list payload. */
sealed class Primitive : Comparable<Primitive> {
    data class DoubleValue(val value: Double) : Primitive()

    fun add(other: Primitive): Primitive = DoubleValue(number() + other.number())

    fun multiply(other: Primitive): Primitive = DoubleValue(number() * other.number())

    override fun compareTo(other: Primitive): Int = number().compareTo(other.number())

    private fun number(): Double =
        when (this) {
            is DoubleValue -> value
        }
}
