/*
 * Holds a title, optional prices and attribute lines, plus two flags; isPromotedAd defaults to
 * false.
 */
package unnamed

data class AdSliderTextSectionConfig(
    val title: String,
    val price: String?,
    val oldPrice: String?,
    val attributeLine1: String?,
    val attributeLine2: String?,
    val isPayLivery: Boolean,
    val isPromotedAd: Boolean = false
)
