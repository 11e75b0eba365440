package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The preview of a tenant profile shared by link, named by the link's encrypted id.
 */
@Parcelize
data class TenantProfilePreviewEntry(val encryptedLinkId: String) : Parcelable
