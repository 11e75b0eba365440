package unnamed

/**
 * Request body sent when an item is reported; contact fields are optional.
 */
@SerializeWith
data class ReportRequestDto(
   val reason: String,
   val emailAddress: String?,
   val firstName: String?,
   val lastName: String?,
   val message: String?,
)
