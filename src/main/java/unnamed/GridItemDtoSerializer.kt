/*
 * Builds the sealed-class serializer for GridItemDto by hand, naming the base type by its serial
 * string. JSON input picks the subtype from the gridItemType field. subclasses and
 * subclassSerializers are matched by position, so a new grid item needs an entry at the same index
 * in both arrays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

// Provides the polymorphic serializer for the grid item hierarchy
object GridItemDtoSerializer {
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<GridItemDto> =
        SealedClassSerializer(
            "at.syrodor.dto.common.widget.GridItemDto", GridItemDto::class,
            subclasses = arrayOf(
                MarketingBannerGridItemDto::class,
                NativeAdvertisementGridItemDto::class
            ),
            subclassSerializers = arrayOf(
                MarketingBannerGridItemDto.serializer(),
                NativeAdvertisementGridItemDto.serializer()
            ),
            classAnnotations = arrayOf<Annotation>(JsonClassDiscriminator("gridItemType"))
        )
}
