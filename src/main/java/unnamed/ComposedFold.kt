/*
 * Joins two modifiers into one chain that acts as first followed by second: fold threads the
 * accumulator through first and then second, and all needs both to pass.
 */
package unnamed

public class ComposedFold(
    public val first: ComposeModifier,
    public val second: ComposeModifier
) : ComposeModifier {
    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        val folded = first.fold(initial, operation)
        return second.fold(folded, operation)
    }

    override fun all(predicate: (Any?) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        return other is ComposedFold && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.hashCode()
    }

    /**
     * The fold must return the StringBuilder, otherwise the cast throws ClassCastException.
     */
    override fun toString(): String =
        (fold(StringBuilder("["), ComposeLambda8(7)) as StringBuilder).append("]").toString()
}
