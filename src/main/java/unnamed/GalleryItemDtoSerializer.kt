package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * The serial name string must match the discriminator used in payloads. Only the image item
 * subclass is registered, so any other subtype fails.
 */
object GalleryItemDtoSerializer {
    // Builds a fresh sealed-class serializer over the gallery item hierarchy on every call.
    fun serializer(): KSerializer<AdDetailGalleryItemDto> =
        SealedClassSerializer(
            "at.syrodor.dto.addetail.AdDetailGalleryItemDto",
            AdDetailGalleryItemDto::class,
            arrayOf<KClass<out AdDetailGalleryItemDto>>(AdDetailGalleryImageItemDto::class),
            arrayOf<KSerializer<out AdDetailGalleryItemDto>>(GalleryImageItemDtoSerializer),
            arrayOf<Annotation>(GalleryItemClassAnnotation(0)),
        )
}
