/*
 * Widget model for a large native ad: image, texts, price, call to action, company details, DSA
 * icon and legal-hint actions, tap action, and impression and visibility tracking data.
 */
package unnamed

import at.syrodor.models_new.common.widget.SpacingModelType

/**
 * attributes and impressionTracking are mutable ArrayLists, and copy() reuses the same lists.
 */
data class NativeAdvertisementLargeWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val topSpacing: SpacingModelType?,
    val bottomSpacing: SpacingModelType?,
    val image: ImageModel,
    val dsaIconImage: ImageModel,
    val dsaIconOnTapAction: Titled,
    val legalHintOnTapAction: AdvertisementLegalHintActionModel?,
    val title: String,
    val subTitle: String?,
    val price: String?,
    val ctaText: String?,
    val attributes: ArrayList<AdvertisementAttributeModel>,
    val companyName: String,
    val companyLogo: ImageModel?,
    val onTapAction: Titled,
    val impressionTracking: ArrayList<NativeAdvertisementImpressionTrackingModel>,
    val visibilityTrackingData: VisibilityTrackingData
) : WidgetModel
