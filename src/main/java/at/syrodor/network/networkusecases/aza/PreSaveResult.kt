/*
 * Serializable pre-save result pairing the ad id with its list of context links.
 */
package at.syrodor.network.networkusecases.aza

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class PreSaveResult (
        val adId: Int,
        val contextLinkList: ContextLinkList
) : Serializable
