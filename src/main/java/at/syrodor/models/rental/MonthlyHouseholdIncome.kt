/*
 * Pairs an optional income amount with an optional currency string.
 */
package at.syrodor.models.rental

data class MonthlyHouseholdIncome(
    val amount: Double?,
    val currency: String?
)
