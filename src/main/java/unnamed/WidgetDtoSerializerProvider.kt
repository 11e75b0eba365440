package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * This builds the polymorphic serializer for FeatureWidget under the serial name
 * "at.syrodor.dto.common.widget.WidgetDto". The subclass array and the serializer array are
 * matched index by index, so both must keep the same length (25 entries now) and the same order.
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
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
                LargeAdRowCarrouselWidgetDto::class,
                LargeAdRowSpecialWidgetDto::class,
                ImageOnlyCardWidgetDto::class,
                ImageOnlySmallCardWidgetDto::class,
                ImageOnlyCardStageWidgetDto::class,
                MarketingImpressionWidgetDto::class,
                NativeAdvertisementLargeWidgetDto::class,
                NativeAdvertisementSmallWidgetDto::class,
                SpacerWidgetDto::class,
                ProfileHeaderDefaultWidgetDto::class,
                ProfileHeaderSellerWidgetDto::class,
                SearchInfoAndSortOptionWidgetDto::class,
                SearchResultErrorWidget::class,
                SellerProfileCardWidgetDto::class,
                SliderWidgetDto::class,
                SmallAdRowWidget::class,
                SecondSpacerWidgetDto::class,
                SpecialTextDividerWidgetDto::class,
                VerticalNavigationWidgetDto::class
            ),
            arrayOf(
                AdRowWidgetSerializer.INSTANCE,
                AdvertisementWidgetSerializer.INSTANCE,
                BannerWidgetSerializer.INSTANCE,
                FilterBubblesWidgetSerializer.INSTANCE,
                GridContainerWidgetSerializer.INSTANCE,
                LargeAdRowWidgetSerializer.INSTANCE,
                LargeAdRowCarrouselWidgetSerializer.INSTANCE,
                LargeAdRowSpecialWidgetSerializer.INSTANCE,
                ImageOnlyCardWidgetSerializer.INSTANCE,
                ImageOnlySmallCardWidgetSerializer.INSTANCE,
                ImageOnlyCardStageWidgetSerializer.INSTANCE,
                MarketingImpressionWidgetSerializer.INSTANCE,
                NativeAdvertisementLargeWidgetSerializer.INSTANCE,
                NativeAdvertisementSmallWidgetSerializer.INSTANCE,
                SpacerWidgetSerializer.INSTANCE,
                ProfileHeaderDefaultWidgetSerializer.INSTANCE,
                ProfileHeaderSellerWidgetSerializer.INSTANCE,
                SearchInfoAndSortOptionWidgetSerializer.INSTANCE,
                SearchResultErrorWidgetSerializer.INSTANCE,
                SellerProfileCardWidgetSerializer.INSTANCE,
                SliderWidgetSerializer.INSTANCE,
                SmallAdRowWidgetSerializer.INSTANCE,
                SecondSpacerWidgetSerializer.INSTANCE,
                SpecialTextDividerWidgetSerializer.INSTANCE,
                VerticalNavigationWidgetSerializer.INSTANCE
            ),
            arrayOf<Annotation>(
                ArrayAnnotationsFactory(19)
            )
        )
}
