/*
 * Serializable DTO for a small native advertisement widget, encoded under the serial name
 * NativeAdvertisementSmallWidget. It carries an image, a DSA icon with its own tap action, a
 * title, an optional subtitle, a company name and optional logo, and a main tap action. It also
 * carries impression and visibility tracking data and satisfies FeatureWidget through a nullable
 * featureId.
 */
package unnamed

import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NativeAdvertisementSmallWidget")
data class NativeAdvertisementSmallWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val taggingData: TaggingDataDto?,
    val image: ImageDto,
    val dsaIconImage: ImageDto,
    val title: String,
    val subTitle: String?,
    val companyName: String,
    val companyLogo: ImageDto?,
    val onTapAction: NavigationAction,
    val dsaIconOnTapAction: NavigationAction,
    val impressionTracking: List<NativeAdvertisementImpressionTrackingDto>,
    val visibilityTrackingData: NativeAdvertisementVisibilityTrackingDataDto,
) : FeatureWidget
