/*
 * Builds the polymorphic serializer for sealed TopHeaderDto, pairing each subclass with its
 * serializer by array position.
 */
package unnamed

import kotlinx.serialization.KSerializer

object TopHeaderDtoSerializer {
    /**
     * Both arrays must keep the same length and order: WithSearchBarDto goes with
     * WithSearchBarDtoSerializer, and WithTitleDto goes with
     * ResultListTopHeaderWithTitleSerializer.
     */
    fun serializer(): KSerializer<TopHeaderDto> = SealedClassSerializer(
        "at.syrodor.dto.search.TopHeaderDto",
        TopHeaderDto::class,
        arrayOf(WithSearchBarDto::class, WithTitleDto::class),
        arrayOf<KSerializer<*>>(
            WithSearchBarDtoSerializer,
            ResultListTopHeaderWithTitleSerializer,
        ),
        arrayOf<Annotation>(SerialInfoAnnotation(16)),
    )
}
