@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Provides the polymorphic serializer for the grid item hierarchy
object GridItemDtoSerializer {
    /**
     * Sealed serializer for the grid item hierarchy; each subclass lines up with the serializer at
     * the same index, so both arrays must change together.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<*> =
        SealedClassSerializer(
            "at.syrodor.dto.common.widget.GridItemDto", OnTapActionPlaceholder::class,
            subclasses = arrayOf(
                AdvertGridItem::class,
                MarketingBannerGridItem::class,
                MarketingBannerImageGridItem::class,
                NativeAdvertisementGridItem::class
            ),
            subclassSerializers = arrayOf(
                AdvertGridItemSerializer,
                MarketingBannerGridItemSerializer,
                MarketingBannerImageGridItemSerializer,
                NativeAdvertisementGridItemSerializer
            ),
            classAnnotations = arrayOf<Annotation>(SerialAnnotationImpl(11))
        )
}
