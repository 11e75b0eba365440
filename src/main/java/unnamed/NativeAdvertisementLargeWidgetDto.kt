/*
 * Serializable description of a large native advertisement widget. It holds an image, texts,
 * company details, separate tap actions for the card, its DSA icon and its legal hint, and
 * impression and visibility tracking data. featureId is exposed through FeatureWidget.
 */
package unnamed

import at.syrodor.dto.common.widget.SpacingDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName is the type name used to recognise this widget when it is decoded
 * polymorphically.
 */
@Serializable
@SerialName("NativeAdvertisementLargeWidget")
data class NativeAdvertisementLargeWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataDto?,
    val topSpacing: SpacingDtoType?,
    val bottomSpacing: SpacingDtoType?,
    val image: ImageDto,
    val dsaIconImage: ImageDto,
    val title: String,
    val subTitle: String?,
    val price: String?,
    val ctaText: String?,
    val attributes: List<AttributeDto>?,
    val companyName: String,
    val companyLogo: ImageDto?,
    val onTapAction: NavigationAction,
    val dsaIconOnTapAction: NavigationAction,
    val legalHintOnTapAction: LegalHintAction?,
    val impressionTracking: List<NativeAdvertisementImpressionTrackingDto>,
    val visibilityTrackingData: NativeAdvertisementVisibilityTrackingDataDto,
) : FeatureWidget
