package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * This builds the polymorphic serializer for FeatureWidget under the serial name
 * "at.syrodor.dto.common.widget.WidgetDto". The subclass array and the serializer array are
 * matched index by index, so both must keep the same length (25 entries now: the widget types that a class of this tree holds) and the same order.
 * Adding, removing or reordering a widget in only one array makes the kotlinx.serialization
 * constructor reject the mismatch, or pairs a class with the wrong serializer. That would decode
 * one widget type's JSON as another. The Annotation array is passed on as the sealed class's
 * annotations. The INVISIBLE_MEMBER suppression and the InternalSerializationApi opt-in are needed
 * because SealedClassSerializer's constructor is internal library API, so a library upgrade can
 * change it.
 */
object WidgetDtoSerializerProvider {
    // Subclasses and their serializers are paired by position.
    @OptIn(InternalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    fun serializer(): KSerializer<FeatureWidget> = SealedClassSerializer(
            "at.syrodor.dto.common.widget.WidgetDto",
            FeatureWidget::class,
            arrayOf(
                AdRowWidget::class,
                AdvertisementWidgetDto::class,
                BannerWidgetDto::class,
                FilterBubblesWidgetDto::class,
                GridContainerWidgetDto::class,
                LargeAdRowWidgetDto::class,
                LargeAdRowSpecialWidgetDto::class,
                ImageOnlyCardWidgetDto::class,
                MarketingImpressionWidgetDto::class,
                NativeAdvertisementLargeWidgetDto::class,
                NativeAdvertisementSmallWidgetDto::class,
                SpacerWidgetDto::class,
                ProfileHeaderDefaultWidgetDto::class,
                ProfileHeaderSellerWidgetDto::class,
                SearchInfoAndSortOptionWidgetDto::class,
                SearchResultErrorWidgetDto::class,
                SellerProfileCardWidgetDto::class,
                SliderWidgetDto::class,
                SmallAdRowWidget::class,
                SpecialTextDividerWidgetDto::class,
                VerticalNavigationWidgetDto::class,
                WidgetHeaderDto::class,
                LocationPermissionWidgetDto::class,
                MarketingBannerWidget::class,
                NavigationRowWidgetDto::class
            ),
            arrayOf(
                AdRowWidget.serializer(),
                AdvertisementWidgetDto.serializer(),
                BannerWidgetDto.serializer(),
                FilterBubblesWidgetDto.serializer(),
                GridContainerWidgetDto.serializer(),
                LargeAdRowWidgetDto.serializer(),
                LargeAdRowSpecialWidgetDto.serializer(),
                ImageOnlyCardWidgetSerializer.INSTANCE as KSerializer<ImageOnlyCardWidgetDto>,
                MarketingImpressionWidgetDto.serializer(),
                NativeAdvertisementLargeWidgetDto.serializer(),
                NativeAdvertisementSmallWidgetDto.serializer(),
                SpacerWidgetDto.serializer(),
                ProfileHeaderDefaultWidgetDto.serializer(),
                ProfileHeaderSellerWidgetDto.serializer(),
                SearchInfoAndSortOptionWidgetDto.serializer(),
                SearchResultErrorWidgetDto.serializer(),
                SellerProfileCardWidgetDto.serializer(),
                SliderWidgetDto.serializer(),
                SmallAdRowWidgetSerializer.INSTANCE as KSerializer<SmallAdRowWidget>,
                SpecialTextDividerWidgetDto.serializer(),
                VerticalNavigationWidgetDto.serializer(),
                WidgetHeaderDto.serializer(),
                LocationPermissionWidgetDto.serializer(),
                MarketingBannerWidgetSerializer.INSTANCE as KSerializer<MarketingBannerWidget>,
                NavigationRowWidgetDto.serializer()
            ),
            arrayOf<Annotation>(
                JsonClassDiscriminator("widgetType")
            )
        )
}
