/*
 * Holds a tenant credit check: its state, income and rent limits, account holder verification,
 * error text, expiry and linked rental order.
 */
package at.syrodor.models.rental

data class TenantCreditCheckDto(
    val id: String?,
    val checkUrl: String?,
    val creditCheckState: String?,
    val netIncome: NetIncome?,
    val maxRentThreshold: Double?,
    val maxRent: NetIncome?,
    val accountHolderName: String?,
    val accountHolderNameVerified: Boolean?,
    val errorMessage: String?,
    val validUntil: String?,
    val rentalOrderUuid: String?
)
