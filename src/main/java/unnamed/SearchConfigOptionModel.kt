/*
 * Holds one search configuration option as an id, a title and a URL, with equality, hashing and
 * text form over those three strings; two options that differ only in url are unequal.
 */
package unnamed

class SearchConfigOptionModel(
    val id: String,
    val title: String,
    val url: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchConfigOptionModel) return false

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
        return "SearchConfigOptionModel(id=$id, title=$title, url=$url)"
    }
}
