/*
 * Search host effect that carries a filter container model; two effects are equal exactly when
 * their results are, and hashCode delegates to the result to match.
 */
package unnamed

class NavigateBackWithResult(
    val result: FilterContainerModel
) : SearchHostEffect {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateBackWithResult) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        return result.hashCode()
    }

    override fun toString(): String {
        return "NavigateBackWithResult(result=$result)"
    }
}
