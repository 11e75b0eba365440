/*
 * Immutable bundle of integer values and optional icon colors for one alert banner state, plus
 * title arguments and a severity.
 */
package unnamed

data class AlertBannerStateProperties(
    val backgroundColor: Int,
    val imageViewBannerIcon: Int,
    val imageViewIcon: Int,
    val iconColorBanner: Int?,
    val iconColor: Int?,
    val titleText: Int,
    val descriptionText: Int,
    val titleArgs: List<Any?>,
    val severity: Int
) {
    /**
     * Secondary constructor for titles without arguments; it passes an empty titleArgs list.
     */
    constructor(
        backgroundColor: Int,
        imageViewBannerIcon: Int,
        imageViewIcon: Int,
        iconColorBanner: Int?,
        iconColor: Int?,
        titleText: Int,
        descriptionText: Int,
        severity: Int
    ) : this(backgroundColor, imageViewBannerIcon, imageViewIcon, iconColorBanner, iconColor, titleText, descriptionText, emptyList(), severity)
}
