/*
 * Builds a polymorphic serializer for AdaptiveImageSliderItem over four concrete slider item DTOs,
 * reusing each DTO's generated serializer. The "itemType" key in the JSON chooses the subclass.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

object SliderItemDtoSerializer {
    // the constructor that takes the class annotations is internal to the library
    @OptIn(InternalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun serializer(): KSerializer<AdaptiveImageSliderItem> {
        val baseClass = AdaptiveImageSliderItem::class
        // subClasses and subClassSerializers pair up by index, so both arrays must list the DTOs
        // in the same order.
        val subClasses = arrayOf<KClass<out AdaptiveImageSliderItem>>(
                AdSliderItemDto::class,
                AdaptiveImageSliderItemDto::class,
                MarketingBannerSliderItemDto::class,
                ShowAllSliderItemDto::class,
            )
        val subClassSerializers = arrayOf<KSerializer<out AdaptiveImageSliderItem>>(
                AdSliderItemDto.serializer(),
                AdaptiveImageSliderItemDto.serializer(),
                MarketingBannerSliderItemDto.serializer(),
                ShowAllSliderItemDto.serializer(),
            )
        // Passing JsonClassDiscriminator here makes Json use "itemType" as the type key in place
        // of the default discriminator.
        val annotations = arrayOf<Annotation>(JsonClassDiscriminator("itemType"))

        // serialName is the name this polymorphic hierarchy is known by in the serialized form.
        return SealedClassSerializer(
            serialName = "at.syrodor.dto.common.widget.SliderItemDto",
            baseClass = baseClass,
            subclasses = subClasses,
            subclassSerializers = subClassSerializers,
            classAnnotations = annotations
        )
    }
}
