/*
 * Maps each widget kind to the exact string the server uses for it. kotlinx.serialization reads
 * and writes these constants by their @SerialName, not by the Kotlin constant name, so ADIN_WIDGET
 * travels as "AdinWidget". A string that is not in the list makes decoding of this enum fail,
 * because no constant stands for an unknown widget type.
 */
package at.syrodor.dto.common.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type of a widget as the server sends it in "widgetType": the serial name of the widget DTO
 * (the discriminator of the polymorphic widget list). The feed request names all of them as the
 * widget types that the app can show.
 */
@Serializable
enum class WidgetDtoType {
    @SerialName("AdRowWidget")
    AD_ROW_WIDGET,
    /**
     * Matching is case-sensitive, so only "AdinWidget" decodes to this constant and "ADINWidget"
     * would not.
     */
    @SerialName("AdinWidget")
    ADIN_WIDGET,
    @SerialName("AdvertisementWidget")
    ADVERTISEMENT_WIDGET,
    @SerialName("BannerWidget")
    BANNER_WIDGET,
    @SerialName("FilterBubblesWidget")
    FILTER_BUBBLES_WIDGET,
    @SerialName("GridContainerWidget")
    GRID_CONTAINER_WIDGET,
    @SerialName("HeaderWidget")
    HEADER_WIDGET,
    @SerialName("ImageOnlyCardWidget")
    IMAGE_ONLY_CARD_WIDGET,
    @SerialName("ImageOnlySmallCardWidget")
    IMAGE_ONLY_SMALL_CARD_WIDGET,
    /**
     * The three image-only card kinds differ only by "Small" or "Stage" in their serial names, and
     * each decodes to its own constant.
     */
    @SerialName("ImageOnlyCardStageWidget")
    IMAGE_ONLY_CARD_STAGE_WIDGET,
    @SerialName("LargeAdRowWidget")
    LARGE_AD_ROW_WIDGET,
    /**
     * The serial name is spelled "Carrousel" as the server sends it, and the strings must match
     * letter for letter.
     */
    @SerialName("LargeAdRowCarrouselWidget")
    LARGE_AD_ROW_CARROUSEL_WIDGET,
    @SerialName("LargeAdRowSpecialWidget")
    LARGE_AD_ROW_SPECIAL_WIDGET,
    @SerialName("LocationPermissionWidget")
    LOCATION_PERMISSION_WIDGET,
    @SerialName("MarketingBannerWidget")
    MARKETING_BANNER_WIDGET,
    @SerialName("MarketingImpressionWidget")
    MARKETING_IMPRESSION_WIDGET,
    @SerialName("NativeAdvertisementLargeWidget")
    NATIVE_ADVERTISEMENT_LARGE_WIDGET,
    @SerialName("NativeAdvertisementSmallWidget")
    NATIVE_ADVERTISEMENT_SMALL_WIDGET,
    @SerialName("NavigationRowWidget")
    NAVIGATION_ROW_WIDGET,
    @SerialName("ProfileHeaderDefaultWidget")
    PROFILE_HEADER_DEFAULT_WIDGET,
    @SerialName("ProfileHeaderSellerWidget")
    PROFILE_HEADER_SELLER_WIDGET,
    @SerialName("SearchInfoAndSortOptionWidget")
    SEARCH_INFO_AND_SORT_OPTION_WIDGET,
    @SerialName("SearchResultErrorWidget")
    SEARCH_RESULT_ERROR_WIDGET,
    @SerialName("SellerProfileCardWidget")
    SELLER_PROFILE_CARD_WIDGET,
    @SerialName("SliderWidget")
    SLIDER_WIDGET,
    @SerialName("SmallAdRowWidget")
    SMALL_AD_ROW_WIDGET,
    @SerialName("SpacerWidget")
    SPACER_WIDGET,
    @SerialName("SpecialTextDividerWidget")
    SPECIAL_TEXT_DIVIDER_WIDGET,
    @SerialName("VerticalNavigationWidget")
    VERTICAL_NAVIGATION_WIDGET,
}
