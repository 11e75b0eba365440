/*
 * A value holder for a title, a URL and an optional icon URL, with equality, hashing and text
 * built by hand from all three fields; it is not Parcelable.
 */
package at.syrodor.models.search.entities

class SearchListTopInformation(val title: String, val url: String, val iconUrl: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchListTopInformation) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        // A null iconUrl hashes as 0, consistent with equals treating two null icon URLs as equal.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchListTopInformation(title=$title, url=$url, iconUrl=$iconUrl)"
    }
}
