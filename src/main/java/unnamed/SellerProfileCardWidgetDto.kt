/*
 * Serializable feature widget for a seller profile card, encoded under the type name
 * SellerProfileCardWidget.
 */
package unnamed

import at.syrodor.dto.common.widget.SellerTypeDtoType
import at.syrodor.dto.common.widget.WidgetDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sellerType falls back to PRIVATE when the input omits it. The other fields have no defaults.
 */
@Serializable
@SerialName("SellerProfileCardWidget")
public data class SellerProfileCardWidgetDto(
    val widgetType: WidgetDtoType,
    val id: String,
    override val featureId: String?,
    val sellerType: SellerTypeDtoType = SellerTypeDtoType.PRIVATE,
    val avatarImageUrl: String?,
    val sellerName: String,
    val contextNote: String?,
    val followToggle: FollowSellerToggleDto?,
    val buttons: List<SellerProfileCardButtonDto>?,
    val rating: RatingDto?,
    val trustSignals: List<TrustSignalItemDto>?,
    val taggingData: TaggingDataDto?
) : FeatureWidget
