/*
 * Groups a title, a list of summary elements and an optional hint. Equality, hashing and toString
 * use all three. This includes the private title, so two summaries that look alike through their
 * public properties can still differ.
 */
package at.syrodor.models.personalization

class UserFilterPreferenceSummary {
    private var title: String? = null
    var userFilterPreferenceSummaryElements: List<UserFilterPreferenceSummaryElement>? = null
        private set
    var userFilterPreferenceHint: UserFilterPreferenceHint? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFilterPreferenceSummary) return false
        if (title != other.title) return false
        if (userFilterPreferenceSummaryElements != other.userFilterPreferenceSummaryElements) return false
        // This delegates to UserFilterPreferenceHint.equals, so hints with equal text match even
        // when they are separate objects.
        if (userFilterPreferenceHint != other.userFilterPreferenceHint) return false
        return true
    }

    override fun hashCode(): Int {
        // Three fields are mixed: title, elements, then hint. For example, with only the title
        // set, the hash is 31 * 31 * title.hashCode().
        var result = title?.hashCode() ?: 0
        result = 31 * result + (userFilterPreferenceSummaryElements?.hashCode() ?: 0)
        result = 31 * result + (userFilterPreferenceHint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFilterPreferenceSummary(title=$title, userFilterPreferenceSummaryElements=$userFilterPreferenceSummaryElements, userFilterPreferenceHint=$userFilterPreferenceHint)"
    }

}
