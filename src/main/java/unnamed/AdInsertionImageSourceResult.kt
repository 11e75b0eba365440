package unnamed

import at.syrodor.aza_new.imagesource.AdInsertionImageSource
import kotlinx.serialization.Serializable

/**
 * The image source the user picked in the ad insertion's source modal.
 */
@Serializable
data class AdInsertionImageSourceResult(val source: AdInsertionImageSource)
