/*
 * Identified, labelled group of search config options held in a mutable ArrayList.
 */
package unnamed

data class SearchConfigGroupModel(
        val id: String,
        val label: String,
        val options: ArrayList<SearchConfigOption>
)
