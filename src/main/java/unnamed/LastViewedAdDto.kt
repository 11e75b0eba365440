package unnamed

/**
 * A viewed ad; adUuid may be missing while adId is always present.
 */
@SerializeWith
data class LastViewedAdDto(
    val adId: Long,
    val adUuid: String?,
    val viewed: Long
)
