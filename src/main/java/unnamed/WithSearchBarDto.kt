/*
 * Describes a search bar header with a type, an optional selected-filters label and a keyword
 * search bar, serializable and compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WithSearchBarDto(
    val topHeaderType: String,
    val selectedFiltersLabel: String?,
    val keywordSearchBar: KeywordSearchBarDto,
) : SearchBarDto {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithSearchBarDto) return false

        if (topHeaderType != other.topHeaderType) return false
        if (selectedFiltersLabel != other.selectedFiltersLabel) return false
        if (keywordSearchBar != other.keywordSearchBar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topHeaderType.hashCode()
        result = 31 * result + (selectedFiltersLabel?.hashCode() ?: 0)
        // With the label null and header type hash h, the fold so far is 31*h+0, so the result is
        // 961*h plus the keyword bar hash.
        result = 31 * result + keywordSearchBar.hashCode()
        return result
    }

    override fun toString(): String {
        return "WithSearchBarDto(topHeaderType=$topHeaderType, selectedFiltersLabel=$selectedFiltersLabel, keywordSearchBar=$keywordSearchBar)"
    }
}
