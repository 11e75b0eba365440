/*
 * Pairs presented item counts with a generation number so that equal counts from different
 * generations stay distinguishable. Equality needs both fields to match.
 */
package unnamed

internal class GenerationalViewportHint(
    val generationId: Int,
    val hint: PresentedItemCounts
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenerationalViewportHint) {
            return false
        }
        if (generationId != other.generationId) {
            return false
        }
        if (hint != other.hint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = generationId
        // For example, generation 2 and a hint hash of 10 give 10+62 = 72. Large generations wrap
        // within Int.
        val i1 = i * 31
        return hint.hashCode() + i1
    }

    override fun toString(): String {
        return "GenerationalViewportHint(generationId=$generationId, hint=$hint)"
    }
}
