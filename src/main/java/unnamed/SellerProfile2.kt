/*
 * Serializable NavKey wrapping SellerProfile arguments; it is also an AdInsertionHostItem.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class SellerProfile2(val arguments: SellerProfile) : AdInsertionHostItem, NavKey
