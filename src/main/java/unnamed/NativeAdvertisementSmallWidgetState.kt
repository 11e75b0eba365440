/*
 * Widget state for a small native advertisement. It holds the main image and the DSA icon images,
 * the title texts, the company name and optional logo, and a navigation action for the ad and for
 * the icon. It also carries the impression and visibility tracking data; id and featureId
 * implement WidgetState.
 */
package unnamed

internal data class NativeAdvertisementSmallWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val imageConfig: ImageConfig,
    val dsaIconImageConfig: ImageConfig,
    val dsaIconNavigationAction: Titled,
    val title: String,
    val subTitle: String?,
    val companyName: String,
    val companyLogoConfig: ImageConfig?,
    val navigationAction: Titled,
    val impressionTracking: ArrayList<NativeAdvertisementImpressionTrackingModel>,
    val visibilityTrackingData: VisibilityTrackingData
) : WidgetState
