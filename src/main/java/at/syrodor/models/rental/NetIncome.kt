/*
 * Holds a mutable amount and currency, both null by default.
 */
package at.syrodor.models.rental

data class NetIncome(
    var amount: Double? = null,
    private var currency: String? = null
)
