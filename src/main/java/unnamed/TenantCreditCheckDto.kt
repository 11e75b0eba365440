/*
 * A serializable record of a tenant's credit check: its state, income and rent limits, account
 * holder verification, error and validity, with every field nullable.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * With default Json settings, a nullable property without a default is still a required key.
 */
@Serializable
data class TenantCreditCheckDto(
    val uuid: String?,
    val checkUrl: String?,
    val creditCheckState: String?,
    val netIncome: MoneyDto?,
    val maxRentThreshold: Double?,
    val maxRent: MoneyDto?,
    val accountHolderName: String?,
    val accountHolderNameVerified: Boolean?,
    val errorMessage: String?,
    val validUntil: String?,
    val rentalOrderUuid: String?
)
