/*
 * Widget model holding the pictures and a list of tooltip keys, and deriving whether similarity
 * search is offered and whether its tooltip should show.
 */
package at.syrodor.addetail.viewmodel

data class PictureSlider(
    val pictureItems: List<PictureItem>,
    val tooltips: List<String>
) : WidgetVM() {
    /**
     * True when at least one item has a non-null similarSearchUrl, so an empty list gives false.
     */
    fun hasSimilaritySearch(): Boolean = pictureItems.any { it.similarSearchUrl != null }
    /**
     * Matches only the exact constant string and does not check hasSimilaritySearch.
     */
    fun shouldShowSimilaritySearchTooltip(): Boolean =
        tooltips.contains(NEW_SIMILARITY_SEARCH_CATEGORY)

    companion object {
        const val NEW_SIMILARITY_SEARCH_CATEGORY = "NEW_SIMILARITY_SEARCH_CATEGORY"
    }
}
