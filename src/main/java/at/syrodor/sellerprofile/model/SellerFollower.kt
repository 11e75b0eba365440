/*
 * Mutable, serializable follow state: a flag defaulting to false, plus context links.
 */
package at.syrodor.sellerprofile.model

import at.syrodor.model.common.ContextLink
import java.io.Serializable

class SellerFollower(
    var following: Boolean = false,
    var contextLinkList: List<ContextLink>? = ArrayList()
) : Serializable
