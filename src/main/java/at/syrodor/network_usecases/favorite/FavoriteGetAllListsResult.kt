/*
 * Pairs an ad id with a ContextLinkList as one Serializable value.
 */
package at.syrodor.network_usecases.favorite

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class FavoriteGetAllListsResult(
    val adId: String,
    val contextLinkList: ContextLinkList
) : Serializable
