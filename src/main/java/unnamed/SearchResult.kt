/*
 * Holds a query map and an error list, and toString prints them as Result(...).
 */
package unnamed

data class SearchResult(
    val errors: List<*>,
    val queries: Map<*, *>
) {
    override fun hashCode(): Int = queries.hashCode() * 31 + errors.hashCode()

    override fun toString(): String = "Result(queries=$queries, errors=$errors)"
}
