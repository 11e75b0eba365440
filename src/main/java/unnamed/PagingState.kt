/*
 * Snapshot of loaded pages, an optional anchor position, a SizeSpec config and the number of
 * placeholders before the first page. getItem maps an absolute position to a loaded item.
 */
package unnamed

class PagingState(
    val pages: List<PagingPage>,
    val anchorPosition: Int?,
    val config: SizeSpec,
    val leadingPlaceholderCount: Int
) {
    // Returns the loaded item closest to the given position, clamped to the first and last loaded items.
    fun getItem(index: Int): Any? {
        if (pages.isEmpty()) {
            return null
        }
        val placeholdersRemoved = index - leadingPlaceholderCount
        if (pages.all {
            it.items.isEmpty()
        }) {
            return null
        } else {
            var j = placeholdersRemoved
            var i = 0
            // Walks forward, subtracting each page's size until j falls inside page i, and never
            // moves past the last page. With page sizes [2,3] and one leading placeholder, index 4
            // gives j=3, then j=1 on page 1, which returns pages[1].items[1]. Index 0 gives j=-1,
            // which returns the first item. Index 10 ends with j=7 on the last page, which returns
            // the last item.
            while (i < pages.lastIndex && j > pages[i].items.lastIndex) {
                j -= pages[i].items.size
                i++
            }
            return pages.first {
                it.items.isNotEmpty()
            }.let { firstNonEmpty ->
                pages.last {
                    it.items.isNotEmpty()
                }.let { lastNonEmpty ->
                    if (j < 0) {
                        firstNonEmpty.items.first()
                    } else if (i == pages.lastIndex && j > pages.last().items.lastIndex) {
                        lastNonEmpty.items.last()
                    } else {
                        pages[i].items[j]
                    }
                }
            }
        }
    }

    /**
     * config is compared by reference, not by equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is PagingState &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config === other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    override fun hashCode(): Int {
        return pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() +
            leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
    }
}
