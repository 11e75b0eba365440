/*
 * Holds a tenant order's state, contingent counts, expiry and payment error flag.
 */
package at.syrodor.models.rental

data class TenantOrderDto(
    val id: String?, val rentalOrderState: String?, val productContingent: Int?,
    val usedContingent: Int?, val validUntil: String?, val paymentError: Boolean?
)
