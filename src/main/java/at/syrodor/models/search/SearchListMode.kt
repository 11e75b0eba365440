/*
 * Lists the display modes of a search result list, each with a lowercase string key, and steps
 * from one mode to the next.
 */
package at.syrodor.models.search

enum class SearchListMode {
    MODE_LIST,
    MODE_GRID,
    MODE_SUPER,
    MODE_NOT_APPLICABLE;

    val listModeString: String
        get() = when (this) {
            MODE_LIST -> "list"
            MODE_GRID -> "grid"
            MODE_SUPER -> "superlist"
            else -> "not_applicable"
        }

    /**
     * Example: MODE_LIST gives MODE_SUPER when allowed, otherwise MODE_GRID; any other mode
     * returns MODE_LIST.
     */
    fun getNewListMode(allowSuperlist: Boolean): SearchListMode {
        if (this == MODE_LIST && allowSuperlist) {
            return MODE_SUPER
        }
        return if (this == MODE_LIST) MODE_GRID else MODE_LIST
    }
}
