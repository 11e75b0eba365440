/*
 * Holds the immutable UI state for one native ad cell in a grid: images, texts, tap actions and
 * tracking data, plus the id that Identifiable requires.
 */
package unnamed

import java.util.ArrayList

data class NativeAdvertisementGridItemState(
    override val id: String,
    val taggingData: TaggingDataModel?,
    val imageConfig: ImageConfig,
    val dsaIconImageConfig: ImageConfig,
    val dsaIconNavigationAction: Titled,
    val legalHintOnTapAction: AdvertisementLegalHintActionModel?,
    val title: String,
    val ctaText: String,
    val companyName: String,
    val companyLogoConfig: ImageConfig?,
    val navigationAction: Titled,
    val impressionTracking: ArrayList<Any?>,
    val visibilityTrackingData: VisibilityTrackingData
) : Identifiable
