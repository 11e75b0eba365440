/*
 * Serializable bill summary line pairing a description with a price held as text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionBillSummaryItemDto(
   val description: String,
   val price: String
)
