/*
 * Serializable tagging data grouped by analytics target. Every field is nullable: Welredor is a
 * single object and the rest are lists of provider-specific entries.
 */
package unnamed

@kotlinx.serialization.Serializable
public data class TaggingDataDto(
    public val welredor: WelredorTaggingDataDto?,
    public val piano: List<PianoTaggingDataDto>?,
    public val pulse: List<PulseTaggingDataDto>?,
    public val adjust: List<AdjustTaggingDataDto>?,
    public val braze: List<BrazeTaggingDataDto>?,
    public val segment: List<SegmentTaggingDataDto>?,
    public val brazeCustomEvents: List<BrazeCustomEventDto>?,
    public val brazeUserInterests: List<TaggingEventInput>?,
)
