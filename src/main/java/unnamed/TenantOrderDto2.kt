/*
 * A serializable order record in which every field is nullable. Both the serial name and toString
 * use TenantOrderDto rather than the class's own name, so encoded and logged output shows no 2
 * suffix.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.dto.tenantprofile.TenantOrderDto")
data class TenantOrderDto2(
    val uuid: String?,
    val rentalOrderState: String?,
    val productContingent: Int?,
    val usedContingent: Int?,
    val validUntil: String?,
    val paymentError: Boolean?
) {
    override fun toString(): String {
        return "TenantOrderDto(uuid=$uuid, rentalOrderState=$rentalOrderState, productContingent=$productContingent, " +
                "usedContingent=$usedContingent, validUntil=$validUntil, paymentError=$paymentError)"
    }
}
