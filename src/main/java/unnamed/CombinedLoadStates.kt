/*
 * Holds paging load states for refresh, prepend and append together with the source and optional
 * mediator LoadStates, and compares them as values through hand-written equals and hashCode.
 */
package unnamed

/**
 * Refresh, prepend and append load states, together with the source and optional mediator [LoadStates].
 */
public class CombinedLoadStates internal constructor(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
    public val source: LoadStates,
    public val mediator: LoadStates?
) {
    /**
     * Two instances are equal only when all five properties are equal, so a null mediator matches
     * only another null mediator.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CombinedLoadStates -> false
        refresh != other.refresh -> false
        prepend != other.prepend -> false
        append != other.append -> false
        source != other.source -> false
        mediator != other.mediator -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CombinedLoadStates(" +
            "refresh=$refresh, prepend=$prepend, " +
            "append=$append, source=$source, mediator=$mediator)"
    }
}
