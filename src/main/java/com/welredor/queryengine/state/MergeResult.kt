package com.welredor.queryengine.state

/**
 * The outcome of merging two parts of a state: a [Value], [Empty] when nothing is left, or a
 * [Failure] with its reason.
 */
sealed class MergeResult<out T> {
    data class Value<out T>(val value: T) : MergeResult<T>()

    object Empty : MergeResult<Nothing>()

    data class Failure(val message: String) : MergeResult<Nothing>()

    fun value(): T? = (this as? Value)?.value

    fun <R> map(f: (T) -> R): MergeResult<R> =
        when (this) {
            is Value -> Value(f(value))
            is Empty -> Empty
            is Failure -> this
        }

    companion object {
        /**
         * A failure on either side is kept; otherwise [combination] decides what an Empty side
         * gives, and [f] merges two values.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> combine(
            combination: Combination,
            x: MergeResult<T>,
            y: MergeResult<T>,
            f: (T, T) -> MergeResult<T>
        ): MergeResult<T> =
            when {
                x is Failure -> x
                y is Failure -> y
                else -> combination.combineValues(
                    { a: MergeResult<T>, b: MergeResult<T> -> f((a as Value<T>).value, (b as Value<T>).value) },
                    x as? Value<T>,
                    y as? Value<T>
                ) ?: Empty
            }
    }
}
