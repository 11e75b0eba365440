/*
 * Serializable record of one ad's optional ids, title, price, image URL and subheading.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInformationDto(
	val adId: Long?,
	val adUuid: String?,
	val adTitle: String,
	val price: String,
	val adImageUrl: String?,
	val subHeadingText: String
)
