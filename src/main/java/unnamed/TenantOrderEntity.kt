package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tenant's latest rental order as the tenant profile shows it.
 */
@Parcelize
data class TenantOrderEntity(
    val id: String?,
    val rentalOrderState: String?,
    val validUntil: String?,
    val paymentError: Boolean?,
) : Parcelable
