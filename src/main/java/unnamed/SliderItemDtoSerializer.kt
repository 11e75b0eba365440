package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object SliderItemDtoSerializer {
    // the constructor that takes the class annotations is internal to the library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun serializer(): KSerializer<*> {
        val baseClass = SliderItemDto::class
        // Order matters: each subclass pairs with the serializer at the same index in
        // subClassSerializers, so both arrays must change together.
        val subClasses = arrayOf<KClass<out SliderItemDto>>(
                AdSliderItemDto::class,
                AdaptiveImageSliderItemDto::class,
                ImageSliderItemDto::class,
                CustomSliderItemDto::class,
                MarketingBannerSliderItemDto::class,
                ShowAllSliderItemDto::class,
            )
        val subClassSerializers = arrayOf<KSerializer<out SliderItemDto>>(
                AdSliderItemSerializer,
                AdaptiveImageSliderItemSerializer,
                ImageSliderItemDtoSerializer,
                CustomSliderItemDtoSerializer,
                MarketingBannerSliderItemDtoSerializer,
                ShowAllSliderItemSerializer,
            )
        // Passed as the class annotations of the polymorphic serializer, which is why the internal
        // constructor is needed.
        val annotations = arrayOf<Annotation>(ClassAnnotationImpl(15))

        return SealedClassSerializer(
            serialName = "at.syrodor.dto.common.widget.SliderItemDto",
            baseClass = baseClass,
            subclasses = subClasses,
            subclassSerializers = subClassSerializers,
            classAnnotations = annotations
        )
    }
}
