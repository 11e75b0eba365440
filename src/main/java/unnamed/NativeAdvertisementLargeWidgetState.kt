package unnamed

import at.syrodor.designsystem.theme.SpacingEnum

/**
 * State of a large native ad widget: the small one's image, DSA icon, company, navigation targets
 * and impression and visibility tracking, with the large model's price, call to action, attributes
 * and its top and bottom spacing (NONE where the model has none, as the widget state mapper sets).
 */
internal data class NativeAdvertisementLargeWidgetState(
    override val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataModel?,
    val topSpacing: SpacingEnum,
    val bottomSpacing: SpacingEnum,
    val imageConfig: ImageConfig,
    val dsaIconImageConfig: ImageConfig,
    val dsaIconNavigationAction: Titled,
    val title: String,
    val subTitle: String?,
    val price: String?,
    val ctaText: String?,
    val attributes: List<AttributeItemData>,
    val companyName: String,
    val companyLogoConfig: ImageConfig?,
    val navigationAction: Titled,
    val impressionTracking: ArrayList<NativeAdvertisementImpressionTrackingModel>,
    val visibilityTrackingData: VisibilityTrackingData
) : WidgetState
