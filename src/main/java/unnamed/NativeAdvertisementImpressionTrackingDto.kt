package unnamed

/**
 * Serialized DTO; the companion object must stay for generated serializer access.
 */
@SerializeWith
public data class NativeAdvertisementImpressionTrackingDto(
    public val impTrackingUrl: String
) {

    public companion object
}
