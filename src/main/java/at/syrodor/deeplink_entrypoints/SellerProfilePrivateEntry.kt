/*
 * Holds a seller profile path, an id that may be null, and an Int vertical id.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerProfilePrivateEntry(val sellerProfilePath: String, val id: String?, val verticalId: Int) : Parcelable
