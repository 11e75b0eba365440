package unnamed

import kotlinx.serialization.KSerializer

/**
 * Builds the polymorphic serializer for the sealed component type.
 */
object AdInsertionComponentDtoCompanion {
    fun serializer(): KSerializer<AdInsertionComponentDto> {
        // The subclass array and the serializer array are matched by position, so both must list
        // the same types in the same order when a component type is added.
        return SealedSerializer(
            "at.syrodor.dto.aza.AdInsertionComponentDto", AdInsertionComponentDto::class, arrayOf(
                AdInsertionActionComponentDto::class, AdInsertionBannerComponentDto::class,
                AdInsertionInfoComponentDto::class, AdInsertionMarketplaceComponentDto::class,
                AdInsertionSectionComponentDto::class, AdInsertionTextComponentDto::class,
                AdInsertionTitleComponentDto::class, AdInsertionUploadComponentDto::class,
            ), arrayOf(
                AdInsertionActionComponentDto.serializer(), AdInsertionBannerComponentDto.serializer(),
                AdInsertionInfoComponentDto.serializer(), AdInsertionMarketplaceComponentDto.serializer(),
                AdInsertionSectionComponentDto.serializer(), AdInsertionTextComponentDto.serializer(),
                AdInsertionTitleComponentDto.serializer(), AdInsertionUploadComponentDto.serializer(),
            ), arrayOf<Annotation>(AnnotationImpl(1)))
    }
}
