/*
 * Element holding n and an optional bound; withN copies it with a new n and keeps bound.
 */
package unnamed

data class MulNode(override val n: Int, override val bound: JsonKey?) : BoundedElement {

    override fun withN(n: Int): Element = MulNode(n, bound)

    override fun toString(): String = "Mul(n=$n, bound=$bound)"
}
