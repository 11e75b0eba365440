package unnamed

/**
 * One attribute line of a large native advertisement: its text with an optional icon.
 */
data class AdvertisementAttributeModel(
    val icon: ImageModel?,
    val text: String,
)
