/*
 * Parcelable deep-link payload with product, ad type and optional category path.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AZAEntry(val productId: String, val adTypeId: Int, val categoryPath: String?) : Parcelable
