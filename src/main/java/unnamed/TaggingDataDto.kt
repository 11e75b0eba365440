package unnamed

/**
 * Every tagging section is nullable, so a payload may omit any of them without failing
 * deserialization.
 */
@kotlinx.serialization.Serializable
public data class TaggingDataDto(
    public val welredor: WelredorTaggingDataDto?,
    public val piano: List<String>?,
    public val pulse: List<KeyValuePairDto>?,
    public val adjust: List<KeyValuePairDto>?,
    public val braze: List<KeyValuePairDto>?,
    public val segment: List<KeyValuePairDto>?,
    public val brazeCustomEvents: List<KeyValuePairDto>?,
    public val brazeUserInterests: List<KeyValuePairDto>?,
)
