/*
 * Holds a seller profile path with its required multi-valued query map.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerProfilePrivateUserAlertEntry(val sellerProfilePath: String, val query: Map<String, List<String>>) : Parcelable
