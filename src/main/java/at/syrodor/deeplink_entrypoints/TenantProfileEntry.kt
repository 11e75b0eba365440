package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Editing the tenant profile for one exchange, named by the exchange's UUID.
 */
@Parcelize
data class TenantProfileEntry(val exchangeUuid: String) : Parcelable
