/*
 * Holds a title and a list of filter summaries, with equality and hashing built from both. Lists
 * compare element by element. Two preferences are therefore equal when their summaries are
 * pairwise equal under UserFilterPreferenceSummary.equals.
 */
package at.syrodor.models.personalization

class UserFilterPreference {
    var title: String? = null
        private set
    var userFilterPreferenceSummaries: List<UserFilterPreferenceSummary>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFilterPreference) return false
        if (title != other.title) return false
        if (userFilterPreferenceSummaries != other.userFilterPreferenceSummaries) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field is mixed in after multiplying by 31, so swapping
        // the two fields' values changes the hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (userFilterPreferenceSummaries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFilterPreference(title=$title, userFilterPreferenceSummaries=$userFilterPreferenceSummaries)"
    }


}
