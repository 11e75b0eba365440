/*
 * Serializable container that groups a seller's user data, search results, context links and
 * follow state; each part is nullable and starts null.
 */
package at.syrodor.sellerprofile.model

import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.entities.SearchResultEntity
import java.io.Serializable

class SellerProfile(
    var sellerProfile: SellerProfileUserData? = null,
    var searchResult: SearchResultEntity? = null,
    var contextLinkList: ContextLinkList? = null,
    var sellerFollowerDTO: SellerFollower? = null
) : Serializable
