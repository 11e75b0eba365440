/*
 * Pairs a query consent state with the last sent one, as a value compared field by field. Two
 * instances are equal only when both states match, and hashCode mixes the same two fields, so it
 * can serve as a map key or for change checks.
 */
package unnamed

internal class EngineState(
    val queryState: ConsentState2,
    val lastSentState: ConsentState2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngineState) return false

        if (queryState != other.queryState) return false
        if (lastSentState != other.lastSentState) return false

        return true
    }

    /**
     * Combines the two state hashes with the multiplier 31, so swapping the states usually gives a
     * different hash.
     */
    override fun hashCode(): Int {
        var result = queryState.hashCode()
        result = 31 * result + lastSentState.hashCode()
        return result
    }

    override fun toString(): String =
        "EngineState(queryState=$queryState, lastSentState=$lastSentState)"
}
