/*
 * Serializable value pairing an ad id string with its favorite lists.
 */
package at.syrodor.network.networkusecases.favorite

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class FavoriteGetAllListsResult(val adId: String, val favoriteLists: ContextLinkList): Serializable
