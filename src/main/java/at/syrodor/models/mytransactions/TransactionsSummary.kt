/*
 * Totals for a year; year and totalSum are strings, and only totalTransactions is numeric.
 */
package at.syrodor.models.mytransactions

data class TransactionsSummary(
    val year: String?,
    val totalSum: String?,
    val totalTransactions: Int?
)
