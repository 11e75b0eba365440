/*
 * Serializable option from a search configuration, made of an id, a title and a URL. Equality and
 * hashing use all three strings, so options with the same id but another title or URL differ.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SearchConfigOptionDto(
    val id: String,
    val title: String,
    val url: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchConfigOptionDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchConfigOptionDto(id=$id, title=$title, url=$url)"
    }
}
