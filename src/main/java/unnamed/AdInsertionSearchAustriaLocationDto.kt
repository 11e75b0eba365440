package unnamed

/**
 * Serializable location entry; locationId is an Int, unlike the String postCode.
 */
@SerializeWith
data class AdInsertionSearchAustriaLocationDto(
   val label: String,
   val postCode: String,
   val location: String,
   val locationId: Int
)
