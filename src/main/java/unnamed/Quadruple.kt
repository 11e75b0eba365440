/*
 * Holds three values plus a Pair, printed as a four-part tuple.
 */
package unnamed

import kotlin.Pair

data class Quadruple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val pair: Pair<D, E>,
) {
    override fun toString(): String = "($first, $second, $third, $pair)"
}
