/*
 * Serializable pairing of an ad id with its context link list.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class PreSaveResult(
    val adId: Int,
    val contextLinkList: ContextLinkList
) : Serializable
