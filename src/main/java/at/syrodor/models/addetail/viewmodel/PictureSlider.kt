/*
 * Picture slider widget model with two yes/no checks based on its items and its tooltip list.
 */
package at.syrodor.models.addetail.viewmodel

data class PictureSlider(
    val pictureItems: List<PictureItem>,
    val tooltips: List<String>
) : WidgetVM() {

    companion object {
        const val NEW_SIMILARITY_SEARCH_CATEGORY = "NEW_SIMILARITY_SEARCH_CATEGORY"
    }

    /**
     * True if any item has a similar-search URL; an empty list gives false.
     */
    fun hasSimilaritySearch(): Boolean = pictureItems?.any { it.similarSearchUrl != null } == true

    fun shouldShowSimilaritySearchTooltip(): Boolean {
        return tooltips?.contains(NEW_SIMILARITY_SEARCH_CATEGORY) == true
    }

}
