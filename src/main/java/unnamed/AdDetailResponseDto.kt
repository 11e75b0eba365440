package unnamed

/**
 * Serialization is handled by the annotation-driven serializer; the empty companion gives it
 * somewhere to attach.
 */
@SerializeWith
data class AdDetailResponseDto(
    val gallery: GalleryDto,
    val details: DetailsDto,
    val header: NavigationHeaderDto,
) {
    companion object
}
