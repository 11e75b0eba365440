/*
 * Serializable summary holding the total sum as text and a transaction count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TransactionsSummaryDto(
    val totalSum: String,
    val totalTransactions: Int
)
